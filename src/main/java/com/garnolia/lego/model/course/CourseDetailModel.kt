/*
 * Course detail payload of name, images, project, order and tag list, all read-only and null until
 * filled reflectively.
 */
package com.garnolia.lego.model.course

import com.garnolia.lego.model.robot_park.RobotParkTags

import java.util.ArrayList

class CourseDetailModel {
    val name: String? = null
    val thumbImageUrl: String? = null
    val description: String? = null
    val difficulty: String? = null
    val project: CourseProject? = null
    val videoDescription: String? = null
    val suborder: LessonSubOrder? = null
    val tagList: ArrayList<RobotParkTags>? = null
}
