/*
 * Covers registration from the Login screen: a link opens the create-account screen, and askCode
 * asks the backend for an SMS code. askCode types the phone, taps the code button, waits for the
 * sent toast, and returns the code the backend recorded for that phone. The first test follows the
 * button's 60 s countdown, registers, and lands on Main 1.5 s after the success view. The second
 * test checks local refusals first, then the server's refusals for a wrong and an expired code,
 * and confirms no account is made.
 */
package com.garnolia.lego.ui.create_account

import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.talrator.contentprovider.CommonData

class CreateAccountTest : AppTest() {

    private fun open(): CreateAccountActivity {
        // The flag is written before Login launches, so the launch already sees it.
        CommonData.put("showUserAgreement", false)
        // Login's text link, found by its label, opens the create-account screen.
        clickText(launch(LoginActivity::class.java).window.decorView, "创建账号")
        return follow(CreateAccountActivity::class.java)
    }

    private fun askCode(screen: CreateAccountActivity, mobile: String): String {
        screen.contentView!!.phone.setText(mobile)
        screen.contentView!!.getVerifyCode.performClick()
        waitFor { latestToast() == "Verification code sent" }
        // Fails with a null error if the backend recorded no code for this phone.
        return backend.lastSmsCode(mobile)!!
    }

    /** The code with its 60 s countdown, then the account, the success view and, 1.5 s later, Main. */
    @Test
    fun registerBySmsCodeLogsIntoMain() {
        forgetSession()
        val screen = open()
        val view = screen.contentView!!
        val code = askCode(screen, "13700000001")
        // The button label counts down from 60, one second per second of clock.
        assertEquals("60s后重新获取", view.getVerifyCode.text.toString())
        idleFor(1_000)
        assertEquals("59s后重新获取", view.getVerifyCode.text.toString())
        idleFor(60_000)
        // After the full minute, the button shows its default label again.
        assertEquals(app.getString(R.string.get_verify_code), view.getVerifyCode.text.toString())
        view.verifyCode.setText(code)
        view.password.setText("brick99")
        view.loginBtn.performClick()
        waitFor { texts(screen).contains("创建成功") }
        // Nothing is started while the success view is showing; Main opens only after the 1.5 s
        // below.
        assertNull(shadowOf(app).peekNextStartedActivity())
        idleFor(1_500)
        val main = follow(MainActivity::class.java)
        waitFor { User.userInfo?.mobile == "13700000001" }
        idle()
        assertNotNull(main.contentView!!.profileImage.drawable) // no head image yet: the default avatar
        assertNotNull(backend.user("13700000001"))
        // The mobile is stored as bare digits.
        assertEquals("13700000001", CommonData.get("login_mobile"))
    }

    /** An empty or short code is refused at once; a wrong or expired one by the server; no account is made. */
    @Test
    fun wrongOrExpiredCodeIsRefused() {
        val screen = open()
        val view = screen.contentView!!
        view.phone.setText("13700000002")
        view.password.setText("brick99")
        fun create(code: String): String? {
            // Resetting the toasts makes latestToast report only this attempt's message.
            ShadowToast.reset()
            view.verifyCode.setText(code)
            view.loginBtn.performClick()
            waitFor { latestToast() != null }
            return latestToast()
        }
        // The empty code is refused before any request.
        assertEquals(app.getString(R.string.cannot_empty_verify_code), create(""))
        // A five-digit code gets the length message, formatted with 6.
        assertEquals(String.format(app.getString(R.string.verify_code_not_right), 6), create("12345"))
        val code = askCode(screen, "13700000002")
        // Picks a six-digit code certain to differ from the real one.
        assertEquals("Wrong verification code", create(if (code == "000000") "111111" else "000000"))
        backend.advanceClock(6 * 60_000L) // the stand-in's codes live 5 minutes
        // Six minutes is past the code's five-minute life, so the real code is now refused as
        // expired.
        assertEquals("Verification code expired, please get a new one", create(code))
        assertNull(backend.user("13700000002"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
