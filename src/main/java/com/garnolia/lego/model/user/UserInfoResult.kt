package com.garnolia.lego.model.user

/**
 *@Class UserInfoResult.kt
 *@Description 用户信息查询结果
 *
 */
class UserInfoResult {
    //用户信息
    val user: UserInfoModel? = null
}
