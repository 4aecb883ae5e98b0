/*
 * Runs the account-creation form on top of VerifyCodeVm, which owns the phone and
 * verification-code fields and the send-code countdown. Changes to password or verification code
 * recompute the create button's background, enabled only when all three inputs look valid.
 * createAccount validates the inputs, then launches a coroutine that builds a CreateUserModel and
 * sends it through UserService. On success the success view is shown and afterLogin runs 1500 ms
 * later on the shared handler. Otherwise afterLogin runs at once with the failed or null result.
 * Focus handlers and the password toggle only swap drawables and field visibility.
 */
package com.garnolia.lego.ui.create_account

import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.user.CreateUserModel
import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.utils.afterLogin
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

class CreateAccountVm : VerifyCodeVm(1) {
    val password = ObservableField<String>("")// 密码
    val createAccountSuccessVisible = ObservableInt(View.GONE)
    val phoneBackground = ObservableInt(R.drawable.et_default_bg)
    val passwordBackground = ObservableInt(R.drawable.et_default_bg)
    val verifyCodeBackground = ObservableInt(R.drawable.et_default_bg)
    val passwordStatusIcon = ObservableInt(R.drawable.password_status_close)
    val createAccountBackground = ObservableInt(R.drawable.get_verify_goal_bg_disable)// 创建账号按钮背景

    override fun afterCreate() {
        super.afterCreate()
        // One callback serves both fields. Phone changes are not watched here, so the button state
        // only refreshes on password or code edits.
        val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateCreateAccountBackground()
            }
        }
        password.addOnPropertyChangedCallback(onPropertyChangedCallback)
        verifyCode.addOnPropertyChangedCallback(onPropertyChangedCallback)
    }

    private fun updateCreateAccountBackground(
            newPhone: String? = null
    ) {
        // A formatted entry such as "138 0013-8000" becomes "13800138000" before the phone check.
        val p = newPhone ?: phone.get()?.replace(" ", "")?.replace("-", "")
        val vc = verifyCode.get() ?: ""
        val pwd = password.get() ?: ""
        // All three must hold. For example, a 5-character code or a 5-character password leaves
        // the button disabled even with a valid phone.
        if (
                RegularUtils.isMobilePhone(p)
                &&
                vc.length == 6
                &&
                pwd.length >= 6
        ) {
            createAccountBackground.set(R.drawable.get_verify_goal_bg_enable)
            return
        }
        createAccountBackground.set(R.drawable.get_verify_goal_bg_disable)
    }

    fun createAccount() {
        val p = phone.get()?.replace(" ", "")?.replace("-", "")
        // Each check returns a Boolean. A false result makes the || branch return, so no request
        // is built unless phone, code and password all pass in that order.
        checkPhone(p) || return
        val vc = verifyCode.get()
        checkVerifyCode(vc, mActivity) || return
        val pwd = password.get()
        checkPassword(pwd, mActivity) || return

        // Only the output of MD5.encrypt32byte, never the raw password text, goes into the
        // request.
        createAccount(
                phone = p,
                verifyCode = vc,
                pwd = MD5.encrypt32byte(pwd) // 密码加密
        )
    }


    private fun createAccount(
            phone: String?,
            verifyCode: String?,
            pwd: String?
    ): Job {
        // GlobalScope is not tied to this view model, so the request and its UI updates still run
        // if the screen is closed meanwhile. Dispatchers.Main keeps the field sets and handler
        // posts on the main thread.
        return GlobalScope.launch(Dispatchers.Main) {
            val createUserModel = CreateUserModel()
            createUserModel.mobile = phone
            createUserModel.password = pwd
            createUserModel.verificationCode = verifyCode
            val fun1 = service(UserService::class.java).createUser(createUserModel)
            val execute = execute<MoWanData<LoginTokenModel>>(fun1, R.string.create_account_net_error)

            // A null result, or one whose success() is false, skips the success view and the
            // delay, and goes straight to afterLogin.
            if (execute != null && execute.success()) {
                createAccountSuccessVisible.set(View.VISIBLE)
                // The handler is shared with the base class countdown, so an existing one is
                // reused rather than replaced.
                handler = handler ?: Handler()
                handler?.postDelayed({ afterLogin(this@CreateAccountVm, execute, phone) }, 1500)
                return@launch
            }
            afterLogin(this@CreateAccountVm, execute, phone)
        }
    }


    fun changePasswordStatus() {
        // The EditText is null if mActivity is not a CreateAccountActivity or has no content view
        // yet. The null is then passed straight to CommonTools.showPw.
        val editText = (mActivity as? CreateAccountActivity)?.contentView?.password
        // The current icon is the only record of whether the password is shown, so the icon and
        // the field's visibility must always be switched together.
        if (passwordStatusIcon.get() == R.drawable.password_status_close) {
            passwordStatusIcon.set(R.drawable.password_status_open)// 设置成显示
            CommonTools.showPw(
                    true,
                    editText
            )
        } else {
            passwordStatusIcon.set(R.drawable.password_status_close)// 设置成隐藏
            CommonTools.showPw(
                    false,
                    editText
            )
        }
    }

    /**
     * The three focus handlers only swap the field background between the selected and default
     * drawables.
     */
    fun onPhoneFocusChange(hasFocus: Boolean) {
        phoneBackground.set(if (hasFocus) R.drawable.et_select_bg else R.drawable.et_default_bg)
    }

    fun onPasswordFocusChange(hasFocus: Boolean) {
        passwordBackground.set(if (hasFocus) R.drawable.et_select_bg else R.drawable.et_default_bg)
    }

    fun onVerifyCodeFocusChange(hasFocus: Boolean) {
        verifyCodeBackground.set(if (hasFocus) R.drawable.et_select_bg else R.drawable.et_default_bg)
    }

    /**
     * Once a code has been sent, the keyboard is forced visible and focus moves to the code field,
     * so the user can type the code right away.
     */
    override fun verifyCodeSendSuccess() {
        super.verifyCodeSendSuccess()
        mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (mActivity as? CreateAccountActivity)?.contentView?.verifyCode?.requestFocus()
    }
}
