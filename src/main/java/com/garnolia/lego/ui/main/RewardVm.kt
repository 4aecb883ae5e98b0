/*
 * Runs the main screen's reward panel. On each resume it fetches all work-report classifies and
 * the latest work at the same time, and marks the latest lesson. It then shows the current
 * classify's courses in a list, with a reward pager as the list's header. Changing the classify
 * with the left or right controls refills the list, updates the arrow icons and fetches that
 * classify's rewards into the pager. Hiding and showing the panel slides it sideways, and the
 * visibility flags change only when the slide ends.
 */
package com.garnolia.lego.ui.main

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.MainRewardPagerView
import com.garnolia.lego.databinding.MainRewardView
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.http.RewardService
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.reward.RewardItemModel
import com.garnolia.lego.model.work_report.ClassifyList
import com.garnolia.lego.model.work_report.CourseListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils

class RewardVm : BaseViewModel() {
    /**
     * Index into classifyList of the classify on screen. It survives between fetches, and
     * updateWorkLatestInfo can overwrite it when a lesson matches.
     */
    var currentClassifyPosition: Int = 0
    var classifyList: ArrayList<ClassifyList>? = null
    private var courseListAdapter: IAdapter<CourseListModel>? = null
    private var courseListData: ArrayList<CourseListModel>? = null
    private var rewardPagerView: MainRewardPagerView? = null
    private var rewardView: MainRewardView? = null
    /**
     * Becomes true after a hide animation finishes. While it is true, setUpPager loads new rewards
     * without making the panel visible again.
     */
    private var isViewHidden: Boolean = false
    /**
     * After each animation, showRewardViewVisible is set to the opposite of this value.
     */
    val rewardViewVisible: ObservableInt = ObservableInt(View.INVISIBLE)
    val showRewardViewVisible: ObservableInt = ObservableInt(View.INVISIBLE)
    val scrollToLeftPagerIcon: ObservableInt = ObservableInt(R.mipmap.info_arrow_off)
    val scrollToRightPagerIcon: ObservableInt = ObservableInt(R.mipmap.info_arrow_off)
    val currentClassifyName: ObservableField<String> = ObservableField("")
    val scrollToLeftClassifyIcon: ObservableInt = ObservableInt(R.mipmap.info_arrow_off)
    val scrollToRightClassifyIcon: ObservableInt = ObservableInt(R.mipmap.info_arrow_off)
    val rewardNameImage: ObservableField<String> = ObservableField("")
    fun unextend(model: CourseListModel) {
        model.unextendView()
    }

    fun extend(model: CourseListModel) {
        model.extendView()
    }

    /**
     * Any state other than VISIBLE, such as INVISIBLE or GONE, counts as collapsed and is
     * expanded.
     */
    fun changeExtendStatus(model: CourseListModel) {
        if (model._listVisible.get() == View.VISIBLE) {
            unextend(model)
        } else {
            extend(model)
        }
    }


    /**
     * Every resume fetches everything again, so the marked latest lesson and the lists stay
     * current.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    // Flags the lesson matching lessonCode as the latest work and expands its course
    fun updateWorkLatestInfo(
        workList: ArrayList<ClassifyList>, lessonCode: String
    ) {
        // Every course is reset with init() before its lessons are checked, so a matching course
        // is extended after the reset. If several classifies contain the lessonCode, the last
        // match sets currentClassifyPosition. With no match, the position keeps its earlier value.
        workList.forEachIndexed { classifyIndex, classifyListModel ->
            classifyListModel.courseList?.forEach {
                it.init()
                it.lessonList?.forEach { model ->
                    if (model.lessonCode == lessonCode) {
                        model.latestWork = true
                        currentClassifyPosition = classifyIndex
                        it.extendView()
                    } else {
                        model.latestWork = false
                    }
                }
            }
        }
    }

    /**
     * Both requests start with async before either one is awaited, so they run concurrently. A
     * null or empty classify list ends the update early, the latest-work result is never used, and
     * the current list stays as it is.
     */
    private fun fetchData() = GlobalScope.launch(Dispatchers.Main) {
        val classifyListModelTask = async {
            execute(service(RewardService::class.java).allWorkReportList())
        }
        val latestWorkModelTask = async {
            execute(service(MyWorkService::class.java).latestWork())
        }

        val workListModelRet: MoWanList<ClassifyList>? = classifyListModelTask.await()
        val workList = workListModelRet?.list
        if (workList.isNullOrEmpty()) {
            return@launch
        }

        val workLatestRet = latestWorkModelTask.await()
        val lessonCode = workLatestRet?.retObj?.work?.lessonCode
        if (!lessonCode.isNullOrBlank()) {
            updateWorkLatestInfo(workList, lessonCode)
        }
        // classifyList is assigned before the two calls below, which read it. setUpView must run
        // before onClassifyChanged, because setUpList and setUpPager do nothing until the adapter
        // and pager exist.
        classifyList = workList
        setUpView()
        onClassifyChanged(currentClassifyPosition)
    }

    /**
     * Runs on every classify change. A null or empty reward list leaves the pager with the items
     * it already has.
     */
    private fun fetchReward(classifyCode: String?) = GlobalScope.launch(Dispatchers.Main) {
        val service = service(RewardService::class.java)
        val rewardList: MoWanList<RewardItemModel>? =
            execute(service.rewardList(classifyCode))
        if (rewardList?.list.isNullOrEmpty()) {
            return@launch
        }

        rewardList?.list?.let {
            setUpPager(it)
        }
    }

    /**
     * Takes the panel once Main's rewardView stub holds it: its list shows the reward pager above
     * the courses of the current classify.
     */
    private fun setUpView() {
        // The panel is bound only once, and later fetches reuse the same adapter and header.
        if (rewardView != null) return
        // If the host isn't a MainActivity or the stub has no binding yet, rewardView stays null,
        // so the next fetch tries again.
        val view = (mActivity as? MainActivity)?.contentView?.rewardView?.binding as? MainRewardView ?: return
        rewardView = view
        view.list.layoutManager = IRecyclerUtils.buildLinearLayout(mActivity)
        // The pager is inflated without attaching it to the list, because the adapter places it as
        // a header through setExtraViews.
        rewardPagerView = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.view_main_reward_pager, view.list, false)
        rewardPagerView?.setVariable(BR.viewModel, this)
        rewardPagerView?.scrollPager?.init()?.setBindingInfo(BindingInfo.fromLayoutIdAndBindName(R.layout.item_main_reward_pager, BR.item))
        // The adapter keeps this same list instance, so setUpList changes it in place and never
        // replaces it.
        courseListData = ArrayList()
        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_reward_course_list, BR.item)
        bindingInfo.add(BR.viewModel, this)
        courseListAdapter = IAdapter(mActivity, courseListData, bindingInfo)
        courseListAdapter?.setExtraViews(listOfNotNull(rewardPagerView?.root), emptyList(), null)
        view.list.adapter = courseListAdapter
    }

    /**
     * A null or empty course list clears the rows and leaves only the pager header.
     */
    private fun setUpList(classifyList: ArrayList<CourseListModel>?) {
        courseListData?.clear()
        if (!classifyList.isNullOrEmpty()) {
            courseListData?.addAll(classifyList)
        }
        courseListAdapter?.dataChanged()
    }


    private fun setUpPager(pagerDatas: ArrayList<RewardItemModel>?) {
        rewardPagerView?.scrollPager?.updateUrl(pagerDatas)
        if (!isViewHidden) {
            rewardViewVisible.set(View.VISIBLE)
        }
    }

    /**
     * A pos at or past the list size is ignored. When a valid pos is accepted, the list, arrows,
     * reward pager and title all switch together.
     */
    fun onClassifyChanged(pos: Int) {
        if (classifyList.isNullOrEmpty()) {
            return
        }
        val size = classifyList!!.size
        if (pos >= size) {
            return
        }
        val classifyModel = classifyList!![pos]
        if (classifyModel != null) {
            // This local name hides the classifyList field and holds only this classify's courses.
            val classifyList = classifyList!![pos]?.courseList
            setUpList(classifyList)
            currentClassifyPosition = pos
            updateClassifySwitcher(size)
            fetchReward(classifyModel.classifyCode)
            currentClassifyName.set(classifyModel.name)
        }
    }

    /**
     * Example with 3 classifies: at position 0 only the right arrow is lit, at position 2 only the
     * left arrow, and at position 1 both.
     */
    private fun updateClassifySwitcher(maxSize: Int) {
        if (maxSize < 1) {
            scrollToLeftClassifyIcon.set(R.mipmap.info_arrow_off)
            scrollToRightClassifyIcon.set(R.mipmap.info_arrow_off)
            return
        }
        when {
            currentClassifyPosition == 0 -> {
                scrollToLeftClassifyIcon.set(R.mipmap.info_arrow_off)
                scrollToRightClassifyIcon.set(R.mipmap.info_arrow)
            }

            currentClassifyPosition >= maxSize - 1 -> {
                scrollToLeftClassifyIcon.set(R.mipmap.info_arrow)
                scrollToRightClassifyIcon.set(R.mipmap.info_arrow_off)
            }

            else -> {
                scrollToLeftClassifyIcon.set(R.mipmap.info_arrow)
                scrollToRightClassifyIcon.set(R.mipmap.info_arrow)
            }
        }
    }

    /**
     * RELATIVE_TO_SELF values are fractions of the view's own width. Hiding (isLeft) moves the
     * panel from 0 to 1 width toward positive x, and showing moves it back from 1 to 0. The Y
     * offset stays 0.
     */
    private fun animRewardView(isLeft: Boolean) {
        val rewardRootView = rewardView?.rootView
        val finalOffsetRoot: Float
        val startR: Float
        val endR: Float
        val visible: Int
        if (isLeft) {
            visible = View.INVISIBLE
            finalOffsetRoot = 0f
            startR = 0f
            endR = 1f
        } else {
            visible = View.VISIBLE
            finalOffsetRoot = 0f
            startR = 1f
            endR = 0f
        }
        val animRoot = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            startR,
            TranslateAnimation.RELATIVE_TO_SELF,
            endR,
            TranslateAnimation.RELATIVE_TO_SELF,
            finalOffsetRoot,
            TranslateAnimation.RELATIVE_TO_SELF,
            finalOffsetRoot
        )
        // The delayed runnable below uses the same 500 ms, so the visibility flags change only
        // after the slide has played. Without the delay, the panel would disappear before it
        // moves.
        animRoot.duration = 500
        if (handler == null) {
            // Handler() binds to the looper of the calling thread, which is created lazily on
            // first animation.
            handler = Handler()
        }
        handler?.postDelayed({
            rewardViewVisible.set(visible)
            // Hiding sets isViewHidden, so rewards that arrive later don't reveal the panel.
            // Showing clears it.
            isViewHidden = visible != View.VISIBLE
            showRewardViewVisible.set(if (visible == View.VISIBLE) View.INVISIBLE else View.VISIBLE)
        }, animRoot.duration)
        rewardRootView?.startAnimation(animRoot)
    }

    fun hideRewardView() {
        animRewardView(true)
    }

    fun showWorkReport() {
        animRewardView(false)
    }

    fun scrollToLeftClassify() {
        // Position 0 has no classify to its left.
        if (currentClassifyPosition < 1) {
            return
        }
        currentClassifyPosition -= 1
        onClassifyChanged(currentClassifyPosition)
    }

    fun scrollToRightClassify() {
        // An empty or null list gives maxValue -1, so nothing moves.
        val maxValue = (classifyList?.size ?: 0) - 1
        if (currentClassifyPosition >= maxValue) {
            return
        }
        currentClassifyPosition += 1
        onClassifyChanged(currentClassifyPosition)
    }

    fun previousReward() {
        // These only move the pager's items and don't change the classify.
        rewardPagerView?.scrollPager?.scrollToPrevious()
    }

    fun nextReward() {
        rewardPagerView?.scrollPager?.scrollToNext()
    }
}
