package com.talrelin.fastkotlin.user

/**
 * App ids registered with the third-party platforms; a null id leaves that platform unset.
 */
data class ThirdAppId(val weChatId: String?, val qqId: String?, val weiBoId: String?)
