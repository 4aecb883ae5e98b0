/*
 * Tests of the update prompt on the Login screen, driven by a version the backend publishes with
 * an update flag. openLogin stores showUserAgreement as false before launching Login, and dialog
 * returns the latest dialog only while it is still showing. The forced test checks that the dialog
 * ignores back and that its close finishes Login. The optional test checks the once-a-day rule,
 * the download toast, the installer intent and a full progress bar.
 */
package com.garnolia.lego.ui.version

import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import top.talrator.contentprovider.CommonData

class NewVersionTest : AppTest() {

    private fun openLogin(): LoginActivity {
        CommonData.put("showUserAgreement", false)
        return launch(LoginActivity::class.java)
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Searches depth first for the first ProgressBar under v, or returns null.
     */
    private fun progressBar(v: View): ProgressBar? = v as? ProgressBar
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { progressBar(g.getChildAt(it)) } }

    /** Forced (updateFlag 2): the dialog on resume of Login ignores back; its cancel closes the app. */
    @Test
    fun forcedUpdateCannotBeSentAway() {
        backend.publishVersion("1.0.1", 2)
        val login = openLogin()
        waitFor { dialog() != null }
        val d = dialog()!!
        assertTrue(texts(d.window!!.decorView).containsAll(listOf("New version 1.0.1", "The current release.")))
        // A full back press, down then up, is sent to the dialog itself.
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        d.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(d.isShowing)
        assertFalse(login.isFinishing)
        clickText(d.window!!.decorView, "×")
        assertTrue(login.isFinishing)
    }

    /** Optional (updateFlag 1): shown once a day per version; "update" downloads with progress and opens the installer. */
    @Test
    fun optionalUpdateOncePerDayThenDownloadsAndInstalls() {
        backend.publishVersion("1.0.1", 1)
        val login = openLogin()
        waitFor { dialog() != null }
        clickText(dialog()!!.window!!.decorView, "×")
        assertNull(dialog())
        // Runs a fresh update check for login and waits for its job to finish, so a missing dialog
        // afterwards means it was not shown, not that it had not appeared yet.
        fun check() = NewVersionVm().checkUpdate(login).let { job -> waitFor { job.isCompleted } }
        check()
        // The same version on the same day shows no dialog. The newer 1.0.2 brings it back on that
        // same day.
        assertNull(dialog())
        backend.publishVersion("1.0.2", 1)
        check()
        val root = dialog()!!.window!!.decorView
        clickText(root, "立即更新")
        assertEquals(app.getString(R.string.start_download), latestToast())
        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package file reaches the installer through the app's FileProvider authority.
        assertEquals("com.garnolia.lego.fileProvider", install.data!!.authority)
        idle()
        assertEquals(100, progressBar(root)!!.progress)
    }
}
