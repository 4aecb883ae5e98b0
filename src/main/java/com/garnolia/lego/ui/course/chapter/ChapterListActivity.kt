/*
 * Screen that requires a non-blank "classifyCode" string extra, builds a ChapterListVm for that
 * code, and after creation gives the view model the bound list view.
 */
package com.garnolia.lego.ui.course.chapter

import com.garnolia.lego.R
import com.garnolia.lego.databinding.ChapterListView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class ChapterListActivity : IBaseActivity<ChapterListView>() {

    private lateinit var classifyCode: String

    override fun layoutId(): Int {
        return R.layout.activity_chapter_list
    }

    /**
     * Returns true when the extra is missing or blank. classifyCode is assigned only on the false
     * path, and viewModel() reads this lateinit field, so reading it when it was never assigned
     * throws.
     */
    override fun cancelCreate(): Boolean {
        val stringExtra = intent.getStringExtra("classifyCode")
        if (stringExtra.isNullOrBlank()) {
            return true
        }
        classifyCode = stringExtra
        return false
    }

    override fun viewModel(): BaseViewModel {
        return ChapterListVm(classifyCode)
    }

    override fun afterCreate() {
        super.afterCreate()
        val vm = viewModel as? ChapterListVm
        vm?.setUpList(contentView?.list)
    }
}
