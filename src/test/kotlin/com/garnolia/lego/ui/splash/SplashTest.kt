/*
 * Tests of app start: the splash with no session, with a stored session that the splash refreshes,
 * and with a session too old to refresh. restart acts out a cold start. It drops the request hook
 * and the in-memory session, reruns the Application's onCreate and drains queued activity starts,
 * so only what the app stored survives. The session checks compare three things: the Authorization
 * header, User.loginTokenModel and the stored token record.
 */
package com.garnolia.lego.ui.splash

import com.garnolia.lego.AppApplication
import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.ui.agreement.UserAgreementActivity
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager

class SplashTest : AppTest() {

    /** The app is closed and started again: the stored session is all that is left. */
    private fun restart() {
        HttpManager.defaultHttpRequestHook(null)
        forgetSession()
        (app as AppApplication).onCreate()
        while (shadowOf(app).nextStartedActivity != null) Unit // what Main started before the restart
    }

    private fun auth() = HttpManager.getCommonHeader("Authorization")

    /** The app comes up on the stand-in; with no session the splash shows the version for 3 s, then Login. */
    @Test
    fun withoutSessionSplashOpensLogin() {
        forgetSession()
        val splash = launch(SplashActivity::class.java)
        assertEquals(backend.baseUrl(), HttpManager.baseUrl)
        assertTrue(texts(splash).contains("V1.0.0 Build 3378e6f"))
        // At 2.9 s nothing has started yet. The next 0.1 s reaches the 3 s mark, and Login starts.
        idleFor(2_900)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idleFor(100)
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertFalse(intent.getBooleanExtra("tokenError", false))
        assertTrue(splash.isFinishing)
    }

    /** A stored session is restored at start (the header), and the splash refreshes it into Main. */
    @Test
    fun storedSessionIsRestoredAndRefreshedIntoMain() {
        val main = loginToMain()
        waitFor { texts(main).contains("Mum of Leo") }
        val stored = CommonData.get("token")!!
        restart()
        // The header is rebuilt from the stored session during onCreate, before any activity runs.
        assertEquals("Bearer " + User.loginTokenModel!!.accessToken, auth())
        val splash = launch(SplashActivity::class.java)
        // as on a device, the prefetched refresh answers within the 3 s of the splash
        val prefetch = SplashVm::class.java.getDeclaredField("loginTokenModel").apply { isAccessible = true }
        // Reads SplashVm's private prefetched model by reflection and waits until the refresh
        // response is in, then lets the 3 s splash delay run out.
        waitFor { prefetch.get(splash.viewModel) != null }
        idleFor(3_000)
        follow(MainActivity::class.java)
        // The stored token record changes and now holds the new access token, which the header
        // uses too.
        assertNotEquals(stored, CommonData.get("token"))
        assertTrue(CommonData.get("token")!!.contains(User.loginTokenModel!!.accessToken!!))
        assertEquals("Bearer " + User.loginTokenModel!!.accessToken, auth())
    }

    /** A session whose refresh token has expired is dropped (phone and consent kept) and Login says so. */
    @Test
    fun expiredSessionAtSplashLogsOutToLogin() {
        val main = loginToMain()
        waitFor { texts(main).contains("Mum of Leo") }
        restart()
        backend.advanceClock(31L * 24 * 60 * 60_000) // the stand-in's refresh tokens live 30 days
        launch(SplashActivity::class.java)
        idleFor(3_000)
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("tokenError", false))
        launch(LoginActivity::class.java, intent)
        assertEquals(app.getString(R.string.error_login_time_out), latestToast())
        assertNull(CommonData.get("token"))
        assertNull(auth())
        // The logout keeps the login phone number and the agreement choice.
        assertEquals(MOBILE, CommonData.get("login_mobile"))
        assertEquals("false", CommonData.get("showUserAgreement"))
        // Drains every queued start, so the check covers all activities started since the logout.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(started.contains(UserAgreementActivity::class.java.name)) // consent is not asked again
    }
}
