/*
 * Walks the app from its splash screen to the home screen under Robolectric, printing and
 * screenshotting each screen on the way. show settles the main looper, prints the visible texts
 * and draws the window's root view into a bitmap saved as PNG. tour follows the screens in the
 * order the app starts them and hands the agreement's result to Login by hand.
 */
package com.garnolia.lego

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.garnolia.lego.ui.agreement.UserAgreementActivity
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.main.MainActivity
import com.garnolia.lego.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the app from its launcher against the backend stand-in, as a person would go
 * through it on first use (splash, the agreement, login with the seeded account, home). Prints
 * each screen it reaches and writes a screenshot of each to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w640dp-h360dp-land-xhdpi")
class StartTour : AppTest() {

    private fun show(activity: Activity) {
        // Runs pending work first, so the texts and the drawing reflect the screen after its
        // startup callbacks.
        idle()
        println("=== screen: ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("    $it") }
        val root = activity.window.decorView.rootView
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is raised to at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file is named by activity class, so a screen reached twice overwrites its earlier
        // shot; the path is relative to the test run's working directory.
        val out = File("target/screens/${activity.javaClass.simpleName}.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    -> ${out.path}")
    }

    @Test
    fun tour() {
        println("backend stand-in at ${backend.baseUrl()}")
        val splash = launch(SplashActivity::class.java)
        show(splash)
        // Advances the clock 3 s; by then the splash is expected to have started Login.
        idleFor(3_000)

        val login = follow(LoginActivity::class.java)
        show(login)
        // Login opens the agreement itself on first use, so the agreement is followed after Login.
        val agreement = follow(UserAgreementActivity::class.java)
        show(agreement)
        agreement.contentView!!.activityUserAgreementCb.isChecked = true
        agreement.contentView!!.btnContinue.performClick()
        // Robolectric does not pass results between activities on its own, so the agreement's
        // RESULT_OK goes to Login against the intent Login started it with.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        login.contentView!!.phoneField.setText(MOBILE)
        login.contentView!!.passwordField.setText(PASSWORD)
        login.contentView!!.loginBtn.performClick()
        val main = follow(MainActivity::class.java)
        // Home fills from network replies, so the screenshot waits until more than three texts
        // show.
        waitFor { texts(main).size > 3 }
        show(main)
    }
}
