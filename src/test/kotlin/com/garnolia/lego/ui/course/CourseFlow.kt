package com.garnolia.lego.ui.course

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.chapter.ChapterListActivity

/** Steps the course tests share: Main's course list into a series, and taps on list items. */

/** The item view at pos of a list, scrolled into place and laid out. */
fun AppTest.item(list: RecyclerView, pos: Int): View {
    list.scrollToPosition(pos)
    waitFor { list.findViewHolderForAdapterPosition(pos) != null }
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Clicks the first view under v (v included) that has a click listener. */
fun tap(v: View): Boolean {
    if (v.hasOnClickListeners()) return v.performClick()
    if (v is ViewGroup) for (i in 0 until v.childCount) if (tap(v.getChildAt(i))) return true
    return false
}

/** Logs in, taps the series called name on Main's course list and returns the screen the app opens for it. */
fun <T : android.app.Activity> AppTest.openSeries(name: String, cls: Class<T>): T {
    val list = loginToMain().contentView!!.courseList
    waitFor { (0 until list.childCount).any { name in texts(list.getChildAt(it)) } }
    tap((0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) })
    return follow(cls)
}

/** Main -> "Building Basics" -> its stages, once the lessons show. */
fun AppTest.openChapterList(): ChapterListActivity {
    val screen = openSeries("Building Basics", ChapterListActivity::class.java)
    waitFor { (screen.contentView!!.list.adapter?.itemCount ?: 0) > 0 }
    return screen
}

/** ... -> lesson at pos of the first stage -> its chapters, once they show. */
fun AppTest.openChapterDetail(lesson: Int = 0): com.garnolia.lego.ui.course.detail.ChapterDetailActivity {
    val list = openChapterList().contentView!!.list
    tap(item(list, lesson))
    val screen = follow(com.garnolia.lego.ui.course.detail.ChapterDetailActivity::class.java)
    waitFor { (screen.contentView!!.list.adapter?.itemCount ?: 0) > 0 }
    return screen
}
