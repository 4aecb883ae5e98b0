/*
 * Base view model for a horizontal lesson list, which also inherits the QR code overlay. setUpList
 * connects a CenterLayoutManager and an IAdapter over the shared data list, and passes this view
 * model to each row so the item layouts can call the per-lesson helpers for button text, icons,
 * colors and date. Tapping a lesson runs checkCourseStatus before ChapterDetailActivity opens with
 * a parcelable bundle. Subclasses supply the overlay's ViewStubProxy and can change the bundle or
 * the back handling. adapter and lessonRecyclerView stay null until setUpList receives a non-null
 * view.
 */
package com.garnolia.lego.ui.course.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.model.course.ChapterDetailPageModel
import com.garnolia.lego.model.course.ChapterListModel
import com.garnolia.lego.model.course.LessonList
import com.garnolia.lego.ui.course.detail.ChapterDetailActivity
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.CenterLayoutManager
import top.talrator.irecyclerview.IAdapter
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.ToastUtil

abstract class BaseChapterListVm(val classifyCode: String?) : AddTeacherWeChatVm() {
    /**
     * This same list instance is handed to the adapter in setUpList, so lessons are added to it
     * rather than replacing it.
     */
    val data = ArrayList<LessonList>()
    var chapterListModel: ChapterListModel? = null
    val title = ObservableField("")
    val subTitle = ObservableField("")
    var adapter: IAdapter<LessonList>? = null
        private set
    var lessonRecyclerView: RecyclerView? = null
        private set
    private var dateFormat: String? = null

    fun setUpList(lessonRecyclerView: RecyclerView?) {
        lessonRecyclerView?.let {
            val layoutManager = CenterLayoutManager(mActivity)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            layoutManager.setOffset(500)
            it.layoutManager = layoutManager
            this.lessonRecyclerView = lessonRecyclerView

            // 最后一节课使用单独的布局
            val lastItemType = -100
            this.adapter = IAdapter(mActivity, data, BindingInfo.fromLayoutIdAndBindName(R.layout.item_chapter_list, BR.item)
                    .add(BR.viewModel, this)
                    .setViewHolderCallBack_2(object : BindingInfo.ViewHolderCallBack {
                        // A lesson marked lastItem returns -100 and every other item returns
                        // Int.MIN_VALUE; getLayoutId maps Int.MIN_VALUE to the normal layout and
                        // any other type to item_chapter_list_next.
                        override fun <T> getViewType(item: T): Int {
                            if (item !is LessonList) {
                                return Int.MIN_VALUE
                            }
                            if (item.lastItem) {
                                return lastItemType
                            }
                            return Int.MIN_VALUE
                        }

                        override fun getLayoutId(viewType: Int): Int {
                            if (viewType == Int.MIN_VALUE) {
                                return R.layout.item_chapter_list
                            }
                            return R.layout.item_chapter_list_next
                        }

                    }))
            it.adapter = this.adapter
        }
    }

    /**
     * The checks run in order and the first failure shows a toast and returns false. A buyFlag
     * other than 1 fails only when chapterListModel is set, then a missing node fails, then a
     * locked lesson fails. A locked lesson of type 1 gets a fixed message, while other types get a
     * message formatted with preLockLessonName.
     */
    private fun checkCourseStatus(li: LessonList): Boolean {
        chapterListModel?.let {
            if (it.buyFlag != 1) {
                ToastUtil.show(R.string.course_chapter_detail_0015)
                return false
            }

        }
        if (li.node == null) {
            ToastUtil.show(R.string.course_chapter_detail_0005)
            return false
        }
        // 看是否锁定
        if (li.locked()) {
            if (li.type != 1) {
                ToastUtil.show(CommonTools.getString(mActivity, R.string.lesson_lock_0001)?.let {
                    String.format(it, li.preLockLessonName)
                })
            } else {
                ToastUtil.show(R.string.lesson_lock_0003)
            }
            return false
        }
        return true
    }

    fun viewChapterDetail(li: LessonList) {
        if (!checkCourseStatus(li)) {
            return
        }
        startActivity(ChapterDetailActivity::class.java, buildChapterDetailBundle(li))
    }

    /**
     * The position is passed one-based, so the lesson at position 0 is sent as 1.
     */
    open fun buildChapterDetailBundle(li: LessonList): Bundle {
        val chapterDetailPageModel = ChapterDetailPageModel(
                li.lessonCode,
                li.node?.nodeCode,
                chapterListModel?.project?.projectCode,
                chapterListModel?.courseCode,
                classifyCode,
                li.name,
                li.position + 1
        )
        val bundle = Bundle()
        bundle.putParcelable("item", chapterDetailPageModel)
        return bundle
    }

    /**
     * The first matching state wins, so the order of the branches sets the label. Not having
     * bought the course overrides every node state. hasNoReview and alreadyReview give the same
     * text, and a node that matches no state gets an empty string.
     */
    fun btnText(li: LessonList): String? {
        val node = li.node
        chapterListModel?.let {
            if (it.buyFlag != 1) {
                return CommonTools.getString(mActivity, R.string.course_list_0015)
            }
        }
        return if (node == null) {
            CommonTools.getString(mActivity, R.string.course_chapter_detail_0004)
        } else if (node.hasNoContent()) {
            CommonTools.getString(mActivity, R.string.course_list_0003)
        } else if (node.isLocked()) {
            CommonTools.getString(mActivity, R.string.course_list_0016)
        } else if (node.hasNoReview()) {
            CommonTools.getString(mActivity, R.string.course_list_0009)
        } else if (node.waitChallenge()) {
            CommonTools.getString(mActivity, R.string.course_list_0007)
        } else if (node.waitGoToLesson()) {
            CommonTools.getString(mActivity, R.string.course_list_0008)
        } else if (node.alreadyReview()) {
            CommonTools.getString(mActivity, R.string.course_list_0009)
        } else {

            ""
        }
    }

    fun courseName(li: LessonList): String? {
        return li.name
    }

    /**
     * Both review states count as passed here and in challengeIcon; a null node takes the
     * not-passed result.
     */
    fun challengeTextColor(li: LessonList): Int {
        val node = li.node
        if (node?.hasNoReview() == true || node?.alreadyReview() == true) {
            return Color.parseColor("#444444")
        }
        return Color.parseColor("#999999")
    }

    fun challengeIcon(li: LessonList): Int {
        val node = li.node
        if (node?.hasNoReview() == true || node?.alreadyReview() == true) {
            return R.drawable.aesir_ic_pass
        }
        return R.drawable.aesir_ic_not_pass
    }

    /**
     * This method, lineBackground and haveLessonTextColor share one rule: the node must exist and
     * must not be waiting for the lesson to be attended.
     */
    fun haveLessonIcon(li: LessonList): Int {
        val node = li.node
        if (node != null && !node.waitGoToLesson()) {
            return R.drawable.aesir_ic_pass
        }
        return R.drawable.aesir_ic_not_pass
    }

    fun lineBackground(li: LessonList): Int {
        val node = li.node
        if (node != null && !node.waitGoToLesson()) {
            return Color.parseColor("#36D7FF")
        }
        return Color.parseColor("#DDDDDD")
    }

    fun haveLessonTextColor(li: LessonList): Int {
        val node = li.node
        if (node != null && !node.waitGoToLesson()) {
            return Color.parseColor("#444444")
        }
        return Color.parseColor("#999999")
    }

    /**
     * The format string is loaded from resources on the first call and kept in dateFormat for
     * later rows.
     */
    fun dateTime(li: LessonList): String? {
        val node = li.node
        val date = DateUtils.stringToDate(node?.startDateTime, "yyyy-MM-dd HH:mm:ss")
        if (dateFormat == null) {
            dateFormat = CommonTools.getString(mActivity, R.string.course_common_0001)
        }
        return DateUtils.dateToString(date, dateFormat)
    }


    abstract fun addTeacherViewStubProxy(): ViewStubProxy?

    final override fun backPress(): Boolean {
        if (addTeacherWeChatVisible.get() == View.VISIBLE) {
            outsideClick()
            return true
        }

        if (interceptBackPress()) {
            return true
        }
        return super.backPress()
    }

    open fun interceptBackPress(): Boolean {
        return false
    }

    /**
     * When chapterListModel or its courseCode is null, the overlay opens without fetching a QR
     * code.
     */
    open fun addTeacherWeChat() {
        showAddStudentStatusCardView(addTeacherViewStubProxy(), chapterListModel?.courseCode)
    }
}
