package com.talrelin.fastkotlin.user.pay

object WeChatPay {

    /**
     * Readable from anywhere, but only this object can assign it.
     */
    var payCallBack: PayCallBack? = null
        private set
}
