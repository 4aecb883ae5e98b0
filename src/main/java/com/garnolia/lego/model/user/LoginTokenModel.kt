package com.garnolia.lego.model.user

/**
 *@Class LoginTokenModel.kt
 *@Description 登录Token模型
 *
 */
class LoginTokenModel {
    //token
    val accessToken: String? = null
    //过期时间
    private val expiresIn: String? = null
    //刷新Token
    val refreshToken: String? = null
    //范围?
    private val scope: String? = null
    //token类型
    val tokenType: String? = null
}
