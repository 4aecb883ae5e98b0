package com.garnolia.lego.model.user

/**
 *@Class PasswordLoginModel.kt
 *@Description 登录模型
 *
 */
class PasswordLoginModel {
    //用户名
    var userAccount: String? = null
    //密码
    var userPassword: String? = null
    //客户端
    private val clientId: String = "drplayAndroid"
}
