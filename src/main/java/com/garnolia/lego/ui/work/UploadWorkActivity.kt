/*
 * Collects the upload screen's launch extras and hands them to UploadWorkVm. cancelCreate returns
 * true when courseTitle, nodeCode or taskCode is absent, stopping at the first one missing.
 * classifyCode and lessonCode may be null.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.R
import com.garnolia.lego.databinding.UploadWorkView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class UploadWorkActivity : IBaseActivity<UploadWorkView>() {
    private lateinit var courseTitle: String
    private lateinit var nodeCode: String
    private lateinit var taskCode: String
    private var classifyCode: String? = null
    private var lessonCode: String? = null

    override fun cancelCreate(): Boolean {
        courseTitle = intent?.getStringExtra("courseTitle") ?: return true
        nodeCode = intent?.getStringExtra("nodeCode") ?: return true
        taskCode = intent?.getStringExtra("taskCode") ?: return true
        classifyCode = intent?.getStringExtra("classifyCode")
        lessonCode = intent?.getStringExtra("lessonCode")
        return false
    }

    override fun viewModel(): BaseViewModel {
        // The lateinit fields throw if they are read before cancelCreate has assigned them.
        return UploadWorkVm(courseTitle, nodeCode, taskCode, classifyCode, lessonCode)
    }

    override fun layoutId(): Int = R.layout.activity_upload_work
}
