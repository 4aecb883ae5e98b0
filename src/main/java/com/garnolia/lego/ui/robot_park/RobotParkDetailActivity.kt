/*
 * Detail screen for one robot park course, keyed by a required courseCode extra. The code is
 * checked in cancelCreate and then given to RobotParkDetailVm. The list can't be refreshed, no
 * paged request is made here, and stable IDs are requested for the adapter. On destroy, the
 * imported destroyVideo runs after the base teardown.
 */
package com.garnolia.lego.ui.robot_park

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.RobotParkDetailView
import com.garnolia.lego.databinding.destroyVideo
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.my_work.WorkDetailModel

import retrofit2.Call

import top.talrator.ibase.base.BaseListActivity
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface
import top.talrator.irecyclerview.IRecyclerView

/**
 * 发现机器人详情
 */
class RobotParkDetailActivity :
    BaseListActivity<RobotParkDetailView, WorkDetailModel, MoWanList<WorkDetailModel>>() {
    private lateinit var courseCode: String
    /**
     * A missing or blank courseCode cancels creation. Otherwise the base class decides.
     * viewModel() relies on this assignment having run first.
     */
    override fun cancelCreate(): Boolean {
        val courseCode = intent?.getStringExtra("courseCode")
        when {
            courseCode.isNullOrBlank() -> {
                return true
            }
            else -> this.courseCode = courseCode
        }
        return super.cancelCreate()
    }

    override fun viewModel(): BaseViewModel {
        return RobotParkDetailVm(courseCode)
    }

    override fun onDataInterfaceCreated(idi: IDataInterface<WorkDetailModel, MoWanList<WorkDetailModel>>?) {
        try {
            // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once the adapter
            // has observers, so the exception is caught and printed rather than ending the screen.
            idi?.adapter?.setHasStableIds(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun bindingInfo(): BindingInfo {
        return BindingInfo.fromLayoutIdAndBindName(R.layout.item_robot_detail_work, BR.item)
    }

    override fun loadingMsg(): Int? {
        return R.string.robot_park_detail_loading_msg
    }

    override fun layoutId() = R.layout.activity_robot_park_detail

    override fun getListCall(page: Int): Call<MoWanList<WorkDetailModel>>? {
        // No request is built through this hook, so nothing is fetched from here.
        return null
    }

    override fun recyclerView(): IRecyclerView? {
        val recyclerView = contentView?.list
        // Pull-to-refresh is turned off for this list.
        recyclerView?.setCanRefresh(false)
        return recyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyVideo()
    }
}
