/*
 * Hosts the account-creation screen: it supplies the layout and a fresh CreateAccountVm, then
 * formats the phone field as the user types.
 */
package com.garnolia.lego.ui.create_account

import android.telephony.PhoneNumberFormattingTextWatcher
import com.garnolia.lego.R
import com.garnolia.lego.databinding.CreateAccountView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class CreateAccountActivity : IBaseActivity<CreateAccountView>() {
    override fun layoutId(): Int {
        return R.layout.activity_create_account
    }

    override fun viewModel(): BaseViewModel? {
        return CreateAccountVm()
    }

    override fun afterCreate() {
        super.afterCreate()
        // The watcher puts spaces or hyphens into the phone text, which is why the view model
        // strips them before every check.
        contentView?.phone?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}
