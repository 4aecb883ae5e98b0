package com.talrelin.fastkotlin.user.pay

/**
 * Result of a payment: the prepay id on success, a message ("cancel" or "failed") otherwise.
 */
interface PayCallBack {

    fun onSuccess(data: String)

    fun onFailed(msg: String)
}
