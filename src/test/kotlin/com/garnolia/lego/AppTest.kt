/*
 * Base of the app's Robolectric tests. One BackendStub serves all tests of a class; it starts
 * before the first test and stops after the last. Before each test the media player, crash handler
 * and HTTP request hook are reset, and after each the media store is closed. idle, idleFor and
 * waitFor drive the main looper, while launch, nextStarted and follow move between screens as the
 * app starts them. texts, latestToast and clickText read and act on what is shown, and loginToMain
 * chains these into the first-use path.
 */
package com.garnolia.lego

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStub
import top.talrator.http.HttpManager
import java.time.Duration

/**
 * Runs the app as it runs on a device: the manifest's AppApplication under Robolectric, its hosts
 * pointed (by the lego.api.url / lego.log.url settings) at the backend stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: BackendStub

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub()
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }

        const val MOBILE = "13800000000"
        const val PASSWORD = "lego123"
    }

    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper's due work. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the main looper's clock on, running what falls due (e.g. the splash delay). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets background work (HTTP calls, IO coroutines) finish, running the main looper until cond holds. */
    fun waitFor(timeoutMs: Long = 20_000, cond: () -> Boolean) {
        // A fixed deadline from the start of waiting, so a condition that never holds fails after
        // about timeoutMs instead of hanging.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            // The condition is checked before the deadline, so one met on the last pass still
            // counts.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            // The short sleep lets pool and IO threads move on between polls.
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setup() takes the activity through create, start and resume, and the idle after it runs
        // what those steps posted to the main looper.
        val controller = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup()
        idle()
        return controller.get()
    }

    /** Waits for the app to start an activity and returns its intent. */
    fun nextStarted(timeoutMs: Long = 20_000): Intent {
        var intent: Intent? = null
        // nextStartedActivity takes the start off Robolectric's queue, so each call returns a
        // different start and a start taken here is gone for later callers.
        waitFor(timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Waits for the app to start cls and launches it with the app's intent, as the system would. */
    fun <T : Activity> follow(cls: Class<T>, timeoutMs: Long = 20_000): T {
        val intent = nextStarted(timeoutMs)
        assertEquals(cls.name, intent.component?.className)
        return launch(cls, intent)
    }

    /** The text of the last toast (the app's toasts are a custom view with one text). */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /** The texts of the visible text views of a screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        // A hidden view drops its whole subtree, children included.
        if (view.visibility != View.VISIBLE) return emptyList()
        val out = ArrayList<String>()
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    /** Forgets the session a previous test left in the process-wide HTTP settings. */
    fun forgetSession() = HttpManager.addCommonHeader("Authorization", null)

    /** Robolectric's MediaPlayer plays only media it is told of: every video the app loads is a 10 s clip to it. */
    @org.junit.Before
    fun knownMedia() = org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0) }

    /** The app's own default crash handler (CrashHandler: a Sentry report, then a 5 s hold of the dying thread). */
    var appCrashHandler: Thread.UncaughtExceptionHandler? = null

    /** Keeps crashes of the app's threads in sight in the test output, as the JVM would, instead of the app's handler. */
    @org.junit.Before
    fun keepCrashesInSight() {
        appCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Prints the thread name and stack as the JVM's default handler does, without the app's
        // handling; appCrashHandler keeps the app's handler.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
    }

    /** The media store a test put in place (MediaStoreHost) goes with the test. */
    @org.junit.After
    fun closeMediaStore() = MediaStoreHost.close()

    /** A MainActivity of an earlier test leaves its refresh hook in HttpManager (it goes onDestroy only): drop it. */
    @org.junit.Before
    fun dropRequestHook() = HttpManager.defaultHttpRequestHook(null)

    /** The app from its launcher to home as on first use: splash, the agreement, login; returns Main as the app opens it. */
    fun loginToMain(mobile: String = MOBILE, password: String = PASSWORD): com.garnolia.lego.ui.main.MainActivity {
        launch(com.garnolia.lego.ui.splash.SplashActivity::class.java)
        // The clock moves 3 s so the splash's delayed step runs before LoginActivity is awaited.
        idleFor(3_000)
        val login = follow(com.garnolia.lego.ui.login.LoginActivity::class.java)
        // On first use the login screen starts the agreement, which is why it is awaited after
        // login.
        val agreement = follow(com.garnolia.lego.ui.agreement.UserAgreementActivity::class.java)
        agreement.contentView!!.activityUserAgreementCb.isChecked = true
        agreement.contentView!!.btnContinue.performClick()
        // The agreement was started for a result; this hands RESULT_OK back to the login screen
        // for that request, as closing the agreement would on a device.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        login.contentView!!.phoneField.setText(mobile)
        login.contentView!!.passwordField.setText(password)
        login.contentView!!.loginBtn.performClick()
        return follow(com.garnolia.lego.ui.main.MainActivity::class.java)
    }

    /** Clicks the first visible view under root (e.g. activity.window.decorView) that shows this text, or the
     *  nearest of its parents that takes clicks (a list row). */
    fun clickText(root: View, text: String) {
        // Searches depth-first in child order and skips hidden subtrees, so the first visible view
        // with exactly this text wins.
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null
            else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(root)!!
        // Climbs until a view has a click listener or its parent is no longer a View; if none has
        // a listener, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }
}
