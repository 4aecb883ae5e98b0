/*
 * Covers Login's local input checks, a successful login, and a refused one. openLogin writes the
 * agreement flag before the launch. tryLogin fills both fields, taps login, and returns the toast
 * present right after the tap. It therefore catches only messages given before any request; server
 * answers need a separate wait.
 */
package com.garnolia.lego.ui.login

import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager

class LoginTest : AppTest() {

    private fun openLogin(): LoginActivity {
        CommonData.put("showUserAgreement", false)
        return launch(LoginActivity::class.java)
    }

    /** Types phone and password, taps login; returns the toast the checks give at once. */
    private fun tryLogin(login: LoginActivity, phone: String, password: String): String? {
        // Without the reset, an earlier attempt's toast would be returned.
        ShadowToast.reset()
        login.contentView!!.phoneField.setText(phone)
        login.contentView!!.passwordField.setText(password)
        login.contentView!!.loginBtn.performClick()
        // No waiting here: a check that passes returns null or the previous state, and the
        // request's answer arrives later.
        return latestToast()
    }

    /** The session and phone are kept when Main opens (the stand-in holds only the MD5); Login offers the phone next time. */
    @Test
    fun logInKeepsSessionAndPhone() {
        forgetSession()
        val main = loginToMain()
        waitFor { texts(main).contains("Mum of Leo") }
        val token = User.loginTokenModel!!
        // The access token goes into the common Authorization header with the Bearer prefix.
        assertEquals("Bearer " + token.accessToken, HttpManager.getCommonHeader("Authorization"))
        // The stored token record holds the refresh token somewhere in its text.
        assertTrue(CommonData.get("token")!!.contains(token.refreshToken!!))
        assertEquals(MOBILE, CommonData.get("login_mobile"))
        // The next Login shows the stored phone grouped 3-4-4 with spaces.
        assertEquals("138 0000 0000", launch(LoginActivity::class.java).contentView!!.phoneField.text.toString())
    }

    /** LoginUtils' checks, in their order, each with its message. */
    @Test
    fun checksRunInOrderBeforeAnyRequest() {
        val login = openLogin()
        fun s(id: Int) = app.getString(id)
        // Empty phone is checked first, even with an empty password.
        assertEquals(s(R.string.cannot_empty_phone_number), tryLogin(login, "", ""))
        // Seven digits fail the phone format before the password is looked at.
        assertEquals(s(R.string.phone_number_not_right), tryLogin(login, "1380000", ""))
        assertEquals(s(R.string.cannot_empty_password), tryLogin(login, MOBILE, ""))
        // A three-character password gets the length message, formatted with 6.
        assertEquals(String.format(s(R.string.password_length_not_lt), 6), tryLogin(login, MOBILE, "ab1"))
        // An eight-character password can still fail the last check.
        assertEquals(s(R.string.password_not_right), tryLogin(login, MOBILE, "lego-123"))
    }

    /** A wrong password gets the server's message; nothing is stored and Login stays. */
    @Test
    fun wrongPasswordStaysOnLogin() {
        forgetSession()
        val login = openLogin()
        tryLogin(login, MOBILE, "wrong123")
        // The server's refusal arrives after tryLogin has returned, so it is waited for.
        waitFor { latestToast() != null }
        assertEquals("Wrong mobile number or password", latestToast())
        assertNull(CommonData.get("token"))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
