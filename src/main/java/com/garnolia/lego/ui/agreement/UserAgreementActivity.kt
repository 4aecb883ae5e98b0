/*
 * Hosts the user agreement screen by pairing the agreement layout with a UserAgreementVm that is
 * given this activity.
 */
package com.garnolia.lego.ui.agreement

import com.garnolia.lego.R
import com.garnolia.lego.databinding.UserAgreementView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class UserAgreementActivity : IBaseActivity<UserAgreementView>() {
    override fun viewModel(): BaseViewModel? {
        return UserAgreementVm(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_agreement
    }
}
