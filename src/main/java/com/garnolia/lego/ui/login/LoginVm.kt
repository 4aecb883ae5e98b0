/*
 * Holds the login form as observable fields that the layout binds to, plus handlers for its
 * buttons and focus changes. On creation it links phone and password edits to the login button
 * colour, prefills a stored phone, and opens the user agreement screen until it has been accepted.
 * Login strips separators from the phone, validates both inputs, hashes the password with MD5 and
 * sends it on a main-thread coroutine, passing the reply to afterLogin. The agreement result
 * returns through onActivityResult, which records acceptance or leaves the screen.
 */
package com.garnolia.lego.ui.login

import android.app.Activity
import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.user.PasswordLoginModel
import com.garnolia.lego.ui.agreement.UserAgreementActivity
import com.garnolia.lego.ui.create_account.CreateAccountActivity
import com.garnolia.lego.ui.forget_password.ForgetPasswordActivity
import com.garnolia.lego.utils.afterLogin
import com.garnolia.lego.utils.checkPassword
import com.garnolia.lego.utils.checkPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.contentprovider.CommonData
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools
import top.talrator.utils.MD5
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils

class LoginVm : BaseViewModel() {

    val phone = ObservableField("")
    val password = ObservableField("")
    val passwordStatusIcon = ObservableInt(R.drawable.password_status_close)

    val loginBackground = ObservableInt(R.drawable.btn_gray_corner)
    val passwordBackground = ObservableInt(R.drawable.layout_input_bg)
    val phoneBackground = ObservableInt(R.drawable.layout_input_bg)

    /**
     * Request code passed to the agreement screen and matched again in onActivityResult; both uses
     * must agree.
     */
    private val userAgreementCode = 1101

    override fun afterCreate() {
        super.afterCreate()

        // One callback shared by both fields, so an edit to either re-evaluates the button colour.
        val callback: OnPropertyChangedCallback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                updateLoginBackground()
            }
        }

        phone.addOnPropertyChangedCallback(callback)
        password.addOnPropertyChangedCallback(callback)

        val oldPhone = CommonData.get("login_mobile")
        // Only a stored value that passes the mobile check is prefilled; a missing or malformed
        // one leaves the field empty.
        if (RegularUtils.isMobilePhone(oldPhone)) {
            phone.set(StringUtils.formatPhone(oldPhone))
        }

        //启动时显示  【用户协议】与【隐私政策】
        if (CommonData.get("showUserAgreement") == null) {
            // The key is written only after the agreement returns RESULT_OK, so until then this
            // screen opens on every creation.
            startActivity(
                UserAgreementActivity::class.java,
                request = userAgreementCode
            )
        }
    }

    /**
     * 修改登陆按钮背景颜色
     */
    private fun updateLoginBackground() {
        // Strips the spaces and dashes the formatting watcher inserts, e.g. "123-456 7890" becomes
        // "1234567890", before the mobile check.
        val phone = phone.get()?.replace(" ", "")?.replace("-", "")
        // Blue only when the phone is valid and the password is non-empty; any other case,
        // including a null password, falls back to gray.
        if (RegularUtils.isMobilePhone(phone) && !password.get().isNullOrEmpty()) {
            loginBackground.set(R.drawable.btn_blue_corner)
        } else {
            loginBackground.set(R.drawable.btn_gray_corner)
        }
    }

    fun login() {
        // Same separator stripping as the button check, so the number sent matches the one that
        // was validated.
        val phone = phone.get()?.replace(" ", "")?.replace("-", "")
        if (!checkPhone(phone)) {
            return
        }

        val inputPassword = password.get()
        // Checks run in order, so an invalid phone ends the flow before the password is examined.
        if (!checkPassword(inputPassword, activity = mActivity)) {
            return
        }
        // The password is hashed before it goes into the request body; the plain text is never
        // sent.
        login(phone, MD5.encrypt32byte(inputPassword))
    }

    /**
     * 登陆 请求
     *
     * @param phone
     * @param password
     */
    private fun login(phone: String?, password: String?): Job = GlobalScope.launch(Dispatchers.Main) {
        val body = PasswordLoginModel()
        body.userAccount = phone
        body.userPassword = password
        // The outcome of execute, whatever it is, goes straight to afterLogin along with the
        // stripped phone.
        val data = execute(service(UserService::class.java).loginWithPassword(body), 0x7f0e0055)
        afterLogin(this@LoginVm, data, phone)
    }

    /**
     * 密码是否可见
     */
    fun changePasswordStatus() {
        val contentView = (mActivity as? LoginActivity)?.contentView
        val passwordField = contentView?.passwordField
        // The current icon is the only record of visibility, so comparing it decides which way to
        // toggle.
        if (passwordStatusIcon.get() == R.drawable.password_status_close) {
            passwordStatusIcon.set(R.drawable.password_status_open)
            CommonTools.showPw(true, passwordField)
        } else {
            passwordStatusIcon.set(R.drawable.password_status_close)
            CommonTools.showPw(false, passwordField)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == userAgreementCode) {
            if (resultCode == Activity.RESULT_OK) {
                CommonData.put("showUserAgreement", false)
            } else {
                // Any result other than RESULT_OK, such as backing out of the agreement, calls
                // backPress instead of recording acceptance.
                backPress()
            }
        }
    }

    /**
     * 登陆 页面 phone 输入获取焦点
     *
     * @param isFcous
     */
    fun onPhoneFocusChange(isFcous: Boolean) {
        // Swaps between focused and normal input backgrounds; the password handler below does the
        // same for its field.
        phoneBackground.set(
            if (isFcous) {
                R.drawable.layout_input_focus_bg
            } else {
                R.drawable.layout_input_bg
            }
        )
    }

    /**
     * 登陆 页面 PW 输入获取焦点
     */
    fun onPasswordFocusChange(isFcous: Boolean) {
        passwordBackground.set(
            if (isFcous) {
                R.drawable.layout_input_focus_bg
            } else {
                R.drawable.layout_input_bg
            }
        )
    }

    /**
     * 登陆 页面 注册 按钮
     */
    fun createAccount() {
        startActivity(CreateAccountActivity::class.java)
    }

    /**
     * 登陆 页面 忘记密码
     */
    fun forgetPassword() {
        startActivity(ForgetPasswordActivity::class.java)
    }
}
