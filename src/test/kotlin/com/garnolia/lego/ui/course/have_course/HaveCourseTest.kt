package com.garnolia.lego.ui.course.have_course

import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.item
import com.garnolia.lego.ui.course.openChapterDetail
import com.garnolia.lego.ui.course.tap
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "+w640dp-h360dp-land")
class HaveCourseTest : AppTest() {

    @Test
    fun smoke() {
        val detail = openChapterDetail()
        println(texts(detail))
        tap(item(detail.contentView!!.list, 0))
        val screen = follow(HaveCourseActivity::class.java)
        waitFor { (screen.contentView!!.list.adapter?.itemCount ?: 0) > 0 }
        idle()
        println(texts(screen))
        println(backend.records("equipment"))
        println(backend.records("bury"))
    }
}
