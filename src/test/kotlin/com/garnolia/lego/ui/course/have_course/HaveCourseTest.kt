package com.garnolia.lego.ui.course.have_course

import android.view.View
import com.garnolia.lego.AppTest
import com.garnolia.lego.databinding.HaveCourseImageItemView
import com.garnolia.lego.databinding.HaveCourseQuizView
import com.garnolia.lego.databinding.HaveCourseVideoItemView
import com.garnolia.lego.ui.course.back
import com.garnolia.lego.ui.course.item
import com.garnolia.lego.ui.course.openChapterDetail
import com.garnolia.lego.ui.course.play
import com.garnolia.lego.ui.course.settle
import com.garnolia.lego.ui.course.takeWarmUp
import com.garnolia.lego.ui.course.startClass
import com.garnolia.lego.ui.course.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import top.talrator.irecyclerview.IBindingHolder

@Config(qualifiers = "+w640dp-h360dp-land")
class HaveCourseTest : AppTest() {

    private fun logsOf(kind: String, chapter: String) = backend.records(kind).filter { (it.getAsJsonObject("contentMap") ?: it).get("chapterCode")?.asString == chapter }

    @Test
    fun aClassWalksItsPagesWithLogsGuideAndProgress() {
        val screen = startClass(openChapterDetail(), 0) // Warm-up: a text page, then an image page
        val vm = screen.viewModel as HaveCourseVm
        val equipment = backend.records("equipment").last()
        assertEquals(listOf("CH1", "4", "1"), listOf("chapterCode", "equipment", "type").map { equipment.get(it).asString })
        waitFor { logsOf("bury", "CH1").isNotEmpty() }
        assertEquals("PG1", logsOf("bury", "CH1")[0].getAsJsonObject("contentMap").get("pageCode").asString)
        assertEquals(View.GONE, vm.imageGuideVisible.get())

        tap(item(screen.contentView!!.bottomList, 1)) // the image page
        waitFor { logsOf("bury", "CH1").size == 2 && backend.records("view").isNotEmpty() }
        assertEquals("CH1", backend.records("view").last().get("chapterCode").asString) // last page of the last node
        val page = screen.contentView!!.list.findViewHolderForAdapterPosition(1) as IBindingHolder
        assertTrue(page.binding is HaveCourseImageItemView) // a zoomable picture
        assertEquals(View.VISIBLE, vm.imageGuideVisible.get())
        back(screen)
        assertEquals(View.GONE, vm.imageGuideVisible.get())
        assertFalse(screen.isFinishing)
        assertTrue(backend.records("attendance").isEmpty()) // the section asks for none

        idleFor(31_000)
        waitFor { backend.records("progress").isNotEmpty() }
        val progress = backend.records("progress").last()
        assertEquals(listOf("CH1", "S1", "PG2", "30"), listOf("chapterCode", "sectionCode", "pageCode", "time").map { progress.get(it).asString })
    }

    @Test
    fun videoQuizzesWaitForTheRightAnswerAndAttendanceIsTakenOnce() {
        val screen = startClass(openChapterDetail().also { takeWarmUp(it) }, 1) // Main class: a video with quizzes at 3 s and 8 s
        val vm = screen.viewModel as HaveCourseVm
        assertEquals(View.VISIBLE, vm.videoGuideVisible.get())
        back(screen)
        assertEquals(View.GONE, vm.videoGuideVisible.get())
        val player = ((screen.contentView!!.list.findViewHolderForAdapterPosition(0) as IBindingHolder).binding as HaveCourseVideoItemView).videoView
        player.contentView()!!.playIcon.performClick()
        play(player, 1_000)
        waitFor { logsOf("bury", "CH2").any { it.get("name").asString == "视频开始播放" } }
        Thread.sleep(300) // the quizzes of the page come in
        play(player, 2_500)
        assertEquals(View.VISIBLE, vm.quizVisible.get())
        assertFalse(player.getMediaPlayer()!!.isPlaying)

        val options = (screen.contentView!!.quizOptions.binding as HaveCourseQuizView).list
        tap(item(options, 0)) // "One"
        play(player, 2_000)
        assertEquals(listOf("Look again.", View.VISIBLE), listOf(vm.quizResultText.get(), vm.quizVisible.get()))
        assertFalse(player.getMediaPlayer()!!.isPlaying)
        tap(item(options, 1)) // "Two"
        assertEquals("Right!", vm.quizResultText.get())
        play(player, 1_000)
        assertEquals(View.GONE, vm.quizVisible.get())
        assertTrue(player.getMediaPlayer()!!.isPlaying)

        play(player, 2_500) // past half of the 10 s video
        waitFor { backend.records("attendance").isNotEmpty() }
        Thread.sleep(5_100) // past the 5 s between tries
        play(player, 1_000)
        settle()
        assertEquals(1, backend.records("attendance").size)
    }
}
