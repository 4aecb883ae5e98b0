/*
 * Drives a series' chapter list screen in a landscape 640x360 dp configuration, with AppTest
 * helpers opening it and the test backend serving stages and lessons. The first test checks the
 * header, the lesson and next-stage cards, the extras handed to ChapterDetailActivity, and
 * switching stage through the picker. The second walks the checks on a lesson tap in order:
 * previous lesson first, then purchase, then the lock. It then follows a redemption made straight
 * through CourseService and a resume, which shows the teacher QR panel once per stage.
 */
package com.garnolia.lego.ui.course.chapter

import android.view.View
import com.garnolia.lego.AppTest
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.ui.course.*
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import top.talrator.http.HttpManager

@Config(qualifiers = "+w640dp-h360dp-land")
class ChapterListTest : AppTest() {

    @Test
    fun stagesAndLessonsOfASeriesOpenChapterDetail() {
        val screen = openChapterList()
        val view = screen.contentView!!
        // The subtitle is read from the view model's observable rather than from a view.
        assertEquals(listOf("Stage 1: Gears", "已学0/2课"), listOf(view.title.text.toString(), (screen.viewModel as ChapterListVm).subTitle.get()))
        assertEquals(3, view.list.adapter!!.itemCount) // two lessons and the next stage
        tap(item(view.list, 0))
        val intent = nextStarted()
        assertEquals(ChapterDetailActivity::class.java.name, intent.component!!.className)
        // The detail screen receives one parcelable under the "item" key, and its six fields must
        // match the first lesson the backend serves.
        val model = intent.getParcelableExtra<ChapterDetailPageModel>("item")!!
        assertEquals(listOf("L1", "N1", "P1", "C1", "CL1", "Lesson 1: Spinning top"),
            listOf(model.lessonCode, model.nodeCode, model.projectCode, model.courseCode, model.classifyCode, model.title))

        tap(view.courseInfo) // the stage picker
        // The picker is a stub-backed binding on the chapter view, and its second row is Stage 2.
        val picker = view.courseStageView.binding as com.garnolia.lego.databinding.CourseStageView
        tap(item(picker.list, 1))
        assertEquals("Stage 2: Levers", view.title.text.toString())
        assertEquals(2, view.list.adapter!!.itemCount) // the last stage has no next-stage card
    }

    @Test
    fun purchaseIsCheckedBeforeTheLockAndABoughtStageShowsTheTeacherQrOnce() {
        val screen = openChapterList()
        val view = screen.contentView!!
        val vm = screen.viewModel as ChapterListVm
        // Tapping the second lesson before finishing the first is refused with a toast naming the
        // first lesson.
        tap(item(view.list, 1))
        assertEquals("请先完成《Lesson 1: Spinning top》", latestToast())
        tap(item(view.list, 2)) // next stage: not bought, and its second lesson is locked too
        tap(item(view.list, 1))
        assertEquals("请先购买课程", latestToast())
        // A refused tap starts no screen.
        assertNull(nextScreen())
        assertEquals(View.GONE, vm.addTeacherWeChatVisible.get())

        // Redeems the code through the service on a separate thread that is joined, so the call
        // has finished before the screen is resumed and refetches.
        Thread { HttpManager.service(CourseService::class.java).exchangeCourse("GIFT-C2-0001").execute() }.apply { start(); join() }
        resume(screen)
        // Once the stage is bought, the teacher QR panel shows, with the image URL the backend
        // returns.
        waitFor { vm.addTeacherWeChatVisible.get() == View.VISIBLE && vm.teacherWeChatQRCode.get()!!.endsWith("/static/placeholder.png") }
        // Tapping the panel's root outside its card hides it and reveals the things-to-do entry.
        tap(view.addTeacherWeChatView.root) // outside the card
        assertEquals(View.GONE, vm.addTeacherWeChatVisible.get())
        assertEquals(View.VISIBLE, vm.thingsToDoBeforeCourseVisible.get())
        tap(item(view.list, 1))
        // Once bought, the same lesson is refused with the lock toast instead, which shows
        // purchase is checked first.
        assertEquals("课程尚未解锁", latestToast())

        // A second resume must not bring the panel back.
        resume(screen)
        assertEquals(View.GONE, vm.addTeacherWeChatVisible.get()) // shown once a stage
        tap(view.prepare) // "things to do before class"
        assertEquals(View.VISIBLE, vm.addTeacherWeChatVisible.get())
        // Back with the panel open closes only the panel, so the activity stays.
        back(screen)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(vm.addTeacherWeChatVisible.get(), vm.thingsToDoBeforeCourseVisible.get()))
        assertFalse(screen.isFinishing)
    }
}
