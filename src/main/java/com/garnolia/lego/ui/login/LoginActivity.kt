/*
 * Login screen whose layout binds to LoginView and whose logic lives in a new LoginVm. Creation
 * may show a session-timeout toast and formats the phone field while typing, and every resume runs
 * an update check.
 */
package com.garnolia.lego.ui.login

import android.telephony.PhoneNumberFormattingTextWatcher
import com.garnolia.lego.R
import com.garnolia.lego.databinding.LoginView
import com.garnolia.lego.ui.version.NewVersionVm
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.utils.ToastUtil

class LoginActivity : IBaseActivity<LoginView>() {

    override fun viewModel(): BaseViewModel = LoginVm()

    override fun layoutId(): Int = R.layout.activity_login

    override fun afterCreate() {
        super.afterCreate()
        if (intent.getBooleanExtra("tokenError", false)) {
            ToastUtil.show(R.string.error_login_time_out)
        }
        contentView?.phoneField?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not just once, so returning from another screen checks again.
        NewVersionVm().checkUpdate(activity = this)
    }
}
