/*
 * Drives the password-reset form: its observable fields feed the bound layout, while phone and
 * verifyCode come from VerifyCodeVm. Edits to the password or code recompute whether the reset
 * button looks enabled. resetPassword checks the phone, code and password in that order, then
 * sends them to UserService on the main dispatcher. On success it shows a banner and closes the
 * activity 1.5 seconds later.
 */
package com.garnolia.lego.ui.forget_password

import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import com.garnolia.lego.ui.create_account.VerifyCodeVm
import com.garnolia.lego.utils.checkPassword
import com.garnolia.lego.utils.checkPhone
import com.garnolia.lego.utils.checkVerifyCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.utils.CommonTools
import top.talrator.utils.MD5
import top.talrator.utils.RegularUtils
import top.talrator.utils.ToastUtil

class ForgetPasswordVm : VerifyCodeVm(2) {

    val password = ObservableField<String>("")

    val resetSuccessVisible = ObservableInt(View.GONE)
    /**
     * The icon value also records whether the password is shown: gray means hidden.
     */
    val passwordStatusIcon = ObservableInt(R.drawable.eyes_gray)
    val resetPasswordBackground = ObservableInt(R.drawable.background_gray)

    val phoneBackground = ObservableInt(R.drawable.background_input)
    val passwordBackground = ObservableInt(R.drawable.background_input)
    val verifyCodeBackground = ObservableInt(R.drawable.background_input)

    override fun afterCreate() {
        super.afterCreate()

        // One callback serves both fields; phone edits do not trigger it here.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateCreateAccountBackground()
            }
        }
        password.addOnPropertyChangedCallback(callback)
        verifyCode.addOnPropertyChangedCallback(callback)
    }

    private fun updateCreateAccountBackground(tempPhone: String? = null) {
        // A caller-supplied tempPhone wins; otherwise spaces and hyphens are stripped, so "12-34
        // 56" becomes "123456".
        val phoneNumber = tempPhone
            ?: phone.get()?.replace(" ", "")?.replace("-", "")
        val vCode = verifyCode.get() ?: ""
        val pwd = password.get() ?: ""
        // The button looks active only with a mobile number, a code of exactly six characters and
        // a password of at least six; a five-character code keeps it gray.
        if (RegularUtils.isMobilePhone(phoneNumber)
            && vCode.length == 6
            && pwd.length >= 6
        ) {
            resetPasswordBackground.set(R.drawable.background_secondary)
        } else {
            resetPasswordBackground.set(R.drawable.background_gray)
        }
    }

    fun resetPassword() {
        val phoneNumber = phone.get()?.replace(" ", "")?.replace("-", "")
        // Each check returns early, so the first invalid field, in phone, code, password order,
        // stops the request.
        if (!checkPhone(phoneNumber)) return
        val vCode = verifyCode.get()
        if (!checkVerifyCode(vCode, mActivity)) return
        val pwd = password.get()
        if (!checkPassword(pwd, mActivity)) return

        resetPassword(
            phoneNumber,
            vCode,
            pwd.let {
                MD5.encrypt32byte(it)
            }
        )
    }

    private fun resetPassword(
        phoneNumber: String?,
        vCode: String?,
        pwd: String?,
    ): Job = GlobalScope.launch(Dispatchers.Main) {
        val call = service(UserService::class.java).resetPassword(
            phoneNumber,
            vCode,
            pwd
        )
        val body = execute(call, R.string.resetPwd)
        if (body != null && body.success()) {
            resetSuccessVisible.set(View.VISIBLE)
            CommonTools.closeIme(mActivity)
            // Reuses the existing handler; a new Handler() binds to the current thread's looper,
            // which is the main one here.
            handler = handler ?: Handler()
            // After 1500 ms the banner is hidden and the activity finishes; the finish is skipped
            // if mActivity is null.
            handler?.postDelayed({
                resetSuccessVisible.set(View.GONE)
                mActivity?.finish()
            }, 1500)
        } else {
            ToastUtil.show(body?.retMsg)
        }
    }

    fun changePasswordStatus() {
        val editText = (mActivity as? ForgetPasswordActivity)?.contentView?.password
        if (passwordStatusIcon.get() == R.drawable.eyes_gray) {
            passwordStatusIcon.set(R.drawable.eyes_blue)
            CommonTools.showPw(true, editText)
        } else {
            passwordStatusIcon.set(R.drawable.eyes_gray)
            CommonTools.showPw(false, editText)
        }
    }

    fun onPhoneFocusChange(hasFocus: Boolean) {
        // Focus swaps the field's background between the focused and normal drawables; the other
        // two focus handlers do the same.
        phoneBackground.set(
            if (hasFocus) {
                R.drawable.background_focus_input
            } else {
                R.drawable.background_input
            }
        )
    }

    fun onPasswordFocusChange(hasFocus: Boolean) {
        passwordBackground.set(
            if (hasFocus) {
                R.drawable.background_focus_input
            } else {
                R.drawable.background_input
            }
        )
    }

    fun onVerifyCodeFocusChange(hasFocus: Boolean) {
        verifyCodeBackground.set(
            if (hasFocus) {
                R.drawable.background_focus_input
            } else {
                R.drawable.background_input
            }
        )
    }

    override fun verifyCodeSendSuccess() {
        super.verifyCodeSendSuccess()
        // Keeps the keyboard up and moves focus to the code field so the user can type the
        // received code.
        mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (mActivity as? ForgetPasswordActivity)?.contentView?.verifyCode?.requestFocus()
    }
}
