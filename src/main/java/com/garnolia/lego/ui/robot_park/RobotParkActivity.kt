/*
 * Shows a paged, three-column grid of robot park entries with pull-to-refresh. Each item row
 * builds its own wrapping tag list when it is created. The row's topMedia view is handed to
 * ImageLoader.clear when the row is recycled. Before the base class handles each fetched page,
 * .mp4 video URLs are passed to VideoInfoCache. The refresh spinner is cleared when data is shown.
 */
package com.garnolia.lego.ui.robot_park

import androidx.databinding.ViewDataBinding

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.cache.VideoInfoCache
import com.garnolia.lego.databinding.RobotParkItemView
import com.garnolia.lego.databinding.RobotParkView
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.robot_park.RobotParkModel

import retrofit2.Call

import top.talrator.glide.ImageLoader
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseListActivity
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IBindingHolder
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.utils.RegularUtils

/**
 * 机器人列表
 */
class RobotParkActivity :
    BaseListActivity<RobotParkView, RobotParkModel, MoWanList<RobotParkModel>>() {
    override fun viewModel() = RobotParkVm()

    override fun afterCreate() {
        super.afterCreate()
        // Pull-to-refresh calls refresh(). The spinner is switched off again only in onDataShow.
        contentView?.refreshView?.setOnRefreshListener { refresh() }
        contentView?.list?.whiteBottomLine()
    }

    override fun bindingInfo(): BindingInfo {
        return BindingInfo
            .fromLayoutIdAndBindName(R.layout.item_robot_park, BR.item)
            .add(BR.viewModel, viewModel)
            .setAfterCreateCallBack(object : BindingInfo.ItemCreate {
                override fun <T : Any?> onCreated(item: T, position: Int, binding: ViewDataBinding) {
                    // onCreated is generic, so both the item type and the binding type are checked
                    // before tags are added.
                    if (item is RobotParkModel && binding is RobotParkItemView) {
                        addTags(item, binding)
                    }
                }
            })
            .setViewRecycledCallBack(object : BindingInfo.OnViewRecycled {
                override fun onRecycled(holder: IBindingHolder) {
                    // The binding is null when the holder's binding is not a RobotParkItemView,
                    // and that null is still passed to ImageLoader.clear.
                    val binding = holder.binding as? RobotParkItemView
                    ImageLoader.clear(binding?.topMedia)
                }
            })
    }

    /**
     * A null or empty tag list removes the adapter from binding.list and returns early.
     */
    private fun addTags(model: RobotParkModel, binding: RobotParkItemView) {
        val tags = model.tagList
        if (tags == null || tags.isEmpty()) {
            binding.list?.adapter = null
            return
        }
        // Each call creates a new layout manager and a new adapter for the row. With ROW direction
        // and WRAP, tags run left to right and move to a new line when the row is full.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_robot_park_tag, BR.item)
        val adapter = IAdapter(this, tags, bindingInfo)
        binding.list?.layoutManager = layoutManager
        binding.list?.adapter = adapter
    }

    /**
     * Every model in the page is scanned. Only URLs that end in ".mp4" are cached: "…/a.mp4" is
     * cached, but "…/a.MP4" is not, because endsWith is case-sensitive here. The !! runs only
     * after isUrl returned true, so it relies on isUrl rejecting null. The base result is returned
     * unchanged.
     */
    override fun onDataGet(list: MoWanList<RobotParkModel>?): Boolean {
        list?.list?.forEach {
            val videoDescription = it.videoDescription
            if (RegularUtils.isUrl(videoDescription) && videoDescription!!.endsWith(".mp4")) {
                VideoInfoCache.cacheVideoInfo(videoDescription)
            }
        }
        return super.onDataGet(list)
    }

    override fun onDataShow(list: ArrayList<RobotParkModel>) {
        // The spinner is stopped before the base class shows the data. This covers both the first
        // load and a pull-to-refresh.
        contentView?.refreshView?.isRefreshing = false
        super.onDataShow(list)
    }

    override fun recyclerView(): IRecyclerView? {
        // The three-column grid layout is set on the inner RecyclerView each time this method is
        // called.
        val recyclerView = contentView?.list?.mRecyclerView
        recyclerView?.layoutManager =
            IRecyclerUtils.buildGridLayout(this, 3)
        return contentView?.list
    }

    override fun layoutId() = R.layout.activity_robot_park

    override fun getListCall(page: Int): Call<MoWanList<RobotParkModel>>? {
        // The page number is passed straight through to robotParkList.
        return HttpManager.service(CourseService::class.java).robotParkList(page)
    }
}
