/*
 * Chapter list row; paddingLeft gives 50 to position 0, and isMainCourse checks for type 2.
 */
package com.garnolia.lego.model.course

import top.talrator.ibase.base.BaseListItem

class CourseDetailList : BaseListItem() {
    val chapterStatus: Int? = null
    val chapterCode: String? = null
    val name: String? = null
    val thumbImageUrl: String? = null
    /**
     * Private with no accessor here, so nothing outside this class reads it.
     */
    private val backGroundImageUrl: String? = null
    private val description: String? = null
    private val duration: Int? = null
    val taskStatus: Int? = null
    val viewStatus: Int? = null
    val type: Int? = null
    private val finishFlag: Int? = null
    private val disableImageUrl: String? = null

    fun paddingLeft(): Int {
        return if (position == 0) 50 else 0
    }

    /**
     * A null type or any other value gives false.
     */
    fun isMainCourse(): Boolean {
        return type == 2
    }

}
