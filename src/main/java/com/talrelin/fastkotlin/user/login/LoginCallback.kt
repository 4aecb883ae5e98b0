/*
 * Returns third-party user info on success, or an int code on failure.
 */
package com.talrelin.fastkotlin.user.login

import com.talrelin.fastkotlin.user.ThirdUserInfo

interface LoginCallback {

    fun onSuccess(userInfo: ThirdUserInfo)

    fun onFailed(code: Int)
}
