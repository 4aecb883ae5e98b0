/*
 * Launches the report web screen. cancelCreate reads the optional classifyCode and lessonCode
 * extras, always returns false, and the codes are passed on to WebViewWorkReportVm.
 */
package com.garnolia.lego.ui.web

import com.garnolia.lego.R
import com.garnolia.lego.databinding.WebViewView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class WebViewWorkReportActivity : IBaseActivity<WebViewView>() {

    private var classifyCode: String? = null

    private var lessonCode: String? = null

    /**
     * Expects cancelCreate to have run first; otherwise both codes are null.
     */
    override fun viewModel(): BaseViewModel {
        return WebViewWorkReportVm(classifyCode, lessonCode)
    }

    override fun cancelCreate(): Boolean {
        classifyCode = intent?.getStringExtra("classifyCode")
        lessonCode = intent?.getStringExtra("lessonCode")
        return false
    }

    override fun layoutId(): Int = R.layout.activity_web_view
}
