/*
 * Hosts a web page in the activity_web_view layout, and WebViewVm does the loading, titling and
 * back handling.
 */
package com.garnolia.lego.ui.web

import com.garnolia.lego.R
import com.garnolia.lego.databinding.WebViewView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class WebViewActivity : IBaseActivity<WebViewView>() {
    override fun viewModel(): BaseViewModel {
        return WebViewVm()
    }

    override fun layoutId(): Int {
        return R.layout.activity_web_view
    }

}
