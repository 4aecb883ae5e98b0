/*
 * Logs in to Main, then drives the course series list, the two buttons, pull-to-refresh, and the
 * back key. series waits until both series are bound and laid out, so holders can be found by
 * position. lockOf reaches the lock icon by fixed child indexes, so any change to the item layout
 * breaks it. pull sends a synthetic drag and ends the spinner animation by reflection. back calls
 * onKeyDown directly and then idles.
 */
package com.garnolia.lego.ui.main

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.chapter.ChapterListActivity
import com.garnolia.lego.ui.course.have_course.MoLiCourseActivity
import com.garnolia.lego.ui.my_work.MyWorkActivity
import com.garnolia.lego.ui.robot_park.RobotParkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home screen after login: course series, their locks, the two buttons, double back. */
class HomeTest : AppTest() {

    private fun series(main: MainActivity): RecyclerView {
        val list = main.contentView!!.courseList
        // findViewHolderForAdapterPosition needs laid-out children, hence the childCount part of
        // the wait.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        return list
    }

    private fun tap(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()

    /**
     * The path is the item's first child, then its third child, then that one's second child.
     */
    private fun lockOf(list: RecyclerView, i: Int): Int =
        ((((list.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup)
            .getChildAt(2) as ViewGroup).getChildAt(1)).visibility

    /** A finger pulling the home screen down. */
    private fun pull(v: View) {
        // All events share one timestamp.
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, y: Int) = MotionEvent.obtain(t, t, action, v.width / 2f, y.toFloat(), 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 10))
        // The finger lands at y 10, moves in 30 px steps down to 600, and lifts there, halfway
        // across the view.
        for (y in 30..600 step 30) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, y))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 600))
        assertTrue((v as SwipeRefreshLayout).isRefreshing)
        // The spinner's settle animation ends on a drawn frame, which legacy graphics never draws: end it as that frame would.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until v.childCount).map(v::getChildAt).first { it.javaClass.simpleName == "CircleImageView" })
    }

    private fun back(main: MainActivity) {
        // Goes through onKeyDown rather than onBackPressed, so Main's own key handling runs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun homeOpensSeriesButtonsAndLeavesOnSecondBack() {
        val main = loginToMain()
        val list = series(main)
        // The first series is bought, so its lock is hidden and a tap opens its chapter list.
        assertEquals(View.GONE, lockOf(list, 0))
        tap(list, 0)
        var started = nextStarted()
        assertEquals(ChapterListActivity::class.java.name, started.component!!.className)
        assertEquals("CL1", started.getStringExtra("classifyCode"))
        tap(list, 1)
        started = nextStarted()
        // The second series opens the lesson map rather than a chapter list.
        assertEquals(MoLiCourseActivity::class.java.name, started.component!!.className)
        assertEquals("CL2", started.getStringExtra("classifyCode"))
        main.contentView!!.myWork.performClick()
        assertEquals(MyWorkActivity::class.java.name, nextStarted().component!!.className)
        main.contentView!!.robotPark.performClick()
        assertEquals(RobotParkActivity::class.java.name, nextStarted().component!!.className)

        // pull to refresh and the broadcast both fetch the list again
        var reloads = 0
        // The observer counts each full data change, which is how both reload paths below are
        // detected.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        pull(main.contentView!!.refreshView)
        waitFor { reloads == 1 }
        // A local broadcast with this action reloads the list a second time.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("main.refresh.courseList"))
        waitFor { reloads == 2 }

        // back first closes the profile panel, then asks again; a second back within 2 s leaves
        main.contentView!!.userInfoLayout.performClick()
        idle()
        val panel = main.contentView!!.studentDetail.root!!
        assertEquals(View.VISIBLE, panel.visibility)
        back(main)
        assertEquals(View.GONE, panel.visibility)
        back(main)
        // With the panel closed, the first back only toasts.
        assertEquals("再按一次退出积木课堂", latestToast())
        // Waiting 2.1 s lets the first press expire. The next back toasts again, and only the back
        // after it finishes Main.
        idleFor(2_100)
        back(main)
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun unboughtSeriesShowsLockAndOnlyToasts() {
        // This account has not bought the second series.
        val main = loginToMain("13900000000")
        val list = series(main)
        assertEquals(View.VISIBLE, lockOf(list, 1))
        // Drains activities started so far, so the null check below sees only what the tap starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        tap(list, 1)
        assertEquals("请先购买课程", latestToast())
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
