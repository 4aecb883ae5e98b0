package com.garnolia.lego.model.version

/**
 *@Class AppVersionModel.kt
 *@Description APP版本信息
 *
 */
class AppVersionModel {

    //标题
    val title: String? = null
    //下载地址
    val downloadUrl: String? = null
    //版本更新描述
    val description: String? = null
    //更新标示 0 无需更新 1 可更新不强制更新 2强制更新
    val updateFlag: Int? = null
    //版本号
    val version: String? = null
    //版本
    private val type: Int? = null
    //上线标示
    private val onlineFlag: Int? = null
    //审核标示
    private val reviewFlag: Int? = null

}
