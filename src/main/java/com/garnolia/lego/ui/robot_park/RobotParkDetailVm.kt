/*
 * Drives a robot-park course detail screen. Each resume or pull-to-refresh fetches the course
 * detail and its SKU list in parallel, then rebuilds the header views of the activity's list: a
 * banner with a tag list, a paged works grid and the comments view. Paging shares workData,
 * workAdapter and workPageNo between setUpWorkList, which loads the first page, and more(), which
 * loads later pages. The action button either opens the course list, when the course has a
 * suborder code, or starts an exchange. The exchange checks the magic bean balance, asks for
 * confirmation, calls the server and then refetches the screen.
 */
package com.garnolia.lego.ui.robot_park

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.RobotParkDetailBannerView
import com.garnolia.lego.databinding.RobotParkDetailWorkView
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.course.CourseDetailModel
import com.garnolia.lego.model.my_work.WorkDetailModel
import com.garnolia.lego.model.user.UserInfoModel
import com.garnolia.lego.ui.comments.CommentsVm
import com.garnolia.lego.ui.dialog.ConfirmExchangeDialogErrorVm
import com.garnolia.lego.ui.dialog.ConfirmExchangeDialogVm
import com.garnolia.lego.ui.dialog.ExchangeSuccessDialogVm
import com.garnolia.lego.ui.dialog.GetMagicCoinVm
import com.garnolia.lego.ui.my_work.WorkDetailActivity
import com.garnolia.lego.utils.fetchUserDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import top.talrator.ibase.base.DialogConfirmClickListener
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.utils.CommonTools
import top.talrator.utils.RegularUtils
import top.talrator.utils.ThreadUtils
import top.talrator.utils.ToastUtil

/**
 * Passes courseCode on to CommentsVm, whose commentsView supplies the last header added in
 * fetchData.
 */
class RobotParkDetailVm(private val courseCode: String) : CommentsVm(courseCode, 2) {
    private var courseDetailModel: CourseDetailModel? = null
    /**
     * Both values come from the first SKU in fetchData. If a later SKU list is empty, the previous
     * values stay. A null price makes preExchange skip the balance check.
     */
    internal var magicBeanPrice: Int? = null
    internal var skuCode: String? = null

    private var workAdapter: IAdapter<WorkDetailModel>? = null
    val moreVisible = ObservableInt(View.GONE)
    val noWorkVisible = ObservableInt(View.GONE)
    val workCount = ObservableField<String>("")
    /**
     * The works adapter is built once over this list, so it must be cleared and refilled in place
     * rather than replaced.
     */
    private val workData = ArrayList<WorkDetailModel>()
    /**
     * Holds the next page to request. It is reset to 1 for the first page and advanced only after
     * a non-empty page, so a failed or empty load retries the same page.
     */
    private var workPageNo = 1
    val actionBtnText = ObservableField<String>("")

    override fun afterCreate() {
        super.afterCreate()
        val view = (mActivity as? RobotParkDetailActivity)?.contentView
        val refreshView = view?.refreshView ?: return
        // fetchData only launches a coroutine and returns at once, so the spinner is hidden right
        // away, not when the data arrives.
        refreshView.setOnRefreshListener {
            fetchData()
            refreshView.isRefreshing = false
        }
    }

    /**
     * Both requests run at the same time through async. Only the detail call shows the loading
     * text.
     */
    private fun fetchData() = GlobalScope.launch(Dispatchers.Main) {
        CommonTools.closeIme(mActivity)
        val deferredDetail = async {
            val call = service<CourseService>().courseDetail(courseCode)
            execute(call, R.string.loading)
        }
        val deferredSkus = async {
            val call = service<CourseService>().skuListByCourseCode(courseCode)
            execute(call)
        }

        // Both results are awaited before any view is updated, so updateView already sees the
        // price from this fetch.
        val courseDetailModel = deferredDetail.await()?.retObj?.course
        val resp = deferredSkus.await()
        val skus = resp?.list
        if (!skus.isNullOrEmpty()) {
            skuCode = skus[0].skuCode
            magicBeanPrice = skus[0].magicBeanPrice
        }
        // When the detail call fails or has no course, nothing is cleared and the old headers stay
        // on screen.
        courseDetailModel?.also {
            // Old headers are removed first so repeated fetches do not stack duplicates.
            // updateViewFinish runs last to refresh the list once all headers are in.
            clearHeader()
            updateView(it, magicBeanPrice)
            showBannerView(it)
            showWorkView()
            showCommentsView()
            updateViewFinish()
        }
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    internal fun clearHeader() {
        val list = (mActivity as? RobotParkDetailActivity)?.contentView?.list
            ?: return
        list.clearHeaderView()
        list.adapter?.dataChanged()
    }

    internal fun updateView(courseDetailModel: CourseDetailModel, integer: Int?) {
        this.courseDetailModel = courseDetailModel
        // These branches match courseActionClick. With no suborder code and a price of 30, the buy
        // hint is formatted with 30. A null price or a price below 1 uses the second hint. With a
        // code, the course list text is used.
        if (courseDetailModel.suborder?.suborderCode.isNullOrBlank()) {
            if (integer != null && integer >= 1) {
                actionBtnText.set(
                    CommonTools.getString(
                        mActivity,
                        R.string.robot_park_detail_buy_hint
                    )?.let {
                        String.format(it, integer)
                    }
                )
            } else {
                actionBtnText.set(
                    CommonTools.getString(
                        mActivity,
                        R.string.robot_park_detail_buy_hint2
                    )
                )
            }
        } else {
            actionBtnText.set(
                CommonTools.getString(mActivity, R.string.robot_park_detail_project_course_list)
            )
        }
    }

    internal fun showBannerView(model: CourseDetailModel) {
        // Inflated without a parent, because the root is handed to addHeaderView instead of being
        // attached here.
        val view = DataBindingUtil.inflate<RobotParkDetailBannerView>(
            LayoutInflater.from(mActivity),
            R.layout.view_robot_park_detail_banner, null, false
        )
        view?.setItem(model)
        view?.setViewModel(this)
        setUpTagList(view?.list, model)
        view?.executePendingBindings()
        (mActivity as? RobotParkDetailActivity)?.contentView?.list?.addHeaderView(view?.root)
    }

    private fun setUpTagList(recyclerView: RecyclerView?, model: CourseDetailModel) {
        recyclerView ?: return
        val data = model.tagList
        // With no tags the recycler gets no adapter or layout manager at all.
        if (data.isNullOrEmpty()) {
            return
        }
        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_robot_park_detail_tag, BR.item)
        val adapter = IAdapter(mActivity, data, bindingInfo)
        val fbLayoutManager = FlexboxLayoutManager(mActivity)
        // Lays tags out in rows that wrap onto new lines instead of scrolling sideways.
        fbLayoutManager.flexDirection = FlexDirection.ROW
        fbLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = fbLayoutManager
        recyclerView.adapter = adapter

    }

    internal fun showWorkView() {
        val view = DataBindingUtil.inflate<RobotParkDetailWorkView>(
            LayoutInflater.from(mActivity),
            R.layout.view_robot_park_detail_work, null, false
        )
        view?.setViewModel(this)
        setUpWorkList(view?.list)
        view?.executePendingBindings()
        (mActivity as? RobotParkDetailActivity)?.contentView?.list?.addHeaderView(view?.root)
    }

    /**
     * Runs as a coroutine, so the works header is added to the list before this grid has its data.
     */
    private fun setUpWorkList(recyclerView: RecyclerView?) = GlobalScope.launch(Dispatchers.Main) {
        workPageNo = 1
        val call = service<CourseService>().courseWorkList(courseCode, workPageNo)
        val resp = execute(call)
        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_robot_detail_work, BR.item)
        bindingInfo.add(BR.viewModel, this@RobotParkDetailVm)
        val data = resp?.list
        // Clears and notifies before refilling, so items from an earlier fetch never show next to
        // the new ones.
        workData.clear()
        workAdapter?.dataChanged()
        val wrapper = resp?.retObj
        if (!data.isNullOrEmpty()) {
            workData.addAll(data)
            workPageNo += 1
            noWorkVisible.set(View.GONE)
            workCount.set(
                CommonTools.getString(mActivity, R.string.robot_park_detail_title2)?.let {
                    String.format(it, wrapper?.total)
                }
            )
        } else {
            showEmptyWorkView()
        }
        // With 12 items loaded and a total of 20, the more control is visible. A missing total
        // counts as 0, which hides it.
        moreVisible.set(
            if (workData.size < (wrapper?.total ?: 0)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // set adapter: the one made on the first fetch serves each new works header too
        workAdapter?.dataChanged()
        workAdapter = workAdapter ?: IAdapter(mActivity, workData, bindingInfo)
        // A 3-column grid layout is set again for every new works header view.
        recyclerView?.layoutManager = IRecyclerUtils.buildGridLayout(mActivity, 3)
        recyclerView?.adapter = workAdapter
    }

    /**
     * Used when the first page is empty, and by more() only when no works were loaded at all.
     */
    private fun showEmptyWorkView() {
        moreVisible.set(View.GONE)
        workCount.set(
            CommonTools.getString(mActivity, R.string.robot_park_detail_title3)
        )
        noWorkVisible.set(View.VISIBLE)
    }

    internal fun showCommentsView() {
        (mActivity as? RobotParkDetailActivity)?.contentView?.list?.addHeaderView(
            commentsView()?.root
        )
    }

    fun more() = GlobalScope.launch(Dispatchers.Main) {
        val call = service<CourseService>().courseWorkList(courseCode, workPageNo)
        val resp = execute(call)
        // A failed call returns here and leaves the list, page number and visibility flags
        // unchanged.
        val data = resp?.list ?: return@launch
        if (data.isNotEmpty()) {
            workData.addAll(data)
            workPageNo += 1
            workAdapter?.dataChanged()
            noWorkVisible.set(View.GONE)
        } else {
            if (workData.isEmpty()) {
                showEmptyWorkView()
            }
        }

        moreVisible.set(
            if (workData.size < resp.retObj?.total ?: 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        workCount.set(
            CommonTools.getString(mActivity, R.string.robot_park_detail_title2)?.let {
                String.format(it, resp.retObj?.total)
            }
        )
    }

    fun viewWorkDetail(model: WorkDetailModel) {
        startActivity(
            WorkDetailActivity::class.java, bundleOf(
                "workCode" to model.workCode
            )
        )
    }

    /**
     * A flag of "1" means already liked, so that case sends unLike. The server message is shown
     * whether or not the call succeeds.
     */
    fun like(model: WorkDetailModel) = GlobalScope.launch(Dispatchers.Main) {
        val call = if (model.thumbUpFlag == "1") {
            service<MyWorkService>().unLike(model.workCode)
        } else {
            service<MyWorkService>().like(model.workCode)
        }
        val resp = execute(call)
        ToastUtil.show(resp?.retMsg)
        if (resp?.success() == true) {
            // On success the flag is flipped locally and the adapter is refreshed, with no
            // refetch.
            model.thumbUpFlag = if (model.thumbUpFlag == "1") "0" else "1"
            workAdapter?.dataChanged()
        }

    }

    /**
     * Chooses the icon from the same "1" flag that like() toggles.
     */
    fun likeIcon(model: WorkDetailModel): Int {
        return if (model.thumbUpFlag == "1") R.drawable.ic_yizan else R.drawable.ic_dianzan
    }

    internal fun updateViewFinish() {
        (mActivity as? RobotParkDetailActivity)?.contentView?.list?.adapter?.dataChanged()
    }

    fun imageVisible(model: CourseDetailModel): Int {
        // imageVisible and videoVisible are always opposites. A URL in videoDescription shows the
        // video and hides the image.
        return if (RegularUtils.isUrl(model.videoDescription)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun videoVisible(model: CourseDetailModel): Int {
        return if (RegularUtils.isUrl(model.videoDescription)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun doExchange(courseName: String?) = GlobalScope.launch(Dispatchers.Main) {
        // Uses the skuCode kept from the last fetch, which is null if no SKU was ever returned.
        val call = service<CourseService>().exchangeRobotParkCourse(skuCode)
        val resp = execute(call, R.string.loading)
        if (resp?.success() == true) {
            exchangeSuccess(courseName)
        } else {
            ToastUtil.show(resp?.retMsg)
        }
    }

    /**
     * The success dialog appears only for a non-null name. doExchange(null), from the free path in
     * preExchange, refreshes the screen with no dialog.
     */
    private fun exchangeSuccess(s: String?) {
        fetchData()
        s?.also {
            ExchangeSuccessDialogVm(it).showDialog(mActivity)
        }
    }

    private fun preExchange() {
        val needMagicCoin = magicBeanPrice
        // A missing price or a price below 1 exchanges at once, with no balance lookup and no
        // confirmation.
        if (needMagicCoin == null || needMagicCoin < 1) {
            doExchange(null)
            return
        }
        fetchUserDetail(this, object : ThreadUtils.ICallBack<UserInfoModel> {
            override fun onResult(model: UserInfoModel?) {
                // A missing balance counts as 0. For a price of 30, a balance of 25 leads to the
                // error dialog and a balance of 30 leads to the confirmation.
                val haveMagicCoin = model?.student?.magicBeanNum ?: 0
                if (haveMagicCoin >= needMagicCoin) {
                    confirmExchange()
                } else {
                    confirmError()
                }
            }
        })
    }

    private fun confirmError() {
        val vm = ConfirmExchangeDialogErrorVm(magicBeanPrice ?: 0)
        // Confirming the shortfall dialog goes on to the dialog about how to get coins. No
        // exchange is attempted.
        vm.setOnConfirmClickListener(object : DialogConfirmClickListener {
            override fun onConfirmClick() {
                showHowToGetCoin()
            }
        })
        vm.showDialog(mActivity)
    }

    private fun showHowToGetCoin() {
        GetMagicCoinVm().showDialog(mActivity)
    }

    private fun confirmExchange() {
        val vm = ConfirmExchangeDialogVm(courseDetailModel?.name, magicBeanPrice ?: 0)
        // Passing the course name here makes exchangeSuccess show its success dialog.
        vm.setOnConfirmClickListener(object : DialogConfirmClickListener {
            override fun onConfirmClick() {
                doExchange(courseDetailModel?.name)
            }

        })
        vm.showDialog(mActivity)
    }

    fun courseActionClick() {
        val courseDetailModel = this.courseDetailModel
        // Reads the course stored by updateView. Before the first successful fetch it is null,
        // which takes the exchange branch.
        if (courseDetailModel?.suborder?.suborderCode.isNullOrBlank()) {
            preExchange()
        } else {
            startActivity(
                CourseListActivity::class.java, bundleOf(
                    "projectCode" to courseDetailModel?.project?.projectCode,
                    "courseCode" to courseCode
                )
            )
        }
    }
}
