package com.garnolia.lego.model.robot_park

/**
 *@Class RobotParkTags.kt
 *@Description 机器人乐园 课程标签
 *
 */
class RobotParkTags {
    //标签名字
    val name: String? = null
    //1 年级课 2 项目课 3 能力课
    private val type: Int? = null
    //标签CODE
    private val tagCode: String? = null
}
