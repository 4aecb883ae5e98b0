/*
 * Shows the forgot-password screen, binding the activity_forget_password layout to a
 * ForgetPasswordVm through the base activity and formatting the phone field as the user types.
 */
package com.garnolia.lego.ui.forget_password

import android.telephony.PhoneNumberFormattingTextWatcher
import com.garnolia.lego.R
import com.garnolia.lego.databinding.ForgetPasswordView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class ForgetPasswordActivity : IBaseActivity<ForgetPasswordView>() {
    override fun viewModel(): BaseViewModel = ForgetPasswordVm()

    override fun layoutId(): Int = R.layout.activity_forget_password

    override fun afterCreate() {
        super.afterCreate()
        // Nothing is attached when contentView is still null.
        contentView?.phone?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}
