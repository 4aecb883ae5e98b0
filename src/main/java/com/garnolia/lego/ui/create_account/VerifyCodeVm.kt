/*
 * Holds the phone and verification-code fields and drives the "get code" button for forms that
 * need a code sent by SMS. The button background turns enabled whenever the stripped phone passes
 * RegularUtils.isMobilePhone. A click sends getVerifyCode with verifyCodeType, shows the reply
 * message, and on success starts a countdown on the shared handler. waitTime is the shared state:
 * 60 means idle, while lower values mean a countdown is running. Subclasses react to a sent code
 * by overriding verifyCodeSendSuccess.
 */
package com.garnolia.lego.ui.create_account

import android.os.Handler
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.utils.checkPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools
import top.talrator.utils.RegularUtils
import top.talrator.utils.ToastUtil

abstract class VerifyCodeVm(
        /**
         * 验证码的类型，1：创建用户
         */
        private val verifyCodeType: Int
) : BaseViewModel() {
    val verifyCode = ObservableField<String>("")// 验证码
    val verifyCodeText = ObservableField<String>("")// 验证码按钮显示的文字
    private var verifyCodeDefaultText: String? = null
    val phone = ObservableField<String>("")// 手机号
    /**
     * Exactly 60 marks "no countdown running"; getVerifyCodeClick tests for that value.
     */
    private var waitTime: Int = 60
    val getVerifyCodeBtnBg = ObservableInt(R.drawable.get_verify_goal_bg_disable)// 验证码按钮
    override fun afterCreate() {
        super.afterCreate()
        // The default text is read from mActivity here, so afterCreate must run before the
        // countdown can restore it.
        verifyCodeDefaultText = CommonTools.getString(mActivity, R.string.get_verify_code)
        verifyCodeText.set(verifyCodeDefaultText)
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val p = phone.get()?.replace(" ", "")?.replace("-", "")
                if (RegularUtils.isMobilePhone(p)) { // 手机号前端格式合法
                    getVerifyCodeBtnBg.set(R.drawable.get_verify_goal_bg_enable)
                    return
                }
                getVerifyCodeBtnBg.set(R.drawable.get_verify_goal_bg_disable)
            }
        })
    }

    fun getVerifyCodeClick() {
        // The waitTime check still blocks clicks mid-countdown, for example at waitTime 42, even
        // if a phone edit has set the background back to enabled.
        if (getVerifyCodeBtnBg.get() != R.drawable.get_verify_goal_bg_disable && waitTime == 60) {
            val p = phone.get()?.replace(" ", "")?.replace("-", "")
            checkPhone(p) || return
            sendVerifyCode(p)
        }
    }

    /**
     * 发送验证码到手机
     * @param phone 手机号码
     */
    private fun sendVerifyCode(phone: String?): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val fun1 = service(UserService::class.java)
                    .getVerifyCode(phone, verifyCodeType)
            val execute = execute<MoWanCommon>(fun1, R.string.get_verify_code_error)
            // The reply message is shown for any non-null response, whether or not it succeeded.
            if (execute != null) {
                ToastUtil.show(execute.retMsg)
            }
            if (execute != null && execute.success()) {
                onVerifyCodeSend()
                // 发送成功
                verifyCodeSendSuccess()
            }
        }
    }

    private fun onVerifyCodeSend() {
        handler = handler ?: Handler()
        // The runnable is built once and cached, so every countdown reuses the same instance.
        val runnable = updateTimeoutRunnable ?: updateTimeoutRunnable()
        updateTimeoutRunnable = runnable
        handler?.post(runnable)
    }

    open fun verifyCodeSendSuccess() {

    }

    private var updateTimeoutRunnable: Runnable? = null
    private var verifyCodeWaitText: String? = null
    private fun updateTimeoutRunnable(): Runnable {
        return object : Runnable {
            override fun run() {
                // Trace: the first run shows 60, reposts itself after 1000 ms and drops waitTime
                // to 59. The run at waitTime 1 shows 1 and drops it to 0. The next run restores
                // the default text, resets waitTime to 60 and re-enables the button, about 60
                // seconds after sending.
                if (waitTime > 0) {
                    // The wait text is fetched once and then kept in the field.
                    verifyCodeWaitText = if (verifyCodeWaitText == null) {
                        CommonTools.getString(mActivity, R.string.verify_code_sent)
                    } else {
                        verifyCodeWaitText
                    }
                    // The wait string is used as a format pattern, with the remaining seconds as
                    // its argument.
                    verifyCodeText.set(verifyCodeWaitText?.format(waitTime))
                    handler?.postDelayed(this, 1000)
                    getVerifyCodeBtnBg.set(R.drawable.get_verify_goal_bg_disable)// 设置成不可点击状态
                    waitTime--
                } else {
                    verifyCodeText.set(verifyCodeDefaultText)
                    waitTime = 60
                    getVerifyCodeBtnBg.set(R.drawable.get_verify_goal_bg_enable)// 可以点击
                }
            }

        }

    }
}
