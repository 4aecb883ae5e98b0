/*
 * Groups a named classification, identified by classifyCode, with its list of CourseListModel
 * entries.
 */
package com.garnolia.lego.model.work_report

import top.talrator.ibase.base.BaseListItem

class ClassifyList : BaseListItem(){
    var courseList: ArrayList<CourseListModel>? = null
    var name: String? = null
    var classifyCode: String? = null
}
