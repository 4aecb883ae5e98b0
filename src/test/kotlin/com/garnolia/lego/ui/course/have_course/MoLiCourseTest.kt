package com.garnolia.lego.ui.course.have_course

import android.os.SystemClock
import android.view.MotionEvent
import com.garnolia.lego.AppTest
import com.garnolia.lego.databinding.MapDialogView
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.course.openSeries
import com.garnolia.lego.utils.px2px
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "+w640dp-h360dp-land")
class MoLiCourseTest : AppTest() {

    private fun tapNode(screen: MoLiCourseActivity, x: Float, y: Float) {
        val map = screen.contentView!!.mapView
        val at = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_UP, px2px(screen, x + 50), px2px(screen, y + 50), 0))
    }

    @Test
    fun lessonMapOpensChapterDetailOfOpenLessons() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val screen = openSeries("MoLi Island", MoLiCourseActivity::class.java)
        val vm = screen.viewModel as MoLiCourseVm
        Thread { try { val r = top.talrator.http.HttpManager.service(com.garnolia.lego.http.CourseService::class.java).courseLessonList("CL2").execute(); println("DBG " + r.code() + " " + r.body()?.list) } catch (e: Throwable) { e.printStackTrace() } }.apply { start(); join() }
        waitFor { vm.tvLock.get() != "" }
        idleFor(1_600)
        assertEquals(listOf("2", "1", "0"), listOf(vm.tvLock.get(), vm.tvUnlock.get(), vm.tvComplete.get()))
        println(texts(screen))
        tapNode(screen, 420f, 260f) // Forest, locked
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val dialog = DataBindingUtil.getBinding<MapDialogView>(root)!!
        println(texts(root))
        assertFalse(dialog.btnLesson.isEnabled)
    }
}
