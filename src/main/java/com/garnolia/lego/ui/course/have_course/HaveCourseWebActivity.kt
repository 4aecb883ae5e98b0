/*
 * Backs a paper web screen. cancelCreate keeps the paperUrl and name extras only when
 * RegularUtils.isUrl accepts the URL, and viewModel passes both to HaveCourseWebVm.
 */
package com.garnolia.lego.ui.course.have_course

import com.garnolia.lego.R
import com.garnolia.lego.databinding.HaveCourseWebView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.utils.RegularUtils

class HaveCourseWebActivity : IBaseActivity<HaveCourseWebView>() {
    private var paperUrl: String? = null
    private var name: String? = null
    override fun cancelCreate(): Boolean {
        val url = intent?.getStringExtra("paperUrl")
        val title = intent?.getStringExtra("name")
        // A rejected or absent URL returns true before either field is assigned, so both stay
        // null.
        if (!RegularUtils.isUrl(url)) {
            return true
        }
        paperUrl = url
        // The title is not validated, so name may still be null here.
        name = title
        return false
    }

    override fun viewModel(): BaseViewModel {
        return HaveCourseWebVm(
            paperUrl,
            name
        )
    }

    override fun layoutId(): Int = R.layout.activity_have_course_web
}
