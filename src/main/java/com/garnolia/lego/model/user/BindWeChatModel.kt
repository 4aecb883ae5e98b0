package com.garnolia.lego.model.user

/**
 *@Class BindWeChatModel.kt
 *@Description 绑定微信
 *
 */
class BindWeChatModel {
    //二维码地址
    val QRUrl: String? = null
    //场景ID
    private val sceneId:String? = null
}
