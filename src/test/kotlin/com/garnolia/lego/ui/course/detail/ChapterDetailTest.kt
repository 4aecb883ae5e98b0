/*
 * Follows one lesson from the stage list into its chapters. Checks the watch record the detail
 * screen sends to the backend, the lock on the main class, the intent that starts the warm-up, and
 * how finishing the warm-up updates both the chapters and the stage list.
 */
package com.garnolia.lego.ui.course.detail

import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.chapter.ChapterListVm
import com.garnolia.lego.ui.course.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "+w640dp-h360dp-land")
class ChapterDetailTest : AppTest() {

    @Test
    fun chaptersOfALessonLogTheWatchAndStartAClass() {
        val list = openChapterList()
        tap(item(list.contentView!!.list, 0))
        val detail = follow(ChapterDetailActivity::class.java)
        // Both the chapter items and the watch record come from the network, so this waits for the
        // two together.
        waitFor { detail.contentView!!.list.adapter!!.itemCount == 2 && backend.records("watch").isNotEmpty() }
        assertEquals(listOf("Lesson 1: Spinning top", "Warm-up", "开始学习", "Main class", "完成上一课后解锁"), texts(detail))
        val watch = backend.records("watch").last()
        // The watch record carries the lesson's classify, course and lesson codes.
        assertEquals(listOf("CL1", "C1", "L1"), listOf("classifyCode", "courseCode", "lessonCode").map { watch.get(it).asString })

        tap(item(detail.contentView!!.list, 1)) // locked until the warm-up is done
        assertEquals("课程尚未解锁", latestToast())
        assertNull(nextScreen())

        // The warm-up's starting intent holds the chapter's and lesson's codes, with a title
        // joined from the lesson and chapter titles.
        val warmUp = takeWarmUp(detail).intent
        assertEquals(listOf("CH1", "CL1", "C1", "L1", "N1", "Lesson 1: Spinning top Warm-up", "P1"),
            listOf("chapterCode", "classifyCode", "courseCode", "lessonCode", "nodeCode", "courseTitle", "projectCode").map { warmUp.getStringExtra(it) })
        // The type extra is 1 here; the default 0 tells an absent extra apart.
        assertEquals(1, warmUp.getIntExtra("type", 0))
        assertEquals(listOf("Warm-up", "开始复习", "未开始", "Main class", "开始学习"), texts(detail).drop(1).take(5)) // review (no work yet), and the next one opens

        detail.finish()
        resume(list) // the watch log marks the lesson last viewed
        waitFor { (list.viewModel as ChapterListVm).subTitle.get() == "已学1/2课" }
        // The view model's field shows the first lesson's last-viewed marker.
        assertEquals(android.view.View.VISIBLE, (list.viewModel as ChapterListVm).data[0]._lastViewVisible.get())
    }
}
