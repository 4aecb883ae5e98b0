package com.garnolia.lego.model.robot_park

/**
 *@Class RobotParkModel.kt
 *@Description  机器人乐园首页 视频 &预览 视频通用模型
 *
 */
class RobotParkModel {
    //类型 1 预览视频 2 课程视频
    private val type:Int? = null
    //内容类型 1 video 2图文（目前预览视频都是video）
    private val contentType: Int? = null
    //课程CODE
    val courseCode: String? = null
    //视频预览图片
    val thumbImageUrl: String? = null
    //标签 目前仅 type 为2时 才有值
    val tagList: ArrayList<RobotParkTags>? = null
    //视频描述
    val videoDescription: String? = null
    //视频标题
    val name: String? = null
    //图文描述
    private val description: String? = null

}
