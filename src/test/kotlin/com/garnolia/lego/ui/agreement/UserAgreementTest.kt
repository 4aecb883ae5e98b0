/*
 * Covers the consent step between Login and the agreement screen. Login starts the agreement for a
 * result, the test passes the agreement's result back to Login by hand, and then it checks what
 * CommonData stored.
 */
package com.garnolia.lego.ui.agreement

import android.app.Activity
import android.view.KeyEvent
import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData

class UserAgreementTest : AppTest() {

    /** On first use Login asks for consent on the agreement page; continue needs the box ticked; the answer is kept, so Login asks no more. */
    @Test
    fun consentNeedsTheTickAndIsKept() {
        val login = launch(LoginActivity::class.java)
        val agreement = follow(UserAgreementActivity::class.java)
        val view = agreement.contentView!!
        // The page loads the agreement URL from resources before any tap.
        assertEquals(app.getString(R.string.chinese_agreement_url), shadowOf(view.webView).lastLoadedUrl)
        view.btnContinue.performClick()
        // Continue without the tick leaves the screen open.
        assertFalse(agreement.isFinishing)
        view.activityUserAgreementCb.performClick()
        view.btnContinue.performClick()
        assertTrue(agreement.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).resultCode)
        // Login gets the result against the intent it started, since Robolectric does not deliver
        // it.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertFalse(login.isFinishing)
        // The flag is stored as the string false, and the next Login start reads it to skip the
        // prompt.
        assertEquals("false", CommonData.get("showUserAgreement"))
        launch(LoginActivity::class.java)
        // The second Login starts no screen at all, so the agreement is not shown again.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Back declines, which closes Login and so leaves the app; nothing is kept, so the next start asks again. */
    @Test
    fun backDeclinesAndLeavesTheApp() {
        val login = launch(LoginActivity::class.java)
        val agreement = follow(UserAgreementActivity::class.java)
        // A key-down alone is enough for the screen to finish.
        agreement.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(agreement.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreement).resultCode)
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(login.isFinishing)
        // Declining writes no flag, so the key stays absent.
        assertNull(CommonData.get("showUserAgreement"))
    }
}
