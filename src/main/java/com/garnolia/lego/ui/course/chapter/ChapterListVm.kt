/*
 * Loads the watch log and chapter list for one classifyCode on every resume and on
 * pull-to-refresh. It then selects the stage whose course matches the last watched course and
 * fills the inherited lesson list for that stage. The fetch, nextStage and the CourseStageVm
 * picker callbacks all go through selectStage. selectStage moves the current-stage icon, sets the
 * "things to do before" visibility, marks the last-viewed lesson, sets the title and subtitle, and
 * rebuilds the lesson data. currentIndex, stageSize and lastStage are shared between these paths.
 * The picker view model is created lazily on the first selectStageClick.
 */
package com.garnolia.lego.ui.course.chapter

import android.view.View
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.garnolia.lego.R
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.course.ChapterListModel
import com.garnolia.lego.model.course.LessonList
import com.garnolia.lego.model.course.WatchLogModel
import com.garnolia.lego.model.course.WatchLogResult
import com.garnolia.lego.ui.course.base.BaseChapterListVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.utils.CommonTools

class ChapterListVm(classifyCode: String) : BaseChapterListVm(classifyCode) {

    private var courseStageVm: CourseStageVm? = null
    /**
     * The stage whose current-stage icon is shown, kept so the icon can be hidden when another
     * stage is selected.
     */
    private var lastStage: ChapterListModel? = null
    private var chapterLists: MoWanList<ChapterListModel>? = null
    /**
     * Index into chapterLists.list. It starts at 0 and keeps its previous value when no stage
     * matches the watch log.
     */
    private var currentIndex: Int = 0
    private var stageSize: Int = 0
    private var watchLogModel: WatchLogModel? = null
    /**
     * Set after the add-teacher prompt opens automatically. Only nextStage and picker selections
     * reset it, so a fetch on resume does not reopen the prompt.
     */
    private var hasAutoShowAddTeacher = false // 是否已经自动显示加助教
    private var subTitleText: String? = null
    private var selectedLessonPosition = 0

    override fun onResume() {
        super.onResume()
        fetchList()
    }

    override fun afterCreate() {
        super.afterCreate()
        val refreshView = (mActivity as? ChapterListActivity)?.contentView?.refreshView
        refreshView?.setOnRefreshListener {
            fetchList()
            // The refreshing flag is cleared as soon as the coroutine is launched, before either
            // request finishes.
            refreshView.isRefreshing = false
        }
    }

    private fun fetchList() = GlobalScope.launch(Dispatchers.Main) {
        // The watch log is requested before the chapter list because updateCurrentIndex needs
        // both. If the list is null or empty, chapterLists keeps its previous value and no stage
        // is selected.
        val watchLog = execute(service(CourseService::class.java).watchLog(classifyCode))
        val list = execute(service(CourseService::class.java).chapterList(classifyCode))
        updateCurrentIndex(list, watchLog?.retObj)
        list?.list?.let {
            if (it.isNotEmpty()) {
                this@ChapterListVm.chapterLists = list
                selectStage(chapterLists?.list?.get(currentIndex))
            }
        }
    }

    private fun updateCurrentIndex(
        list: MoWanList<ChapterListModel>?,
        result: WatchLogResult?
    ) {
        // An empty list returns early, leaving watchLogModel and stageSize from the last
        // successful fetch.
        if (list?.list.isNullOrEmpty()) {
            return
        }
        watchLogModel = result?.watchLog
        list?.list?.let {
            stageSize = it.size
            it.forEachIndexed { index, stageModel ->
                stageModel._currentStageIconVisible = ObservableInt(View.GONE)
                // The loop does not stop at the first match, so the last stage with the watched
                // courseCode wins. For example, codes A, B, A with a watch log of A give
                // currentIndex 2.
                if (watchLogModel != null
                    && stageModel.courseCode?.equals(watchLogModel?.courseCode) == true
                ) {
                    currentIndex = index
                    lastStage?._currentStageIconVisible?.set(View.GONE)
                    lastStage = stageModel
                    stageModel._currentStageIconVisible?.set(View.VISIBLE)
                }
            }
        }
    }

    fun nextStage() {
        // With stageSize 3, indices 0 and 1 advance. At index 2 the call does nothing.
        if (currentIndex < stageSize - 1) {
            currentIndex++
            hasAutoShowAddTeacher = false
            selectStage(chapterLists?.list?.get(currentIndex))
        }
    }

    private fun updateLastView() {
        // Reset to 0 so the list scrolls to the top when no lesson matches the watch log's
        // lessonCode.
        selectedLessonPosition = 0
        chapterListModel?.lessonList?.forEachIndexed { index, lessonList ->
            lessonList._lastViewVisible = ObservableInt(View.GONE)
            if (watchLogModel?.lessonCode == lessonList.lessonCode) {
                // move to last position
                lessonList._lastViewVisible.set(View.VISIBLE)
                selectedLessonPosition = index
            }
        }
    }

    private fun selectStage(stage: ChapterListModel?) {
        chapterListModel = stage
        // The panel is VISIBLE only when buyFlag is 1 and project is null. Every other case uses
        // INVISIBLE.
        if (stage?.buyFlag == 1) {
            // 只有购买之后，才能看到做之前看
            if (chapterListModel?.project == null) {
                thingsToDoBeforeCourseVisible.set(View.VISIBLE)
            } else {
                thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
            }
        } else {
            thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
        }
        updateLastView() // 更新课程列表的 last view 显示
        // The old icon is hidden before the new one is shown, so reselecting the same stage still
        // leaves its icon visible.
        this.lastStage?._currentStageIconVisible?.set(View.GONE)
        stage?._currentStageIconVisible?.set(View.VISIBLE)
        lastStage = stage

        // auto show add teacher
        if (!hasAutoShowAddTeacher) {
            if (chapterListModel?.buyFlag == 1) { // 对于已经支付的
                if (chapterListModel?.project == null) {
                    addTeacherWeChat()
                    hasAutoShowAddTeacher = true
                }
            }
        }

        title.set(chapterListModel?.title)
        val lessonList = chapterListModel?.lessonList
        // The format string is loaded once and reused for later selections.
        if (subTitleText == null) {
            subTitleText = CommonTools.getString(mActivity, R.string.lego_lesson_stage_sub_title)
        }
        // With watchNum 3 and 10 lessons, the format receives 3 and 10. A missing format string
        // sets the subtitle to null.
        subTitle.set(
            subTitleText?.let {
                String.format(
                    it,
                    chapterListModel?.watchNum ?: 0,
                    lessonList?.size ?: 0
                )
            }
        )
        // Only a non-empty lesson list replaces data.
        if (lessonList?.isNotEmpty() == true) {
            data.clear()
            data.addAll(lessonList)
            // A trailing LessonList with lastItem set is appended for every stage except the last.
            // With stageSize 3, stages 0 and 1 get it and stage 2 does not.
            if (currentIndex < stageSize - 1) {
                // 最后一个不再需要显示下一关
                val lessonList = LessonList()
                lessonList.lastItem = true
                data.add(lessonList)
            }
            adapter?.dataChanged()
            // Scrolls to the lesson marked by updateLastView, or to 0 when none matched.
            lessonRecyclerView?.scrollToPosition(selectedLessonPosition)
        }
    }

    override fun addTeacherViewStubProxy(): ViewStubProxy? {
        return (mActivity as? ChapterListActivity)?.contentView?.addTeacherWeChatView
    }

    private fun initCourseStageVm(): CourseStageVm {
        return CourseStageVm().apply {
            mActivity = this@ChapterListVm.mActivity
            setOnItemSelectedListener(object : CourseStageVm.OnItemSelectListener {
                override fun onSelected(position: ChapterListModel) {
                    // The selected model's position field becomes the new currentIndex.
                    currentIndex = position.position
                    hasAutoShowAddTeacher = false
                    selectStage(position)
                }

                override fun onClose() {
                    // Applies the same visibility rule as selectStage, because selectStageClick
                    // hid the panel before opening the picker.
                    if (chapterListModel?.buyFlag == 1) {
                        // 只有购买之后，才能看到做之前看
                        if (chapterListModel?.project == null) {
                            thingsToDoBeforeCourseVisible.set(View.VISIBLE)
                            return
                        }
                    }
                    thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
                }
            })
        }
    }

    fun selectStageClick() {
        thingsToDoBeforeCourseVisible.set(View.INVISIBLE)
        if (courseStageVm == null) {
            courseStageVm = initCourseStageVm()
        }
        // The picker is created even when no list has loaded yet, but it is only shown after a
        // successful fetch.
        if (chapterLists?.list?.isNullOrEmpty() == true) {
            return
        }
        courseStageVm?.showStageView(
            (mActivity as? ChapterListActivity)?.contentView?.courseStageView,
            chapterLists,
            currentIndex
        )
    }

    override fun interceptBackPress(): Boolean {
        // Consumes the back press only while the picker is visible. Hiding the picker here skips
        // onClose, so the "things to do before" panel stays INVISIBLE.
        courseStageVm?.courseStageVisible?.let { isVisible ->
            if (isVisible.get() == View.VISIBLE) {
                isVisible.set(View.GONE)
                return true
            }
        }
        return false
    }
}
