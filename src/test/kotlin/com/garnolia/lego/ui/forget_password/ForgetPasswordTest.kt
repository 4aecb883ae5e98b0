/*
 * Resets a password by SMS code and proves the new one works. The test opens Login, follows its
 * forgotten-password link, asks for a code for the registered phone, and submits it with a new
 * password. After the success view, 1.5 s of clock closes the reset screen without starting
 * anything, which leaves the same Login instance to log in with the new password.
 */
package com.garnolia.lego.ui.forget_password

import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.main.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData

class ForgetPasswordTest : AppTest() {

    /** A code for the registered phone and a new password; the success view, back to Login, where the new password works. */
    @Test
    fun resetBySmsCodeThenLogInWithTheNewPassword() {
        forgetSession()
        CommonData.put("showUserAgreement", false)
        val login = launch(LoginActivity::class.java)
        clickText(login.window.decorView, "忘记密码")
        val screen = follow(ForgetPasswordActivity::class.java)
        val view = screen.contentView!!
        view.phone.setText(MOBILE)
        view.getVerifyCode.performClick()
        waitFor { latestToast() == "Verification code sent" }
        view.verifyCode.setText(backend.lastSmsCode(MOBILE))
        view.password.setText("newpass1")
        view.loginBtn.performClick()
        waitFor { texts(screen).contains("密码重置成功") }
        idleFor(1_500)
        // The screen finishes on its own, so the Login launched earlier is used directly.
        assertTrue(screen.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        login.contentView!!.phoneField.setText(MOBILE)
        login.contentView!!.passwordField.setText("newpass1")
        login.contentView!!.loginBtn.performClick()
        // Reaching Main is the proof that the new password was accepted.
        follow(MainActivity::class.java)
    }
}
