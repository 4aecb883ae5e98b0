package com.talrelin.fastkotlin.user.pay

object WeChatPay {

    /**
     * Set by the pay request's caller; WXEntryActivity hands it the result.
     */
    var payCallBack: PayCallBack? = null
}
