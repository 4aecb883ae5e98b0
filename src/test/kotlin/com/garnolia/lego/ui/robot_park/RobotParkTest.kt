/*
 * Tests of the robot park catalogue, its course detail and buying a course with magic beans, plus
 * view helpers that other test classes import. tap finds a visible text and clicks the nearest
 * view with a listener. bindings collects data-binding objects under a root. dialog waits for a
 * showing dialog that contains a text. pull acts out a swipe refresh, and icon reads the resource
 * an image was built from. openPark and openDetail navigate from Main, and beans reads the
 * student's bean count from the backend, so a purchase can be checked on both sides.
 */
package com.garnolia.lego.ui.robot_park

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.databinding.GetMagicCoinDialogView
import com.garnolia.lego.databinding.MyWorkDetailBannerView
import com.garnolia.lego.databinding.RobotDetailWorkItemView
import com.garnolia.lego.databinding.WorkDetailDescView
import com.garnolia.lego.databinding.RobotParkDetailBannerView
import com.garnolia.lego.databinding.RobotParkDetailWorkView
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.ui.course.views
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import com.garnolia.lego.ui.my_work.WorkDetailActivity
import com.garnolia.lego.ui.user_home.UserHomeActivity
import com.garnolia.lego.ui.user_home.UserHomeVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Clicks what takes clicks for this text: a matching text view with a listener, else the nearest listening parent of the first. */
fun AppTest.tap(root: View, text: String) {
    // Collects, depth first, only visible TextViews whose text equals text exactly. A view that is
    // not visible hides its whole subtree.
    fun all(v: View): List<TextView> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is TextView) listOfNotNull(v.takeIf { it.text.toString() == text })
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList()
    val found = all(root)
    // Prefers a matching view that has its own listener, else starts from the first match. first
    // throws if nothing matched.
    var v: View? = found.firstOrNull { it.hasOnClickListeners() } ?: found.first()
    // Climbs through parents until one has a click listener. If none in the chain has one, v ends
    // as null and the !! below throws.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    // Calls idle so the caller sees the click's effects.
    idle()
}

/** The bindings of type T among the views under root. */
inline fun <reified T : ViewDataBinding> bindings(root: View): List<T> = views(root).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }.distinct()

/** The decor view of the showing dialog that shows this text. */
fun AppTest.dialog(text: String): View {
    var v: View? = null
    // Takes the last showing dialog whose texts include text, so among stacked dialogs the newest
    // match wins. v is set inside the condition so the function can return it.
    waitFor { v = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { text in texts(it) }; v != null }
    return v!!
}

/** A pull-to-refresh gesture: the spinner shows and the layout's listener runs. */
fun pull(layout: SwipeRefreshLayout) {
    // Setting isRefreshing only shows the spinner and does not notify the listener. The listener
    // is therefore called directly through the private mListener field.
    layout.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/**
 * Gives the drawable resource id the image was created from, for comparison with R.drawable ids.
 */
fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

class RobotParkTest : AppTest() {
    companion object {
        /**
         * The phone number the class setup adds works under. It differs from MOBILE, so these
         * works belong to another user.
         */
        const val TEACHER = "13900000000"

        @JvmStatic
        @BeforeClass
        fun teacherWorks() = repeat(7) { backend.addWork(TEACHER, "N7", "Dog $it") }
    }

    private fun openPark(): RobotParkActivity {
        val main = loginToMain()
        waitFor { texts(main).size > 3 }
        main.contentView!!.robotPark.performClick()
        val park = follow(RobotParkActivity::class.java)
        waitFor { "Crane" in texts(park) }
        return park
    }

    private fun openDetail(name: String, ready: String): RobotParkDetailActivity {
        val park = openPark()
        tap(park.window.decorView, name)
        val detail = follow(RobotParkDetailActivity::class.java)
        waitFor { ready in texts(detail) }
        return detail
    }

    /**
     * Reads the balance from the backend's record of the logged-in user, not from what the app
     * shows.
     */
    private fun beans() = backend.user(MOBILE).getAsJsonObject("student").get("magicBeanNum").asInt

    @Test
    fun catalogueShowsCoursesAndOpensTheirDetail() {
        val park = openPark()
        // drop(1) skips the screen's first text. The rest is the two courses in order, each with
        // its tags.
        assertEquals(listOf("Robot dog", "Motors", "Age 6+", "Crane", "Pulleys"), texts(park).drop(1))
        pull(park.contentView!!.refreshView)
        waitFor { !park.contentView!!.refreshView.isRefreshing }
        assertTrue("Crane" in texts(park))
        tap(park.window.decorView, "Crane")
        val detail = follow(RobotParkDetailActivity::class.java)
        waitFor { "学员作品" in texts(detail) }
        val banner = bindings<RobotParkDetailBannerView>(detail.window.decorView).single()
        // 500 is Crane's price, while Robot dog costs 100.
        assertEquals("500个魔法币兑换", banner.rightBtn.text.toString())
        assertTrue(texts(banner.root).containsAll(listOf("Crane", "A lifting crane", "Pulleys")))
        // Crane shows the banner's first child and hides the second. Robot dog shows the reverse.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(banner.banner.getChildAt(0).visibility, banner.banner.getChildAt(1).visibility))
        assertTrue(texts(detail).contains("暂无作品"))
    }

    @Test
    fun worksPageWithMoreUntilTheLastAndLikesToggle() {
        // The header shows the total of 7, while the grid first holds one page of 6.
        val detail = openDetail("Robot dog", "学员作品（7）")
        val banner = bindings<RobotParkDetailBannerView>(detail.window.decorView).single()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(banner.banner.getChildAt(0).visibility, banner.banner.getChildAt(1).visibility))
        val works = bindings<RobotParkDetailWorkView>(detail.window.decorView).single()
        assertEquals(6, works.list.adapter!!.itemCount)
        // Tapping the more link loads the last work. After the last page the link is gone.
        tap(works.root, "更多")
        waitFor { works.list.adapter!!.itemCount == 7 }
        assertTrue("更多" !in texts(works.root))

        // A lambda, so each call reads the current first item binding even if the list rebinds.
        val first = { bindings<RobotDetailWorkItemView>(works.root).first() }
        first().like.performClick()
        waitFor { latestToast() == "Liked" }
        assertEquals(R.drawable.ic_yizan, icon(first().like))
        first().like.performClick()
        waitFor { latestToast() == "Like cancelled" }
        assertEquals(R.drawable.ic_dianzan, icon(first().like))
        // After a like and an unlike, every work on the backend is back at 0 likes.
        assertTrue(backend.works().all { it.get("thumbUpNum").asString == "0" })

        pull(detail.contentView!!.refreshView) // the reload builds the header anew: its works grid shows the first page again
        // The condition needs a new RobotParkDetailWorkView instance, so the old binding, already
        // showing 7 items, cannot satisfy it.
        waitFor { bindings<RobotParkDetailWorkView>(detail.window.decorView).singleOrNull()?.takeIf { it !== works }?.list?.adapter?.itemCount == 6 }
    }

    @Test
    fun othersWorkHasNoShareAndLeadsToTheirHomeWithPagedWorks() {
        val detail = openDetail("Robot dog", "学员作品（7）")
        bindings<RobotDetailWorkItemView>(detail.window.decorView).first().root.performClick()
        val work = follow(WorkDetailActivity::class.java)
        waitFor { bindings<WorkDetailDescView>(work.window.decorView).isNotEmpty() }
        // The share button is INVISIBLE for another user's work, while MyWorkTest sees it VISIBLE
        // for the user's own work.
        assertEquals(View.INVISIBLE, bindings<MyWorkDetailBannerView>(work.window.decorView).single().share.visibility)
        bindings<WorkDetailDescView>(work.window.decorView).single().teacherProfileImage.performClick()
        val home = follow(UserHomeActivity::class.java)
        val vm = home.viewModel as UserHomeVm
        // The profile is the teacher's, whose seven works all come from the class setup.
        waitFor { vm.userNickname.get() == "Teacher Wang" && vm.workCount.get() == "7" }
        // Age and city are unset and show the same placeholder text.
        assertEquals(listOf("未填写", "未填写", R.drawable.ic_gender_girl), listOf(vm.age.get(), vm.city.get(), vm.userGenderIcon.get()))
        assertEquals("0", vm.likeCount.get())
        val list = home.contentView!!.list
        assertEquals(1 + 6, list.adapter!!.itemCount) // the profile header and the first page
        // Scrolling past the end loads the next page. A second scroll at the end adds nothing, so
        // the count stays at 1 + 7 + 1.
        list.mRecyclerView.scrollBy(0, 5_000)
        waitFor { list.adapter!!.itemCount == 1 + 7 + 1 } // the last page and the end line
        list.mRecyclerView.scrollBy(0, 5_000)
        idleFor(1_000)
        assertEquals(1 + 7 + 1, list.adapter!!.itemCount)
    }

    @Test
    fun beansUnlockTheCourseWhichThenOpensItsLessons() {
        val detail = openDetail("Robot dog", "100个魔法币兑换")
        // before is read from the backend ahead of the purchase, so the 100-bean charge can be
        // checked exactly.
        val before = beans()
        tap(detail.window.decorView, "100个魔法币兑换")
        val confirm = dialog("确定兑换《Robot dog》吗？")
        waitFor { "你当前有${before}个魔法币" in texts(confirm) } // the cached balance first, then the fetched one
        tap(confirm, "确认兑换")
        dialog("《Robot dog》兑换成功")
        waitFor { "查看课程" in texts(detail) }
        // The 100 on the price label is charged once on the backend.
        assertEquals(before - 100, beans())

        tap(detail.window.decorView, "查看课程")
        val lessons = follow(CourseListActivity::class.java)
        waitFor { "Legs" in texts(lessons) }
        assertTrue(texts(lessons).containsAll(listOf("Robot dog", "Medium")))
        tap(lessons.window.decorView, "Legs")
        // The chapter screen is only checked as an intent. Its item carries the lesson, node,
        // project and course codes of the tapped lesson.
        val chapter = nextStarted()
        assertEquals(ChapterDetailActivity::class.java.name, chapter.component?.className)
        val item = chapter.getParcelableExtra<ChapterDetailPageModel>("item")!!
        assertEquals(listOf("L7", "N7", "P4", "C4"), listOf(item.lessonCode, item.nodeCode, item.projectCode, item.courseCode))
    }

    @Test
    fun tooFewBeansShowWhatIsMissingAndHowToGetMore() {
        val detail = openDetail("Crane", "500个魔法币兑换")
        tap(detail.window.decorView, "500个魔法币兑换")
        // The error text quotes the backend's current balance, so the app must show the real
        // balance.
        val error = dialog("你当前只有${beans()}个魔法币")
        assertTrue("500" in texts(error))
        tap(error, "知道了")
        // Closing the error opens a second dialog, recognised by its GetMagicCoinDialogView
        // binding.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && bindings<GetMagicCoinDialogView>(it.window!!.decorView).isNotEmpty() } }
        // No order record exists for course C5, so the refused purchase sent no order, and the
        // button keeps its price label.
        assertTrue(backend.records("order").none { it.get("courseCode").asString == "C5" })
        assertEquals("500个魔法币兑换", bindings<RobotParkDetailBannerView>(detail.window.decorView).single().rightBtn.text.toString())
    }
}
