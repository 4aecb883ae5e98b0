/*
 * Backs a course screen. cancelCreate reads the course identifiers from the launching intent,
 * viewModel hands them to HaveCourseVm, and afterCreate keeps the display awake. viewModel reads
 * lateinit fields that only cancelCreate assigns, so it relies on running after cancelCreate
 * returned false.
 */
package com.garnolia.lego.ui.course.have_course

import android.view.WindowManager

import com.garnolia.lego.R
import com.garnolia.lego.databinding.HaveCourseView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class HaveCourseActivity : IBaseActivity<HaveCourseView>() {
    private lateinit var chapterCode: String
    /**
     * Optional, unlike the lateinit codes; it may stay null and is passed on as is.
     */
    private var classifyCode: String? = null
    private lateinit var courseCode: String
    private lateinit var lessonCode: String
    private lateinit var nodeCode: String
    private lateinit var courseTitle: String
    private lateinit var projectCode: String
    /**
     * Stays -1 when the intent has no "type" extra.
     */
    private var type: Int = -1

    override fun cancelCreate(): Boolean {
        // Each missing required string returns true at once and leaves later fields unset. For
        // example, a missing lessonCode stops before nodeCode is read.
        chapterCode = intent.getStringExtra("chapterCode") ?: return true
        classifyCode = intent.getStringExtra("classifyCode")
        courseCode = intent.getStringExtra("courseCode") ?: return true
        lessonCode = intent.getStringExtra("lessonCode") ?: return true
        nodeCode = intent.getStringExtra("nodeCode") ?: return true
        courseTitle = intent.getStringExtra("courseTitle") ?: return true
        // Read before projectCode, so type is already set even when a missing projectCode then
        // cancels creation.
        type = intent.getIntExtra("type", type)
        projectCode = intent.getStringExtra("projectCode") ?: return true
        return false
    }

    override fun viewModel(): BaseViewModel {
        return HaveCourseVm(
            chapterCode,
            classifyCode,
            courseCode,
            lessonCode,
            nodeCode,
            courseTitle,
            type,
            projectCode
        )
    }

    override fun layoutId(): Int = R.layout.activity_have_course

    override fun afterCreate() {
        super.afterCreate()
        // 实现 APP 运行中不锁屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
