/*
 * Backs the chapter list screen. On each resume and on pull-to-refresh it loads the chapters for
 * the page model's lesson and node codes, refills the list it gave the adapter, and then sends a
 * watch log. Each item row binds to this view model. Its helpers turn a chapter's chapterStatus,
 * viewStatus, taskStatus and position into visibility, text and colour. Its click handlers either
 * show the lock toast or open HaveCourseActivity with the chapter's codes.
 */
package com.garnolia.lego.ui.course.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.model.course.CourseDetailList
import com.garnolia.lego.model.course.WatchLogModel
import com.garnolia.lego.ui.course.base.AddTeacherWeChatVm
import com.garnolia.lego.ui.course.have_course.HaveCourseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.utils.CommonTools
import top.talrator.utils.StringUtils
import top.talrator.utils.ToastUtil

class ChapterDetailVm(private val chapterDetailPageModel: ChapterDetailPageModel) :
    AddTeacherWeChatVm() {
  val titleText = ObservableField("")

  /**
   * The list is cleared and refilled in place rather than reassigned, because this instance is the
   * one setUpList gives to the adapter.
   */
  private var data = ArrayList<CourseDetailList>()
  private var adapter: IAdapter<CourseDetailList>? = null

  override fun afterCreate() {
    super.afterCreate()
    titleText.set(chapterDetailPageModel.title)
    val refreshLayout =
        (mActivity as? ChapterDetailActivity)?.contentView?.refreshView ?: return
    // The spinner is turned off as soon as fetchList is launched, not when its request completes.
    refreshLayout.setOnRefreshListener {
      fetchList()
      refreshLayout.isRefreshing = false
    }
  }

  override fun onResume() {
    super.onResume()
    fetchList()
  }

  /**
   * Sends the page model's classify, course and lesson codes to record that this lesson was
   * viewed.
   */
  private fun addWatchLog(): Job = GlobalScope.launch(Dispatchers.Main) {
    val params = WatchLogModel()
    params.classifyCode = chapterDetailPageModel.classifyCode
    params.courseCode = chapterDetailPageModel.courseCode
    params.lessonCode = chapterDetailPageModel.lessonCode
    execute(service(CourseService::class.java).addWatchLog(params))
  }

  private fun fetchList(): Job = GlobalScope.launch(Dispatchers.Main) {
    val result =
        execute(
            service(CourseService::class.java).courseDetailList(
                chapterDetailPageModel.lessonCode,
                chapterDetailPageModel.nodeCode)
        )
    val list = result?.list
    // A null result or an empty list leaves the earlier items on screen, but the watch log below
    // is still sent in every case.
    if (list != null && list.isNotEmpty()) {
      data.clear()
      data.addAll(list)
      adapter?.dataChanged()
    }
    addWatchLog()
  }

  fun setUpList(list: RecyclerView?) {
    // 数据绑定变量 id：3 为列表项，1 为当前 ViewModel
    val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_chapter_detail, BR.item)
    bindingInfo.add(BR.viewModel, this)

    adapter = IAdapter(mActivity, data, bindingInfo)
    list?.layoutManager = IRecyclerUtils.buildHorizontalLinearLayout(mActivity)
    list?.adapter = adapter
  }

  /**
   * A chapterStatus of 1 marks a locked chapter: the start button is hidden and lockVisible shows
   * the lock instead.
   */
  fun beginLearnVisible(item: CourseDetailList) = if (item.chapterStatus == 1) View.GONE
  else View.VISIBLE

  fun lockVisible(item: CourseDetailList) = if (item.chapterStatus == 1) View.VISIBLE
  else View.GONE

  /**
   * Position 1 gets its own fixed text. Any other position fills the template with the Chinese
   * numeral for position minus one, so position 3 gives the numeral for 2.
   */
  fun lockText(item: CourseDetailList): String? {
    return if (item.position == 1) {
      CommonTools.getString(mActivity, R.string.detail_lock_title_1)
    } else {
      CommonTools.getString(mActivity, R.string.detail_lock_title)?.let {
        String.format(
            it,
            StringUtils.arabicNumberToChinese(item.position - 1)
        )
      }
    }
  }

  fun lockClick(item: CourseDetailList) {
    if (item.chapterStatus == 1) ToastUtil.show(R.string.detail_lock_toast)
  }

  fun titleBackground(item: CourseDetailList) =
      Color.parseColor(if (item.isMainCourse()) "#4CDAD3" else "#9C7ADE")

  fun courseTitle(item: CourseDetailList) = if (item.position == 0) {
    item.name
  } else {
    item.name
  }

  fun beginText(item: CourseDetailList) =
      if (item.viewStatus == 3) CommonTools.getString(mActivity, R.string.detail_begin_review) else
        CommonTools.getString(mActivity, R.string.detail_begin_learn)

  /**
   * The text is empty for locked chapters and for any viewStatus other than 3. With viewStatus 3,
   * a chapterStatus other than 2 gives not-started. With chapterStatus 2, taskStatus 1 gives
   * completed, 3 gives failed, and anything else gives empty.
   */
  fun workStatusText(item: CourseDetailList) =
      if (item.chapterStatus == 1 || item.viewStatus != 3) ""
      else if (item.chapterStatus != 2) CommonTools.getString(mActivity, R.string.detail_not_start)
      else {
        if (item.taskStatus == 1) CommonTools.getString(mActivity, R.string.detail_completed)
        else if (item.taskStatus == 3) CommonTools.getString(mActivity, R.string.detail_failed)
        else ""
      }

  fun beginLearn(item: CourseDetailList) {
      if (item.chapterStatus == 1) {
        ToastUtil.show(R.string.detail_lock_toast)
      } else {
        // The title for the next screen appends the complete-exam text for main-course chapters
        // and the chapter name for all others, each after a single space.
        val title = chapterDetailPageModel.title +
            if (item.isMainCourse()) " ${CommonTools.getString(mActivity, R.string.detail_complete_exam)}"
            else " ${courseTitle(item)}"
        val bundle = Bundle()
        bundle.putString("chapterCode", item.chapterCode)
        bundle.putString("classifyCode", chapterDetailPageModel.classifyCode)
        bundle.putString("courseCode", chapterDetailPageModel.courseCode)
        bundle.putString("lessonCode", chapterDetailPageModel.lessonCode)
        bundle.putString("nodeCode", chapterDetailPageModel.nodeCode)
        bundle.putString("courseTitle", title)
        // A null chapter type is stored as -1.
        bundle.putInt("type", item.type ?: -1)
        bundle.putString("projectCode", chapterDetailPageModel.projectCode)
        startActivity(HaveCourseActivity::class.java, bundle)
      }
  }
}
