package com.garnolia.lego.model.user

/**
 *@Class UserThirdAccountResult.kt
 *@Description 用户三方账号
 *
 */
class UserThirdAccountResult {

    //三方用户
    val list: ArrayList<UserThirdAccountModel>? = null
}
