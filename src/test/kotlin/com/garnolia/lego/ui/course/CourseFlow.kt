/*
 * Extensions of AppTest that drive the course screens as a user would: they find views, bring a
 * list item on screen, click it and follow the screen the app starts next. Each helper builds on
 * the one before: login to Main, the series' stage list, a lesson's chapters, a class and its
 * warm-up. A test opens the depth it needs with one call. Screens that return are resumed by hand
 * with resume, and waitFor or settle covers replies that arrive from the network.
 */
package com.garnolia.lego.ui.course

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.course.chapter.ChapterListActivity
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.course.have_course.HaveCourseActivity
import com.garnolia.lego.widget.IVideoView
import org.robolectric.Shadows.shadowOf

/* Steps the course tests share: from Main's course list into a series, a lesson and a class, and the taps on the way. */

/** All views under v, v first. */
fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** The item view at pos of a list, scrolled into place and laid out. */
fun AppTest.item(list: RecyclerView, pos: Int): View {
    // Scrolling only asks for the position; the holder exists after the next layout pass, which
    // waitFor lets run.
    list.scrollToPosition(pos)
    waitFor { list.findViewHolderForAdapterPosition(pos) != null }
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Clicks the first view under v (v included) that has a click listener, and lets the screen show what follows. */
fun AppTest.tap(v: View) {
    // views lists v before its children, so the outermost clickable view wins; first throws when
    // no view has a listener.
    views(v).first { it.hasOnClickListeners() }.performClick()
    idle()
}

/** Presses the back key on a screen. */
fun back(activity: Activity) = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

/** The screen comes to the front again (back from the screen it opened). */
fun AppTest.resume(activity: Activity) {
    // Calls onResume directly, where these screens refresh their data as the tests that resume
    // them rely on.
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
    // settle waits 15 rounds of 20 ms real time, about 300 ms, idling the looper after each round
    // so replies from other threads get handled.
    settle()
}

/** Lets the requests a step sent finish when nothing on screen tells it apart. */
fun AppTest.settle() = repeat(15) { Thread.sleep(20); idle() }

/** The next screen of the app that was started (the system's permission prompts are passed over), or null. */
fun AppTest.nextScreen(): Intent? {
    // Drains the started activities in order: entries of other packages are consumed and skipped,
    // and null comes back once the queue is empty.
    while (true) {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        if (intent.component?.packageName == app.packageName) return intent
    }
}

/** Logs in, taps the series called name on Main's course list and returns the screen the app opens for it. */
fun <T : Activity> AppTest.openSeries(name: String, cls: Class<T>): T {
    val list = loginToMain().contentView!!.courseList
    // The list fills from the network, so this waits until a child's texts contain the name. Only
    // laid-out children are searched, so the series must show without scrolling.
    waitFor { (0 until list.childCount).any { name in texts(list.getChildAt(it)) } }
    tap((0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) })
    return follow(cls)
}

/** Follows the app to cls and waits for the list of the screen to fill. */
private fun <T : Activity> AppTest.followList(cls: Class<T>, list: (T) -> RecyclerView): T =
    follow(cls).also { screen -> waitFor { (list(screen).adapter?.itemCount ?: 0) > 0 } }

/** Main -> "Building Basics" -> its stages. */
fun AppTest.openChapterList(): ChapterListActivity {
    val screen = openSeries("Building Basics", ChapterListActivity::class.java)
    // The stage's items also arrive from the network, so this waits until there is at least one.
    waitFor { (screen.contentView!!.list.adapter?.itemCount ?: 0) > 0 }
    return screen
}

/** ... -> the first lesson -> its chapters. */
fun AppTest.openChapterDetail(): ChapterDetailActivity {
    // Position 0 is the first lesson of the first stage.
    tap(item(openChapterList().contentView!!.list, 0))
    return followList(ChapterDetailActivity::class.java) { it.contentView!!.list }
}

/** Starts the chapter at pos of a lesson and returns the class once its pages show. */
fun AppTest.startClass(detail: ChapterDetailActivity, pos: Int): HaveCourseActivity {
    tap(item(detail.contentView!!.list, pos))
    return followList(HaveCourseActivity::class.java) { it.contentView!!.list }
}

/** Takes the warm-up (first chapter) to its last page, which reports it viewed, and comes back to the chapters. */
fun AppTest.takeWarmUp(detail: ChapterDetailActivity): HaveCourseActivity {
    // Chapter 0 of the lesson is the warm-up.
    val warmUp = startClass(detail, 0)
    // Item 1 of the bottom list is the warm-up's last page; the report is then matched on the
    // backend's view records by chapter code CH1.
    tap(item(warmUp.contentView!!.bottomList, 1))
    waitFor { AppTest.backend.records("view").any { it.get("chapterCode").asString == "CH1" } }
    // The class is finished and the chapters resumed by hand, as going back would do.
    warmUp.finish()
    resume(detail)
    // The first chapter's button changes to its review label once the refreshed progress arrives.
    waitFor { "开始复习" in texts(item(detail.contentView!!.list, 0)) }
    return warmUp
}

/** Lets a video play for ms: the clock moves in 50 ms steps, each drawing a frame while the player plays. */
fun AppTest.play(player: IVideoView, ms: Long) {
    // A texture with name 0, needed only as the argument the listener takes.
    val texture = SurfaceTexture(0)
    // ms / 50 rounds down, so 120 ms plays two steps, 100 ms in all.
    repeat((ms / 50).toInt()) {
        idleFor(50)
        // Frames reach the view's texture listener only while the media player reports playing, as
        // a real surface would deliver them.
        if (player.getMediaPlayer()?.isPlaying == true) player.contentView()!!.textureView.surfaceTextureListener!!.onSurfaceTextureUpdated(texture)
    }
    // A final idle runs what the last step posted.
    idle()
}
