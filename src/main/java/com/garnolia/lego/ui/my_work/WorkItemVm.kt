/*
 * View model for one work list item: it opens WorkDetailActivity with the item's workCode under
 * the "workCode" key, and it builds the item's course caption from a string resource.
 */
package com.garnolia.lego.ui.my_work

import android.os.Bundle

import com.garnolia.lego.R
import com.garnolia.lego.model.my_work.MyWorkModel

import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools

open class WorkItemVm : BaseViewModel() {
    fun viewWorkDetail(model: MyWorkModel) {
        val bundle = Bundle()
        bundle.putString("workCode", model.workCode)
        startActivity(WorkDetailActivity::class.java, bundle)
    }

    fun courseName(model: MyWorkModel): String? {
        val string = CommonTools.getString(mActivity, R.string.work_course_name)
        // The resource is formatted with the course name, lesson sort and lesson name, in that
        // order. A null lookup result gives a null caption.
        return string?.format(model.courseName, model.lessonSort, model.lessonName)
    }
}
