/*
 * Course card; lockVisible shows the lock while buyFlag is 0, and paddingLeft offsets only the
 * first card.
 */
package com.garnolia.lego.model.course

import android.view.View

import top.talrator.ibase.base.BaseListItem

class CourseListItem : BaseListItem() {
    var classifyCode: String? = null
        private set

    //课程名称
    val name: String? = null
    var imageUrl: String? = null
        private set

    //内容类型
    private var contentType = 0

    //是否购买: 是--1, 否--0
    val buyFlag: Int = 0
    var pointsType = 0
        private set

    //课程描述
    val description: String? = null
    private val experienceCourseCode: String? = null

    fun lockVisible(): Int {
        // buyFlag defaults to 0, so an absent flag shows the lock, and any non-zero value hides
        // it.
        return if (buyFlag == 0) View.VISIBLE else View.GONE
    }

    fun paddingLeft(): Int {
        return if (position == 0) 46 else 0
    }

}
