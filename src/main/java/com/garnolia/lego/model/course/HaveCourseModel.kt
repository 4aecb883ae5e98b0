/*
 * Owned-course row with padding set by position, and an observable background and text colour for
 * binding.
 */
package com.garnolia.lego.model.course

import android.graphics.Color

import androidx.databinding.ObservableInt

import com.garnolia.lego.R

import java.util.ArrayList

import top.talrator.ibase.base.BaseListItem

/**
 * 已拥有课程类
 */
class HaveCourseModel : BaseListItem() {
    var sectionCode: String? = null
        private set

    var name: String? = null
        private set
    var attendanceFlag: Int? = null//考勤状态
        private set

    fun paddingTop(): Int {
        return if (position == 0) 42 else 0
    }

    fun paddingBottom(): Int {
        // isLast comes from BaseListItem; a one-item list gets 42 at the top and 42 at the bottom.
        return if (isLast()) 42 else 30
    }

    /**
     * Starts as the selector drawable id; setting it notifies bound views.
     */
    var _background: ObservableInt = ObservableInt(R.drawable.selector_have_course_item)
    var _textColor: ObservableInt = ObservableInt(Color.parseColor("#00CCFF"))
    var _contentBeginPosition = 0

    //内容列表
    var pageList: ArrayList<HaveCoursePageListModel>? = null
        private set
}
