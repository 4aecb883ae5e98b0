/*
 * Drives the class-taking screen under Robolectric and checks two things together: what the screen
 * shows, and the records the app sends to the backend. Before each test, mark counts the records
 * of the four logging kinds. logsOf skips that many from the front of each kind, then keeps the
 * records whose chapter code matches. Each test starts a class from a chapter detail, either the
 * warm-up at index 0 or the main class at index 1. It then walks pages, dismisses guides with
 * back, and reads the view model's observables. The main class is started only after takeWarmUp
 * has run on the same chapter detail.
 */
package com.garnolia.lego.ui.course.have_course

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.garnolia.lego.AppTest
import com.garnolia.lego.databinding.HaveCourseImageItemView
import com.garnolia.lego.databinding.HaveCourseQuizView
import com.garnolia.lego.databinding.HaveCourseVideoItemView
import com.garnolia.lego.ui.course.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import top.talrator.irecyclerview.IBindingHolder

/**
 * Every test runs on a 640 by 360 dp landscape screen, the same configuration the lesson map test
 * uses.
 */
@Config(qualifiers = "+w640dp-h360dp-land")
class HaveCourseTest : AppTest() {

    /**
     * Per-kind record counts taken at the start of the test. A kind missing from this map falls
     * back to 0 in logsOf, so every one of its records would count.
     */
    private lateinit var before: Map<String, Int>

    /**
     * Runs before each test body, so records left by earlier tests are never counted.
     */
    @Before
    fun mark() { before = listOf("bury", "view", "attendance", "progress").associateWith { backend.records(it).size } }

    /** What the app sent of a kind about a chapter during this test. */
    private fun logsOf(kind: String, chapter: String) =
        backend.records(kind).drop(before[kind] ?: 0).filter { (it.getAsJsonObject("contentMap") ?: it).get("chapterCode")?.asString == chapter }

    @Test
    fun aClassWalksItsPagesWithLogsGuideAndProgress() {
        // Index 0 is the warm-up class; the other tests pass 1 for the main class.
        val screen = startClass(openChapterDetail(), 0) // Warm-up: a text page, then an image page
        val vm = screen.viewModel as HaveCourseVm
        // Starting the class reports the equipment record. All three fields are compared as
        // strings, so the chapter, equipment 4 and type 1 must match as text.
        val equipment = backend.records("equipment").last()
        assertEquals(listOf("CH1", "4", "1"), listOf("chapterCode", "equipment", "type").map { equipment.get(it).asString })
        // logsOf looks for chapterCode inside contentMap when a record has one, and at the top
        // level otherwise. Bury records match through their contentMap.
        waitFor { logsOf("bury", "CH1").isNotEmpty() }
        assertEquals("PG1", logsOf("bury", "CH1")[0].getAsJsonObject("contentMap").get("pageCode").asString)
        // The image guide stays hidden on a text page.
        assertEquals(View.GONE, vm.imageGuideVisible.get())

        // Item 1 of the bottom list jumps straight to the second page.
        tap(item(screen.contentView!!.bottomList, 1)) // the image page
        waitFor { logsOf("bury", "CH1").size == 2 && logsOf("view", "CH1").size == 1 } // the last page of the last node
        // Position 1 of the page list holds the page just opened.
        val page = screen.contentView!!.list.findViewHolderForAdapterPosition(1) as IBindingHolder
        assertTrue(page.binding is HaveCourseImageItemView) // a zoomable picture
        // The image guide appears only once an image page is on screen.
        assertEquals(View.VISIBLE, vm.imageGuideVisible.get())
        // Back is used up by the guide: it hides the guide and leaves the class screen open, as
        // the next two checks show.
        back(screen)
        assertEquals(View.GONE, vm.imageGuideVisible.get())
        assertFalse(screen.isFinishing)
        assertTrue(logsOf("attendance", "CH1").isEmpty()) // the section asks for none

        // Moves the clock 31 s, past the 30 s the progress record waits for.
        idleFor(31_000)
        waitFor { logsOf("progress", "CH1").isNotEmpty() }
        val progress = logsOf("progress", "CH1").single()
        // The progress record names the page on screen, PG2, and carries time 30 rather than the
        // 31 s that passed.
        assertEquals(listOf("CH1", "S1", "PG2", "30"), listOf("chapterCode", "sectionCode", "pageCode", "time").map { progress.get(it).asString })
    }

    @Test
    fun videoQuizzesWaitForTheRightAnswerAndAttendanceIsTakenOnce() {
        // takeWarmUp runs on the same chapter detail before class 1 starts.
        val screen = startClass(openChapterDetail().also { takeWarmUp(it) }, 1) // Main class: a video with quizzes at 3 s and 8 s
        val vm = screen.viewModel as HaveCourseVm
        // The video page brings up the video guide, which back dismisses just as it does the image
        // guide.
        assertEquals(View.VISIBLE, vm.videoGuideVisible.get())
        back(screen)
        assertEquals(View.GONE, vm.videoGuideVisible.get())
        // The player sits inside the binding of the first page holder.
        val player = ((screen.contentView!!.list.findViewHolderForAdapterPosition(0) as IBindingHolder).binding as HaveCourseVideoItemView).videoView
        // Playback starts only from the play icon. The play calls after it advance the player
        // through the test's own helper.
        player.contentView()!!.playIcon.performClick()
        play(player, 1_000)
        // Waits for the bury record whose name marks the start of playback.
        waitFor { logsOf("bury", "CH2").any { it.get("name").asString == "视频开始播放" } }
        Thread.sleep(300) // the quizzes of the page come in
        // Playback is now at 3.5 s, past the 3 s quiz. The quiz panel shows and the player pauses.
        play(player, 2_500)
        assertEquals(View.VISIBLE, vm.quizVisible.get())
        assertFalse(player.getMediaPlayer()!!.isPlaying)

        // The answer options live in the quiz binding's own list.
        val options = (screen.contentView!!.quizOptions!!.binding as HaveCourseQuizView).list
        tap(item(options, 0)) // "One"
        // After a wrong answer, more play calls neither hide the quiz nor restart playback.
        play(player, 2_000)
        assertEquals(listOf("Look again.", View.VISIBLE), listOf(vm.quizResultText.get(), vm.quizVisible.get()))
        assertFalse(player.getMediaPlayer()!!.isPlaying)
        // The right answer changes the result text. The quiz closes and playback resumes only
        // after one more second of play.
        tap(item(options, 1)) // "Two"
        assertEquals("Right!", vm.quizResultText.get())
        play(player, 1_000)
        assertEquals(View.GONE, vm.quizVisible.get())
        assertTrue(player.getMediaPlayer()!!.isPlaying)

        play(player, 2_500) // past half of the 10 s video
        // Crossing the halfway mark of the video sends one attendance record.
        waitFor { logsOf("attendance", "CH2").isNotEmpty() }
        // A second attendance is not sent once one has been recorded: more play after the retry
        // gap still leaves a single record.
        Thread.sleep(5_100) // past the 5 s between tries
        play(player, 1_000)
        settle()
        assertEquals(1, logsOf("attendance", "CH2").size)
    }

    @Test
    fun theTaskPageOffersASubmitAndTheWorksheetOpensOnTheWebAndEndsTheChapter() {
        // Same start as the quiz test: warm-up taken first, then class 1.
        val screen = startClass(openChapterDetail().also { takeWarmUp(it) }, 1)
        back(screen) // the video guide
        tap(item(screen.contentView!!.list, 0)) // a tap on the page shows the sections
        // Gives the sections panel 600 ms of clock before its list is tapped.
        idleFor(600)
        tap(item(screen.contentView!!.nodeList, 1)) // "Do": the task, then the worksheet
        val vm = screen.viewModel as HaveCourseVm
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(vm.submitWorkVisible.get(), vm.submitWorkAgainVisible.get())) // the seeded work: resubmit
        // Opening the task page logs PG4, and its bury record carries page number 2.
        waitFor { logsOf("bury", "CH2").any { it.getAsJsonObject("contentMap").get("pageCode").asString == "PG4" } }
        assertEquals(2, logsOf("bury", "CH2").last().getAsJsonObject("contentMap").get("pageNum").asInt)

        // Item 1 of the bottom list, the worksheet, starts a web screen instead of showing a page.
        tap(item(screen.contentView!!.bottomList, 1))
        // The started intent carries the worksheet's full URL in paperUrl and its title in name.
        val intent = nextScreen()!!
        assertEquals(listOf(HaveCourseWebActivity::class.java.name, backend.baseUrl() + "/page/PG5", "Worksheet"),
            listOf(intent.component!!.className, intent.getStringExtra("paperUrl"), intent.getStringExtra("name")))
        // Reaching the worksheet sends the chapter's view record.
        waitFor { logsOf("view", "CH2").isNotEmpty() }
        val web = launch(HaveCourseWebActivity::class.java, intent)
        // The web screen loads the worksheet URL with http switched to https.
        assertEquals(backend.baseUrl().replace("http:", "https:") + "/page/PG5", shadowOf(views(web.window.decorView).first { it is WebView } as WebView).lastLoadedUrl)
        // When paperUrl is a bare page code rather than a URL, the web screen finishes at once.
        assertTrue(launch(HaveCourseWebActivity::class.java, Intent(intent).putExtra("paperUrl", "PG5")).isFinishing)
    }
}
