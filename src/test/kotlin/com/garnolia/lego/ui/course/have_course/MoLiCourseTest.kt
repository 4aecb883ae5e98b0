/*
 * Drives the MoLi island lesson map in a landscape 640x360 dp configuration. It waits for the
 * lock, unlock and complete counts, then forces a draw so the map view knows where its nodes are,
 * and taps nodes with synthetic touch events. tapNode dismisses leftover dialogs, waits out the
 * map's one-tap-a-second limit, and returns the start button of the lesson dialog that opens. A
 * locked node's button is disabled, while an open node's button starts ChapterDetailActivity with
 * that lesson's codes. Resuming after the backend stops must still close the loading dialog.
 */
package com.garnolia.lego.ui.course.have_course

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import androidx.test.platform.app.InstrumentationRegistry
import com.garnolia.lego.AppTest
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.course.*
import com.garnolia.lego.utils.px2px
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "+w640dp-h360dp-land")
class MoLiCourseTest : AppTest() {

    /** Taps the map node drawn at design coordinates (x, y) and returns the lesson dialog's start button. */
    private fun tapNode(screen: MoLiCourseActivity, x: Float, y: Float): Button {
        // Stale dialogs are dismissed so the wait below can only match the dialog this tap opens.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        Thread.sleep(1_000) // the map takes one tap a second
        val at = SystemClock.uptimeMillis()
        // Only an ACTION_UP is sent. The design coordinates are offset by 50 and then scaled to
        // this screen by px2px.
        screen.contentView!!.mapView.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, px2px(screen, x + 50), px2px(screen, y + 50), 0))
        // The dialog counts as ready once it is showing and holds a Button anywhere in its view
        // tree.
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && views(it.window!!.decorView).any { v -> v is Button } } == true }
        val dialog = ShadowDialog.getLatestDialog()
        return views(dialog.window!!.decorView).first { it is Button } as Button
    }

    @Test
    fun lessonMapOpensChapterDetailOfOpenLessons() {
        val screen = openSeries("MoLi Island", MoLiCourseActivity::class.java)
        val vm = screen.viewModel as MoLiCourseVm
        // Each round idles 100 ms until the lock count is no longer empty, meaning the lessons
        // have arrived.
        waitFor { idleFor(100); vm.tvLock.get() != "" }
        // Two lessons are locked, one is unlocked and none is complete.
        assertEquals(listOf("2", "1", "0"), listOf(vm.tvLock.get(), vm.tvUnlock.get(), vm.tvComplete.get()))
        // the map knows its nodes once drawn; the drawing needs the three status images Glide loaded
        val canvas = Canvas(Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888))
        // Drawing throws until the images are ready, so it is retried until it succeeds.
        waitFor { runCatching { screen.contentView!!.mapView.draw(canvas) }.isSuccess }

        val locked = tapNode(screen, 420f, 260f) // Forest, after Beach
        assertTrue("Forest" in texts(locked.rootView))
        // Forest's start button is disabled because it comes after the unfinished Beach.
        assertFalse(locked.isEnabled)
        val open = tapNode(screen, 120f, 400f) // Beach
        assertTrue(open.isEnabled)
        open.performClick()
        val intent = nextStarted()
        assertEquals(ChapterDetailActivity::class.java.name, intent.component!!.className)
        val model = intent.getParcelableExtra<ChapterDetailPageModel>("item")!!
        assertEquals(listOf("L4", "N4", "P3", "C3", "CL2", "Beach"),
            listOf(model.lessonCode, model.nodeCode, model.projectCode, model.courseCode, model.classifyCode, model.title))

        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Counting dialogs before the resume lets the wait tell a newly opened loading dialog from
        // earlier ones.
        val shown = ShadowDialog.getShownDialogs().size
        backend.stop() // coming back with no network: the lesson list fails, and its loading dialog still closes
        // Calls onResume directly, which reloads the lesson list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen)
        // Passes once a new dialog has appeared and none is showing, so the failed request still
        // dismissed its loading dialog.
        waitFor { ShadowDialog.getShownDialogs().size > shown && ShadowDialog.getShownDialogs().none { it.isShowing } }
    }
}
