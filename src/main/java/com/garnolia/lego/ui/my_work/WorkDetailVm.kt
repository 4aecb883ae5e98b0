/*
 * Loads one work's detail by its code and rebuilds the list's header views on each load. Each load
 * clears the headers, updates the like state, then adds banner, description and comments headers
 * in that order before notifying the adapter. Loads run on every resume and on pull-to-refresh.
 * The last applied model is kept in workDetailModel. Its counts are sent as a local broadcast on
 * every view update and every comments update. The share panel is inflated from a ViewStub on the
 * first share; later shares only slide the same panel back in.
 */
package com.garnolia.lego.ui.my_work

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talrelin.fastkotlin.user.ShareInfo
import com.talrelin.fastkotlin.user.share.WeChatShare
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.MyWorkDetailBannerView
import com.garnolia.lego.databinding.ShareWorkView
import com.garnolia.lego.databinding.WorkDetailDescView
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.my_work.WorkCommentModel
import com.garnolia.lego.model.my_work.WorkDetailModel
import com.garnolia.lego.ui.comments.CommentsVm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import top.talrator.irecyclerview.BindingInfo
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.StringUtils
import top.talrator.utils.ToastUtil

/**
 * The constructor's workCode feeds every detail, like and unlike request and the share URL.
 */
class WorkDetailVm(private val workCode: String) : CommentsVm(workCode, 1){

    /**
     * Holds a drawable resource id, like_yes or like_no, set by updateView; it stays 0 until the
     * first load succeeds.
     */
    val likeIcon = ObservableInt()
    /**
     * Shows either the thumb-up count or the localized like label when the count is below 1.
     */
    val likeCount = ObservableField("")

    /**
     * Null until the first successful load, so before that like() sends a like request and the
     * share text is built from null fields.
     */
    private var workDetailModel: WorkDetailModel? = null
    /**
     * A ViewStub can be inflated only once, so after the first inflate share() just replays the
     * slide-in.
     */
    private var isShareViewInflated = false
    private var shareView: ShareWorkView? = null

    /**
     * Set to GONE only when the slide-out ends, so the panel stays visible while it animates away.
     */
    val shareViewVisible = ObservableInt(View.VISIBLE)
    /**
     * INVISIBLE rather than GONE keeps the share button's space in the layout.
     */
    val shareVisible = ObservableInt(View.INVISIBLE)

    override fun afterCreate() {
        super.afterCreate()
        val view = (mActivity as? WorkDetailActivity)?.contentView
        val layout = view?.refreshView
        layout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                fetchData()
                // The indicator is stopped right after fetchData is launched, because the returned
                // Job is not awaited.
                layout.isRefreshing = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back counts that changed while another screen was
        // showing.
        fetchData()
    }

    //注意 显示步骤 先显示播放器 再显示介绍 再显示留言
    private fun fetchData() = GlobalScope.launch(Dispatchers.Main)
    {
        CommonTools.closeIme(mActivity)

        val service = service(MyWorkService::class.java)
        // A failed call, or a response without work, ends the coroutine and leaves the old headers
        // in place.
        val data = execute(service.workDetail(workCode), R.string.loading)
        val model = data?.retObj?.work ?: return@launch

        // Each load adds three headers, so without this every resume would stack another copy of
        // them.
        clearHeader()      //每次要先清空头部的View
        updateView(model)

        // The order of the addHeaderView calls fixes the display order on screen.
        showBanner(model)
        showUserDesc(model)
        showUserCommentsList()
        notifyDataChanged()
    }

    private fun clearHeader()
    {
        val view = (mActivity as? WorkDetailActivity)?.contentView
        val list = view?.list
        list?.clearHeaderView()
        // Notifies the adapter so the removed headers leave the list before the new ones are
        // added.
        list?.adapter?.dataChanged()
    }
    
    private fun showBanner(model: WorkDetailModel)
    {
        val inflater = LayoutInflater.from(mActivity)
        val bannerViewBinding = DataBindingUtil.inflate<MyWorkDetailBannerView>(inflater, R.layout.view_work_detail_banner, null, false)
        bannerViewBinding.setItem(model)
        bannerViewBinding.setViewModel(this)
        // When imageList is non-null this is the model's own list, so videos are appended to it;
        // two images and one video give the pager three pages.
        val videoList = model.imageList ?: ArrayList()     //这里我就直接公用显示imageList的了

        model.videoList?.also {
            if (it.isNotEmpty()) videoList.addAll(it)
        }
        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_work_detail_banner, BR.item)

        bannerViewBinding.pager?.init()
                ?.setBindingInfo(bindingInfo)?.setPointMarginBottom(12)
                ?.setPointsColor(R.color.multi_color, R.color.color_E0E0E0)
                ?.setUrl(videoList)

        val view = (mActivity as? WorkDetailActivity)?.contentView
        view?.list?.addHeaderView(bannerViewBinding.root)
    }

    private fun showUserDesc(model: WorkDetailModel)
    {
        val inflater = LayoutInflater.from(mActivity)
        val bannerView = DataBindingUtil.inflate<WorkDetailDescView>(inflater, R.layout.view_work_detail_desc, null, false)
        bannerView.setItem(model)
        bannerView.setViewModel(this)
        // Binds the values now, so the header already holds its data when it is added.
        bannerView.executePendingBindings()

        val view = (mActivity as? WorkDetailActivity)?.contentView
        view?.list?.addHeaderView(bannerView.root)
    }

    private fun showUserCommentsList()
    {
        val view = (mActivity as? WorkDetailActivity)?.contentView
        view?.list?.addHeaderView(commentsView()?.root)
    }

    private fun notifyDataChanged()
    {
        val view = (mActivity as? WorkDetailActivity)?.contentView
        view?.list?.adapter?.dataChanged()
    }

    /**
     * Stores the comment count as text, so five comments become "5", and rebroadcasts it; nothing
     * happens before the first load.
     */
    override fun afterCommentsUpdate(list: ArrayList<WorkCommentModel>) {

        workDetailModel?.also {model ->
            model.commentNum = list.size.toString()
            sendBroadcast(model)
        }
    }

    private fun sendBroadcast(model: WorkDetailModel)
    {
        val activity = mActivity ?: return
        // Receivers must register this same action, package name plus ".updateWorkItem";
        // LocalBroadcastManager delivers only inside this process.
        val intent = Intent(activity.applicationInfo.packageName + ".updateWorkItem")
        intent.putExtra("thumbUpFlag", model.thumbUpFlag)
        intent.putExtra("thumbUpNum", model.thumbUpNum)
        intent.putExtra("browseNum", model.visitorBrowseNum)
        intent.putExtra("workCode", model.workCode)
        intent.putExtra("commentNum", model.commentNum)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    private fun updateView(workDetailModel: WorkDetailModel)
    {
        // The broadcast uses the new model before it replaces the stored one.
        sendBroadcast(workDetailModel)

        if (workDetailModel.thumbUpFlag == "1"){  //0=未点赞，1=已点赞
            likeIcon.set(R.drawable.like_yes)
        }else likeIcon.set(R.drawable.like_no)

        // The share button is shown only when the work's user code equals the logged-in user's
        // code.
        val current = workDetailModel.user?.userCode == User.userInfo?.userCode

        if (current) shareVisible.set(View.VISIBLE) else shareVisible.set(View.INVISIBLE)

        this.workDetailModel = workDetailModel
        updateLikeCount(workDetailModel)
    }

    private fun updateLikeCount(model: WorkDetailModel)
    {
        // Any count below 1, such as "0", shows the like label; "12" is shown as is.
        if (StringUtils.getInt(model.thumbUpNum) < 1){
            likeCount.set(CommonTools.getString(mActivity, R.string.like))
        }else likeCount.set(model.thumbUpNum)
    }

    fun courseDetail(model: WorkDetailModel): String?
    {
        // The format takes three arguments in this order: courseName, lessonSort, lessonName.
        val format = CommonTools.getString(mActivity, R.string.work_detail_course_detail) ?: return null
        return String.format(format, model.courseName, model.lessonSort, model.lessonName)
    }

    fun pushTime(str: String): String?
    {
        // Parses the server's "yyyy-MM-dd HH:mm:ss" text and rewrites it with the localized
        // push_work_time_format pattern.
        val date = DateUtils.stringToDate(str, "yyyy-MM-dd HH:mm:ss")
        return DateUtils.dateToString(date, CommonTools.getString(mActivity, R.string.push_work_time_format))
    }

    private fun showShareAnim()
    {
        // X moves from one full own width to 0, so the panel slides in from the right over 300 ms
        // while Y stays fixed.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        // The panel is made visible before the animation starts, or the slide would not be seen.
        shareViewVisible.set(View.VISIBLE)
        shareView?.shareView?.startAnimation(animation)
    }

    fun cancelShare()
    {
        // Reverse of showShareAnim: the panel slides out to the right, then is hidden when the
        // animation ends.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationStart(p0: Animation?){}
            override fun onAnimationEnd(p0: Animation?) {
                shareViewVisible.set(View.GONE)
            }
        })
        shareView?.shareView?.startAnimation(animation)
    }

    fun share()
    {
        if (isShareViewInflated)
        {
            showShareAnim()
            return
        }

        val view = (mActivity as? WorkDetailActivity)?.contentView
        val viewStub = view?.shareViewStub    //先显示分享界面
        viewStub?.setOnInflateListener(object : ViewStub.OnInflateListener{
            override fun onInflate(viewStub: ViewStub?, view: View?) {
                // This runs once, from inside inflate() below, and binds the freshly inflated
                // panel to this view model.
                shareView = DataBindingUtil.bind(view!!)
                showShareAnim()
                shareView?.setViewModel(this@WorkDetailVm)
                shareView?.executePendingBindings()
                isShareViewInflated = true
            }
        })
        // Calling inflate() fires the listener above, which shows the panel and sets the inflated
        // flag.
        viewStub?.viewStub?.inflate()   //设置这个控件显示出来
    }

    private fun shareTitle(): String?
    {
        // courseContentType "1" picks format one; both formats take the nickname (empty when not
        // logged in) and lessonName.
        return if ("1".equals(workDetailModel?.courseContentType)){
            val format = CommonTools.getString(mActivity, R.string.share_title_format_one)
            format?.let { String.format(it, User.userInfo?.nickName ?: "", workDetailModel?.lessonName) }
        }else {
            val format = CommonTools.getString(mActivity, R.string.share_title_format_two)
            format?.let { String.format(it, User.userInfo?.nickName ?: "", workDetailModel?.lessonName) }
        }
    }
    
    private fun shareContent(): String?
    {
        return if ("1".equals(workDetailModel?.courseContentType)){
            CommonTools.getString(mActivity, R.string.share_content_one)
        }else CommonTools.getString(mActivity, R.string.share_content_two)
    }
    
    /**
     * The workCode is sent as a query parameter so the shared link opens this work.
     */
    private fun shareUrl(): String = "https://share.example/psSharedWorkDetail?workCode=$workCode"

    fun shareToCircle()
    {
        val title = shareTitle()
        // The title is used for both title and description; the only other difference from
        // shareToChat is the false passed to doShare.
        val shareInfo = ShareInfo(title, title, shareUrl())
        shareInfo.imageUrl = workDetailModel?.lessonThumbImageUrl
        val share = WeChatShare()
        share.init(mActivity)
        share.doShare(shareInfo, false)
    }

    fun shareToChat()
    {
        // Unlike shareToCircle, the description here comes from shareContent.
        val shareInfo = ShareInfo(shareTitle(), shareContent(), shareUrl())
        shareInfo.imageUrl = workDetailModel?.lessonThumbImageUrl
        val share = WeChatShare()
        share.init(mActivity)
        share.doShare(shareInfo, true)
    }

    fun like() = GlobalScope.launch(Dispatchers.Main)
    {
        val model = workDetailModel
        // A stored flag of "1" sends unlike; any other value, or no model yet, sends like.
        val common = if (model?.thumbUpFlag == "1"){  //已点赞
            execute(service(MyWorkService::class.java).unLike(workCode))
        }else execute(service(MyWorkService::class.java).like(workCode))

        // The server message is shown as a toast whether the call succeeded or not.
        ToastUtil.show(common?.retMsg)
        common ?: return@launch
        if (!common.success()) return@launch

        val service = service(MyWorkService::class.java)
        // The detail is fetched again without a loading string, and only updateView is rerun, so
        // the icon, count and broadcast change while the headers stay as they are.
        val data = execute(service.workDetail(workCode))
        val newModel = data?.retObj?.work ?: return@launch

        updateView(newModel)
    }

}
