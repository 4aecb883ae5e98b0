package com.garnolia.lego.ui.course

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.chapter.ChapterListActivity

/** Steps the course tests share: Main's course list into a series, and taps on list items. */

/** The item view at pos of a list, scrolled into place and laid out. */
fun AppTest.item(list: RecyclerView, pos: Int): View {
    list.scrollToPosition(pos)
    waitFor { list.findViewHolderForAdapterPosition(pos) != null }
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Clicks the first view under v (v included) that has a click listener, and lets the screen show what follows. */
fun AppTest.tap(v: View) {
    views(v).first { it.hasOnClickListeners() }.performClick()
    idle()
}

/** The next screen of the app that was started (the system's permission prompts are passed over), or null. */
fun AppTest.nextScreen(): android.content.Intent? {
    while (true) {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        if (intent.component?.packageName == app.packageName) return intent
    }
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

/** All views under v, v first. */
fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Starts the chapter at pos on a chapter list and returns the class once its pages show. */
fun AppTest.startClass(detail: com.garnolia.lego.ui.course.detail.ChapterDetailActivity, pos: Int): com.garnolia.lego.ui.course.have_course.HaveCourseActivity {
    tap(item(detail.contentView!!.list, pos))
    val screen = follow(com.garnolia.lego.ui.course.have_course.HaveCourseActivity::class.java)
    waitFor { (screen.contentView!!.list.adapter?.itemCount ?: 0) > 0 }
    return screen
}

/** Presses the back key on a screen. */
fun back(activity: android.app.Activity) = activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))

/** The screen comes to the front again (back from the screen it opened). */
fun AppTest.resume(activity: android.app.Activity) {
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
    settle()
}

/** Lets the requests a step sent finish when nothing on screen tells it apart. */
fun AppTest.settle() = repeat(15) { Thread.sleep(20); idle() }

/** Takes the warm-up (first chapter) to its last page, which reports it viewed, and comes back to the chapters. */
fun AppTest.takeWarmUp(detail: com.garnolia.lego.ui.course.detail.ChapterDetailActivity): com.garnolia.lego.ui.course.have_course.HaveCourseActivity {
    val warmUp = startClass(detail, 0)
    tap(item(warmUp.contentView!!.bottomList, 1))
    waitFor { AppTest.backend.records("view").any { it.get("chapterCode").asString == "CH1" } }
    warmUp.finish()
    resume(detail)
    waitFor { "开始复习" in texts(item(detail.contentView!!.list, 0)) }
    return warmUp
}

/** Lets a video play for ms: the clock moves in 50 ms steps and each step draws a frame while the player plays. */
fun AppTest.play(player: com.garnolia.lego.widget.IVideoView, ms: Long) {
    val texture = android.graphics.SurfaceTexture(0)
    repeat((ms / 50).toInt()) {
        idleFor(50)
        if (player.getMediaPlayer()?.isPlaying == true) player.contentView()!!.textureView.surfaceTextureListener!!.onSurfaceTextureUpdated(texture)
    }
    idle()
}
