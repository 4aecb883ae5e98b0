package com.garnolia.lego.model.version

/**
 *@Class AppVersionResult.kt
 *@Description APP版本信息返回结果
 *
 */
class AppVersionResult {
    //APP 版本信息
    val appVersion: AppVersionModel? = null
    //是否有新版
    val newVersion: Boolean = false
}
