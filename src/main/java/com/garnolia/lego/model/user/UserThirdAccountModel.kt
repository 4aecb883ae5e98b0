package com.garnolia.lego.model.user

/**
 *@Class UserThirdAccountModel.kt
 *@Description 用户第三方用户模型
 *
 */
class UserThirdAccountModel {

    //三方用户昵称
    private val thirdPartyNickName:String? = null
    //三方用户头像
    private val thirdPartyHeadImageUrl:String? = null
    //三方类型 1 微信
    val thirdPartyType:Int? = null
}
