/*
 * Shows the detail list for one work, named by the workCode extra. Creation is cancelled when that
 * extra is missing or blank; otherwise the code is passed to WorkDetailVm. getListCall returns
 * null, so no list request is made here, and both refresh and item animation are turned off.
 */
package com.garnolia.lego.ui.my_work

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.WorkDetailView
import com.garnolia.lego.databinding.destroyVideo
import com.garnolia.lego.model.MoWanList
import com.garnolia.lego.model.my_work.WorkDetailModel
import retrofit2.Call
import top.talrator.ibase.base.BaseListActivity
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface

class WorkDetailActivity : BaseListActivity<WorkDetailView, WorkDetailModel, MoWanList<WorkDetailModel>>() {

    /**
     * Assigned only in cancelCreate, so reading it before that point throws.
     */
    private lateinit var workCode: String

    override fun cancelCreate(): Boolean {
        val stringExtra = intent?.getStringExtra("workCode")
        if (stringExtra.isNullOrBlank()) {
            return true
        }
        workCode = stringExtra
        return super.cancelCreate()
    }


    override fun onDataInterfaceCreated(idi: IDataInterface<WorkDetailModel, MoWanList<WorkDetailModel>>?) {
        try {
            // RecyclerView throws when stable ids are changed while the adapter already has
            // observers, so that failure is caught and logged.
            idi?.adapter?.setHasStableIds(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun viewModel() = WorkDetailVm(workCode)

    override fun bindingInfo() = BindingInfo.fromLayoutIdAndBindName(R.layout.item_robot_detail_work, BR.item)

    override fun recyclerView() = contentView?.list?.apply {
        mRecyclerView?.itemAnimator = null
        canRefresh = false
    }

    override fun getListCall(page: Int): Call<MoWanList<WorkDetailModel>>? = null

    override fun layoutId() = R.layout.activity_work_detail

    override fun onDestroy() {
        super.onDestroy()
        // destroyVideo runs after the base teardown.
        destroyVideo()
    }

}
