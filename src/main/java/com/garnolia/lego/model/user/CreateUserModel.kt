package com.garnolia.lego.model.user

/**
 *@Class CreateUserModel.kt
 *@Description 创建用户模型
 *
 */
class CreateUserModel() {

    //手机号
    var mobile: String? = null
    //验证码
    var verificationCode: String? = null
    //密码
    var password: String? = null
    //客户端
    private val clientId: String = "drplayAndroid"
    //注册来源
    private val source: Int = 9

}
