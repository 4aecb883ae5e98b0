package com.garnolia.lego.ui.course.chapter

import com.garnolia.lego.AppTest
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.course.item
import com.garnolia.lego.ui.course.openChapterList
import com.garnolia.lego.ui.course.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "+w640dp-h360dp-land")
class ChapterListTest : AppTest() {

    @Test
    fun stagesAndLessonsOpenChapterDetail() {
        val screen = openChapterList()
        val view = screen.contentView!!
        println(texts(screen))
        assertEquals("Stage 1: Gears", view.title.text.toString())
        assertEquals(3, view.list.adapter!!.itemCount) // two lessons and the next-stage card
        tap(item(view.list, 0))
        val intent = nextStarted()
        assertEquals(ChapterDetailActivity::class.java.name, intent.component!!.className)
        val model = intent.getParcelableExtra<ChapterDetailPageModel>("item")!!
        assertEquals(listOf("L1", "N1", "P1", "C1", "CL1"), listOf(model.lessonCode, model.nodeCode, model.projectCode, model.courseCode, model.classifyCode))
    }
}
