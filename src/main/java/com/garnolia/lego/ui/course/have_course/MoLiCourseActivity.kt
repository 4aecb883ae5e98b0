/*
 * Backs a course screen keyed by one classify code. cancelCreate requires the extra, viewModel
 * passes it to MoLiCourseVm, and afterCreate keeps the display awake.
 */
package com.garnolia.lego.ui.course.have_course

import android.view.WindowManager

import com.garnolia.lego.R
import com.garnolia.lego.databinding.MoLiCourseView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class MoLiCourseActivity : IBaseActivity<MoLiCourseView>() {
    private lateinit var classifyCode: String
    override fun cancelCreate(): Boolean {
        // If the extra is missing, this returns true and the lateinit field stays unset, so
        // viewModel must not run afterwards.
        classifyCode = intent.getStringExtra("classifyCode") ?: return true
        return false
    }

    override fun viewModel(): BaseViewModel {
        return MoLiCourseVm(classifyCode)
    }

    override fun layoutId(): Int = R.layout.activity_mo_li_course

    override fun afterCreate() {
        super.afterCreate()
        // 实现 APP 运行中不锁屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
