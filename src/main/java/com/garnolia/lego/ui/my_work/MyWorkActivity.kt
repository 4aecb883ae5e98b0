/*
 * Hosts the work screen by pairing the activity_my_work layout with a new MyWorkVm that builds its
 * tabs and pages.
 */
package com.garnolia.lego.ui.my_work

import com.garnolia.lego.R
import com.garnolia.lego.databinding.MyWorkView
import top.talrator.ibase.base.IBaseActivity

class MyWorkActivity : IBaseActivity<MyWorkView>() {
    override fun viewModel() = MyWorkVm()

    override fun layoutId() = R.layout.activity_my_work
}
