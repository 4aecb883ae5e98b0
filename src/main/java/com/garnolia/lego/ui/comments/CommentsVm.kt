/*
 * Backs a comment panel for the item given by refCode and refType: it inflates a data-bound view,
 * loads that item's comments through MyWorkService and posts new ones. Observable fields drive the
 * layout, with the input text switching the publish button's color and background and the cancel
 * button's visibility, and commentsCount holding the total shown. Both loading paths fill the
 * shared commentsData list, teacher comments before student comments. The same list instance backs
 * the IAdapter, so a dataChanged call shows the updated contents. The adapter exists only after
 * commentsView has run a load, so a comment posted earlier updates commentsData and the count
 * alone.
 */
package com.garnolia.lego.ui.comments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.CommentItemView
import com.garnolia.lego.databinding.CommentsView
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.my_work.AddCommentModel
import com.garnolia.lego.model.my_work.WorkCommentListModel
import com.garnolia.lego.model.my_work.WorkCommentModel
import com.garnolia.lego.model.user.UserInfoModel
import com.garnolia.lego.ui.user_home.UserHomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.ToastUtil

/**
 * Open so that subclasses can override afterCommentsUpdate, which runs only after a successful
 * post has been reloaded and not after the initial load.
 */
open class CommentsVm(private val refCode: String, private val refType: Int) : BaseViewModel() {
    /**
     * Inflated on the first commentsView call and reused on later calls.
     */
    private var commentsView: CommentsView? = null
    private var commentsAdapter: IAdapter<WorkCommentModel>? = null
    val commentInput = ObservableField("")
    /**
     * The gray start value matches what the input callback sets for empty text.
     */
    val publishTextColor = ObservableInt(Color.parseColor("#A8A8A8"))
    val publishBackground = ObservableInt(R.drawable.send_comment_bg)
    val cancelVisible = ObservableInt(View.GONE)
    val commentsCount = ObservableField("")
    val myProfileImageUrl = ObservableField("")
    // Thresholds in seconds used for relative comment times
    private val minute = 60
    private val hour: Int = 3600
    private val day: Int = 86400
    /**
     * Thirty days of seconds, so "month" here means a 30-day period; year is 365 days.
     */
    private val month: Int = 2592000
    private val year: Int = 31536000

    override fun afterCreate() {
        super.afterCreate()
        // Runs on every change of commentInput, including the clear done by cancel and after a
        // successful post.
        commentInput.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Text that holds only spaces counts as non-empty here, so the button lights up,
                // and addComment rejects it later.
                if (commentInput.get() == null || commentInput.get().isNullOrEmpty()) {
                    publishTextColor.set(Color.parseColor("#A8A8A8"))
                    publishBackground.set(R.drawable.send_comment_bg)
                    cancelVisible.set(View.GONE)
                } else {
                    publishTextColor.set(Color.parseColor("#FFFFFF"))
                    publishBackground.set(R.drawable.send_comment_bg_focused)
                    cancelVisible.set(View.VISIBLE)
                }
            }
        })
        myProfileImageUrl.set(User.userInfo?.headImageUrl)
        // Asks for the soft keyboard to be shown when this window takes focus.
        mActivity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    private val commentsData = ArrayList<WorkCommentModel>()
    open fun afterCommentsUpdate(dataList: ArrayList<WorkCommentModel>) {}

    fun userHome(commentsModel: UserInfoModel) {
        val bundle = Bundle()
        bundle.putString("userCode", commentsModel.userCode)
        startActivity(UserHomeActivity::class.java, bundle)
    }

    /**
     * Parses createDateTime and subtracts it from now, then picks the largest unit below the gap.
     * For example, a gap of 7500 is not under an hour (3600) but is under a day, so hour_return
     * gets 7500 / 3600 = 2 after integer division. The year branch passes no count to its string.
     */
    fun commentTime(commentsModel: WorkCommentModel): String? {
        val createDate = DateUtils.stringToDate(commentsModel.createDateTime, "yyyy-MM-dd HH:mm:ss")
        val createDateTime = DateUtils.dateToTimesTamp(createDate)
        val differ = DateUtils.getTimesTamp() - createDateTime
        return when {
            differ < minute -> CommonTools.getString(mActivity, R.string.second_return)
                ?.let { String.format(it, differ) }
            differ < hour -> CommonTools.getString(mActivity, R.string.minute_return)
                ?.let { String.format(it, differ / minute) }
            differ < day -> CommonTools.getString(mActivity, R.string.hour_return)
                ?.let { String.format(it, differ / hour) }
            differ < month -> CommonTools.getString(mActivity, R.string.day_return)
                ?.let { String.format(it, differ / day) }
            differ < year -> CommonTools.getString(mActivity, R.string.month_return)
                ?.let { String.format(it, differ / month) }
            else -> CommonTools.getString(mActivity, R.string.year_return)?.let { String.format(it) }
        }
    }

    /**
     * Empty or null input and spaces-only input get different toasts, and neither reaches the
     * network.
     */
    fun addComment() {
        val comment = commentInput.get()
        if (comment == null || comment.isEmpty()) {
            ToastUtil.show(R.string.please_enter_comment)
            return
        } else if (comment.isBlank()) {
            ToastUtil.show(R.string.no_comments_spaces_only)
            return
        }
        doAddComment(comment)
    }

    /**
     * Clearing the text fires the input callback, which grays the button and hides cancel, before
     * the keyboard is closed.
     */
    fun cancel() {
        commentInput.set("")
        CommonTools.closeIme(mActivity)
    }

    /**
     * If the post fails or returns null, the coroutine returns early and the typed text stays in
     * the field. On success it clears the field and then fetches the list again with the same
     * arguments used by setUpCommentsList.
     */
    private fun doAddComment(comment: String) = GlobalScope.launch(Dispatchers.Main) {
        val addCommentModel = AddCommentModel()
        addCommentModel.content = comment
        addCommentModel.refCode = refCode
        addCommentModel.refType = refType
        val commentCommon: MoWanCommon? = execute(
            service(MyWorkService::class.java).addComments(addCommentModel)
        )
        if (commentCommon == null || !commentCommon.success()) {
            return@launch
        } else {
            commentInput.set("")
            ToastUtil.show(R.string.comment_successful)
        }

        val dataList = ArrayList<WorkCommentModel>()
        val commentsList: MoWanData<WorkCommentListModel>? = execute(
            service(MyWorkService::class.java).commentList(
                refCode,
                1,
                100,
                refType
            )
        )
        val studentCommentList = commentsList?.retObj?.studentCommentList
        val teacherCommentList = commentsList?.retObj?.teacherCommentList
        // Teacher comments are added first so that they appear above student comments.
        if (teacherCommentList != null && teacherCommentList.isNotEmpty()) {
            dataList.addAll(teacherCommentList)
        }
        if (studentCommentList != null && studentCommentList.isNotEmpty()) {
            dataList.addAll(studentCommentList)
        }
        // The refreshed list goes to commentsDataChanged. That method, unlike setUpCommentsList,
        // keeps the old data when the result is empty.
        commentsDataChanged(dataList)
    }

    private fun commentsDataChanged(dataList: ArrayList<WorkCommentModel>?) {
        // Because of this early return, an empty or failed reload after posting leaves the
        // previous list and count showing.
        if (dataList == null || dataList.isEmpty()) {
            return
        }
        commentsData.clear()
        commentsData.addAll(dataList)
        // The subclass hook receives the shared list itself, before the adapter is told to redraw.
        afterCommentsUpdate(commentsData)
        commentsAdapter?.dataChanged()
        if (dataList.size > 0) {
            commentsCount.set(CommonTools.getString(mActivity, R.string.allComment)
                ?.let { String.format(it, dataList.size) })
        } else {
            commentsCount.set(CommonTools.getString(mActivity, R.string.noComments))
        }
    }

    /**
     * The binding is inflated only once. Every call still rebinds the view model and launches a
     * new load through setUpCommentsList.
     */
    fun commentsView(): CommentsView? {
        commentsView = commentsView ?: DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.view_comments,
            null,
            false
        )
        commentsView?.setViewModel(this)
        setUpCommentsList(commentsView)
        commentsView?.executePendingBindings()
        // Lets the edit field take focus from a touch.
        commentsView?.edit?.isFocusableInTouchMode = true
        return commentsView
    }

    private fun setUpCommentsList(binding: CommentsView?) = GlobalScope.launch(Dispatchers.Main) {
        val commentList: MoWanData<WorkCommentListModel>? = execute(
            service(MyWorkService::class.java).commentList(
                refCode,
                1,
                100,
                refType
            )
        )
        val studentCommentList = commentList?.retObj?.studentCommentList
        val teacherCommentList = commentList?.retObj?.teacherCommentList
        // The list is cleared and the adapter notified before the results are used, so a failed
        // fetch shows an empty list with the noComments text.
        commentsData.clear()
        commentsAdapter?.dataChanged()
        if (teacherCommentList != null && teacherCommentList.isNotEmpty()) {
            commentsData.addAll(teacherCommentList)
        }
        if (studentCommentList != null && studentCommentList.isNotEmpty()) {
            commentsData.addAll(studentCommentList)
        }
        if (commentsData.size > 0) {
            commentsCount.set(
                CommonTools.getString(mActivity, R.string.allComment)
                    ?.let { String.format(it, commentsData.size) }
            )
        } else {
            commentsCount.set(CommonTools.getString(mActivity, R.string.noComments))
        }
        // The first load builds the adapter and attaches it with a linear layout. Later loads
        // reuse it and only call dataChanged.
        if (commentsAdapter != null) {
            commentsAdapter?.dataChanged()
        } else {
            val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_comment, BR.item)
            // Besides the comment bound as BR.item, each row receives this view model as
            // BR.viewModel.
            bindingInfo.add(BR.viewModel, this@CommentsVm)
            bindingInfo.afterViewHolderCreate = object : BindingInfo.ViewHolderCreate {
                override fun onCreate(viewDataBinding: ViewDataBinding?) {
                    if (viewDataBinding is CommentItemView) {
                        // Each new row holder starts with the default head image.
                        viewDataBinding.image?.setImageResource(R.drawable.image_default_head)
                    }
                }
            }
            commentsAdapter = IAdapter(mActivity, commentsData, bindingInfo)
            binding?.list?.layoutManager = IRecyclerUtils.buildLinearLayout(mActivity)
            binding?.list?.adapter = commentsAdapter
        }
    }
}
