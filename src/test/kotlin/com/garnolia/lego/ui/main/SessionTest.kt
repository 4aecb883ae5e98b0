/*
 * End-to-end session tests on Robolectric: each logs in to Main through the shared AppTest setup,
 * then changes time or state and checks where the app goes and what session data is left. The
 * first test moves the backend clock past the access token's life and sends a course-list refresh
 * broadcast. It expects Login with the tokenError flag, Main finishing, and both the stored token
 * and the Authorization header cleared. The second backdates Main's private lastRefreshTokenAt
 * through reflection and lets the app sit idle. It expects a new access token in both the header
 * and the stored token record.
 */
package com.garnolia.lego.ui.main

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garnolia.lego.AppTest
import com.garnolia.lego.data.User
import com.garnolia.lego.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager
import top.talrator.utils.DateUtils

class SessionTest : AppTest() {

    /** retCode 915: a request of Main answered 915 for the token it carried logs out and opens Login with the time-out note. */
    @Test
    fun expiredTokenDuringUseForcesReLogin() {
        val main = loginToMain()
        waitFor { texts(main).contains("Mum of Leo") }
        // Empties the queue of started activities, so the later nextStarted call sees only the one
        // started by the token failure.
        while (shadowOf(app).nextStartedActivity != null) Unit // Main's storage permission request
        backend.advanceClock(121 * 60_000L) // the stand-in's access tokens live 2 h
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("main.refresh.courseList"))
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("tokenError", false))
        assertTrue(main.isFinishing)
        assertNull(CommonData.get("token"))
        assertNull(HttpManager.getCommonHeader("Authorization"))
    }

    /** Three quiet minutes after a request, a token last refreshed over 10 minutes ago is refreshed and sent from then on. */
    @Test
    fun quietMainRefreshesTheToken() {
        val main = loginToMain()
        waitFor { texts(main).contains("Mum of Leo") }
        val before = User.loginTokenModel!!.accessToken
        // the last refresh was 11 minutes ago (the app reads the wall clock)
        MainActivity::class.java.getDeclaredField("lastRefreshTokenAt").apply { isAccessible = true }
            .setLong(main, DateUtils.getTimesTamp() - 11 * 60)
        // idleFor runs inside the condition, so each check first lets three minutes pass. The
        // comparison is against the token read before the backdating, which is stored in seconds
        // (11 * 60 = 660 s back).
        waitFor { idleFor(3 * 60_000L); User.loginTokenModel!!.accessToken != before }
        val now = User.loginTokenModel!!.accessToken!!
        assertEquals("Bearer $now", HttpManager.getCommonHeader("Authorization"))
        assertTrue(CommonData.get("token")!!.contains(now))
    }
}
