package com.bravibex.alipush

/**
 * Vendor push credentials. If either value of a pair is null, that vendor is skipped.
 */
class PushConfig {
    val oppoAppKey: String? = null
    val oppoAppSecret: String? = null
    val xiaomiAppId: String? = null
    val xiaomiAppKey: String? = null
}
