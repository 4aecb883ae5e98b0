/*
 * Checks the exchange-code, rewards and reward-guide panels on the home screen reached after
 * login. Each test inflates a panel's ViewStub and binds a view model it built itself through
 * BR.viewModel. It then clicks views by child index and watches the view model's observables and
 * the test backend's records. Exchange covers the empty-code error, a successful redemption that
 * reloads home once, and a reused code. Rewards opens on the series of the latest work and pages
 * between series, and the guide hides after its fourth page.
 */
package com.garnolia.lego.ui.main

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.lego.AppTest
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.MainExchangeCourseView
import com.garnolia.lego.databinding.MainRewardGuideView
import com.garnolia.lego.databinding.MainRewardPagerView
import com.garnolia.lego.databinding.MainRewardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The exchange-code and rewards panels. Home's layout holds their ViewStubs and MainVm
 * fields for them, but nothing in the app inflates them or creates their view models; here the test
 * does that part, on home as login opens it, and drives them through their bindings.
 */
class MainPanelsTest : AppTest() {

    @Test
    fun exchangeCodeRedeemsACourseAndRefreshesHome() {
        val main = loginToMain()
        // Counts onChanged calls on home's course list. The observer is registered only after the
        // first two courses load, so it sees only the reload caused by the redemption.
        var reloads = 0
        waitFor { main.contentView!!.courseList.adapter!!.itemCount == 2 }
        main.contentView!!.courseList.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
        // Each observable gets its opening value before afterCreate(main): dialog shown, success
        // and error hidden, default input look, empty title and text.
        val vm = ExchangeCourseVm().apply {
            dialogVisible = ObservableInt(View.VISIBLE); exchangeSuccessVisible = ObservableInt(View.GONE)
            errorVisible = ObservableInt(View.GONE); inputBackground = ObservableInt(R.drawable.et_default_bg)
            inputTextColor = ObservableInt(Color.BLACK); title = ObservableField(""); inputText = ObservableField("")
            afterCreate(main)
        }
        main.contentView!!.exchangeView.viewStub!!.inflate()
        val panel = main.contentView!!.exchangeView.binding as MainExchangeCourseView
        panel.setVariable(BR.viewModel, vm)
        idle()
        val form = panel.dialog.getChildAt(0) as ViewGroup
        // The redeem button is the fourth child of the form, which is the dialog's first child.
        val redeem = form.getChildAt(3)
        redeem.performClick()
        idle()
        // An empty code gives the error_input_code toast.
        assertEquals(app.getString(R.string.error_input_code), latestToast())

        panel.input.setText("GIFT-C2-0001")
        redeem.performClick()
        waitFor { vm.exchangeSuccessVisible.get() == View.VISIBLE }
        // The success title names the series and the stage the code unlocks, and the form hides
        // while the input clears.
        assertEquals("已成功兑换Building Basics《Stage 2: Levers》", vm.title.get())
        assertEquals(View.GONE, form.visibility)
        assertEquals("", panel.input.text.toString())
        // The backend recorded exactly one redeem request, and it was for course C2.
        assertEquals("C2", backend.records("redeem").single().get("courseCode").asString)
        // Home's list reloads exactly once after the redemption.
        waitFor { reloads == 1 }

        panel.input.setText("GIFT-C2-0001")
        redeem.performClick()
        // Reusing the code surfaces the backend's message as a toast.
        waitFor { latestToast() == "This exchange code has already been used" }
    }

    @Test
    fun rewardsOpenOnTheSeriesOfTheLatestWork() {
        val main = loginToMain()
        // afterCreate runs before binding, and onResume is called by hand once the panel is bound.
        val vm = RewardVm().apply { afterCreate(main) }
        main.contentView!!.rewardView.viewStub!!.inflate()
        val panel = main.contentView!!.rewardView.binding as MainRewardView
        panel.setVariable(BR.viewModel, vm)
        vm.onResume()
        waitFor { vm.rewardViewVisible.get() == View.VISIBLE && panel.rootView.visibility == View.VISIBLE }
        idle()
        // The list's first row wraps a pager binding. courseName holds the series name as its
        // middle child, between the two arrows.
        val pager = DataBindingUtil.getBinding<MainRewardPagerView>((panel.list.getChildAt(0) as ViewGroup).getChildAt(0))!!
        assertEquals(2, pager.scrollPager.viewPager()!!.adapter!!.count) // the series' two rewards
        assertEquals(3, panel.list.adapter!!.itemCount) // the pager and the series' two courses
        assertEquals("Building Basics", (pager.courseName.getChildAt(1) as android.widget.TextView).text.toString())
        // The first course holds the latest work in its first lesson, so it opens expanded.
        val stage1 = vm.classifyList!![0].courseList!![0]
        assertTrue(stage1.lessonList!![0].latestWork)
        assertEquals(View.VISIBLE, stage1._listVisible.get())
        // At the first series the left arrow shows its off icon.
        assertEquals(listOf(R.mipmap.info_arrow_off, R.mipmap.info_arrow), listOf(vm.scrollToLeftClassifyIcon.get(), vm.scrollToRightClassifyIcon.get()))

        val right = pager.courseName.getChildAt(2)
        // Two clicks on the right arrow end at position 1, the last series, where the right arrow
        // turns off and only that series' two courses are listed.
        right.performClick()
        right.performClick()
        waitFor { vm.currentClassifyName.get() == "MoLi Island" }
        assertEquals(1, vm.currentClassifyPosition)
        assertEquals(2, panel.list.adapter!!.itemCount)
        assertEquals(listOf(R.mipmap.info_arrow, R.mipmap.info_arrow_off), listOf(vm.scrollToLeftClassifyIcon.get(), vm.scrollToRightClassifyIcon.get()))
        // changeExtendStatus toggles a course's lesson list, so the expanded first course
        // collapses.
        vm.changeExtendStatus(stage1)
        assertEquals(View.GONE, stage1._listVisible.get())

        (panel.rootView.getChildAt(0) as ViewGroup).let { ((it.getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
        // The header's close control sets the panel INVISIBLE and turns on the show-rewards entry,
        // and idleFor(500) lets the change settle.
        idleFor(500)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(panel.rootView.visibility, vm.showRewardViewVisible.get()))
        (panel.root as ViewGroup).getChildAt(0).performClick()
        // Clicking the binding root's first child brings the panel back.
        idleFor(500)
        assertEquals(View.VISIBLE, panel.rootView.visibility)
    }

    @Test
    fun rewardGuideStepsThroughFourPages() {
        val main = loginToMain()
        main.contentView!!.rewardGuideView.viewStub!!.inflate()
        val guide = main.contentView!!.rewardGuideView.binding as MainRewardGuideView
        guide.setVariable(BR.viewModel, RewardGuideVm())
        idle()
        val root = guide.root as ViewGroup
        // Exactly one of the four pages is visible at a time, and clicking it moves on to the next
        // page.
        for (step in 0..3) {
            assertEquals((0..3).map { if (it == step) View.VISIBLE else View.GONE }, (0..3).map { root.getChildAt(it).visibility })
            root.getChildAt(step).performClick()
            idle()
        }
        // Clicking the fourth page hides the whole guide.
        assertEquals(View.GONE, root.visibility)
    }
}
