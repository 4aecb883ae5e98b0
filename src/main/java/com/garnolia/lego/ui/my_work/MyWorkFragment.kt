/*
 * Shows the works of one category as a paged three-column grid, loading each page through
 * myWorkList with the category code read from the fragment arguments. Every loaded page is scanned
 * first, so video items that point at an .mp4 URL have that URL passed to VideoInfoCache before
 * the base class shows the list. Swipe-to-refresh reloads the list, and the spinner is stopped
 * when data is shown. updateItem lets the owning view model patch the counters of one model from a
 * broadcast intent and then redraw.
 */
package com.garnolia.lego.ui.my_work

import android.content.Intent
import android.view.View
import androidx.databinding.ViewStubProxy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.cache.VideoInfoCache
import com.garnolia.lego.databinding.MyWorkFragmentView
import com.garnolia.lego.databinding.MyWorkItemView
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.my_work.MyWorkListModel
import com.garnolia.lego.model.my_work.MyWorkModel
import top.talrator.glide.ImageLoader
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseListFragment
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IBindingHolder
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.utils.RegularUtils

class MyWorkFragment : BaseListFragment<MyWorkFragmentView, MyWorkModel, MyWorkListModel>() {

    /**
     * Set from the arguments in afterCreate and passed to the list request as it is, so it stays
     * null when no argument was put.
     */
    private var classifyCode: String? = null

    override fun viewModel() = WorkItemVm()

    override fun recyclerView() = contentView?.list?.apply {
        // Grid of three columns per row.
        mRecyclerView?.layoutManager = IRecyclerUtils.buildGridLayout(activity, 3)
        pageSize = 6
    }

    override fun bindingInfo(): BindingInfo? {
        val info = BindingInfo.fromLayoutIdAndBindName(R.layout.item_my_work, BR.item)
        // Each row also gets the fragment's WorkItemVm bound as viewModel, so item layouts can
        // call into it.
        info.add(BR.viewModel, viewModel)
        info.setViewRecycledCallBack(object : BindingInfo.OnViewRecycled {
            override fun onRecycled(holder: IBindingHolder) {
                val binding = holder.binding
                // Only MyWorkItemView bindings have topMedia; any other binding type gives null
                // here, and that null is what clear receives.
                val viewDataBinding = if (binding is MyWorkItemView) binding else null
                ImageLoader.clear(viewDataBinding?.topMedia)
            }
        })
        return info
    }

    /**
     * Copies four string extras onto the model in place and then redraws the whole adapter; a
     * missing extra sets its field to null.
     */
    fun updateItem(model: MyWorkModel, intent: Intent) {
        val thumbUpFlag = intent.getStringExtra("thumbUpFlag")
        val thumbUpNum = intent.getStringExtra("thumbUpNum")
        val browseNum = intent.getStringExtra("browseNum")
        val commentNum = intent.getStringExtra("commentNum")
        // 更新数据
        model.thumbUpFlag = thumbUpFlag
        model.thumbUpNum = thumbUpNum
        model.visitorBrowseNum = browseNum
        model.commentNum = commentNum
        iDataInterface?.adapter?.dataChanged()
    }

    /**
     * Runs before the base handling of each page: an item qualifies only if its video icon is
     * VISIBLE, its videoUrl passes isUrl and the URL ends in .mp4. The model, null included, is
     * then passed on unchanged.
     */
    override fun onDataGet(model: MyWorkListModel?): Boolean {
        if (model != null) {
            val list = model.list
            list?.forEach {
                val isVideo = it.videoIconVisible() == View.VISIBLE
                if (isVideo) {
                    val videoUrl = it.videoUrl()
                    // The non-null assertion relies on isUrl having accepted the value, which is
                    // checked first.
                    if (RegularUtils.isUrl(videoUrl) && videoUrl!!.endsWith(".mp4")) {
                        VideoInfoCache.cacheVideoInfo(videoUrl)
                    }
                }
            }
        }
        return super.onDataGet(model)
    }

    /**
     * getListCall reads classifyCode, so the category is only sent once afterCreate has set it.
     */
    override fun getListCall(page: Int) = HttpManager.service(MyWorkService::class.java).myWorkList(classifyCode, page)

    override fun afterCreate() {
        super.afterCreate()
        classifyCode = arguments?.getString("classifyCode")

        contentView?.refreshView?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })

        contentView?.list?.whiteBottomLine()
    }

    override fun onDataShow(list: ArrayList<MyWorkModel>?) {
        // Stops the spinner started by a swipe refresh before the base class shows the list.
        contentView?.refreshView?.isRefreshing = false
        super.onDataShow(list)
    }

    override fun loadingMsg(): Int? = R.string.loadingMsg

    override fun layoutId() = R.layout.fragment_my_work

    override fun emptyViewStubProxy(): ViewStubProxy? = contentView?.emptyView

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
