/*
 * Shows another user's home page: a header with that user's profile and totals, above a
 * three-column grid of their works loaded page by page. The userCode extra read in cancelCreate is
 * passed both to UserHomeVm and to each page request. Every loaded page also updates the header
 * totals and caches video info for eligible items.
 */
package com.garnolia.lego.ui.user_home

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.cache.VideoInfoCache
import com.garnolia.lego.databinding.UserHomeTopView
import com.garnolia.lego.databinding.UserHomeView
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.model.my_work.MyWorkListModel
import com.garnolia.lego.model.my_work.MyWorkModel
import retrofit2.Call
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseListActivity
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.utils.RegularUtils

class UserHomeActivity : BaseListActivity<UserHomeView, MyWorkModel, MyWorkListModel>() {
    private var userCode: String? = null
    /**
     * Cancels creation when the intent carries no userCode; viewModel() and getListCall both use
     * the value stored here.
     */
    override fun cancelCreate(): Boolean {
        userCode = intent.getStringExtra("userCode")
        return null == userCode || super.cancelCreate()
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_home
    }

    override fun viewModel(): BaseViewModel {
        return UserHomeVm(userCode)
    }

    override fun afterCreate() {
        super.afterCreate()
        val refreshView = contentView?.refreshView
        refreshView?.setOnRefreshListener {
            refresh()
            // Hides the spinner right after refresh() returns.
            refreshView.isRefreshing = false
        }
        contentView?.list?.whiteBottomLine()
    }

    override fun recyclerView(): IRecyclerView? {
        contentView?.list?.apply {
            mRecyclerView?.layoutManager = IRecyclerUtils.buildGridLayout(this@UserHomeActivity, 3)
        }
        // Six items per page fill two rows of the three-column grid.
        contentView?.list?.pageSize = 6
        return contentView?.list
    }

    override fun addHeader() {
        val view = DataBindingUtil.inflate<UserHomeTopView>(
            LayoutInflater.from(this),
            R.layout.view_user_home_top,
            null,
            false
        )
        // The header binds the same view model as the page, so the fields UserHomeVm sets appear
        // in it.
        view.setViewModel(viewModel as? UserHomeVm)
        contentView?.list?.addHeaderView(view.root)
    }

    override fun bindingInfo(): BindingInfo {
        val info = BindingInfo.fromLayoutIdAndBindName(R.layout.item_my_work, BR.item)
        info.add(BR.viewModel, viewModel)
        return info
    }

    override fun onDataGet(model: MyWorkListModel?): Boolean {

        (viewModel as? UserHomeVm)?.initView(model?.retObj)
        model?.list?.forEach {
            // Video info is cached only for items whose videoIconVisible() is 0 and whose videoUrl
            // is a valid link ending in .mp4.
            if (0 == it.videoIconVisible()) {
                val url = it.videoUrl()
                if (RegularUtils.isUrl(url)) {
                    if (url?.endsWith(".mp4") == true) {
                        VideoInfoCache.cacheVideoInfo(url)
                    }
                }
            }
        }
        // The base class still handles the page after the header and cache work above.
        return super.onDataGet(model)
    }

    /**
     * pager is sent as the page number, and userCode selects whose works are listed.
     */
    override fun getListCall(pager: Int): Call<MyWorkListModel> {
        return HttpManager.service(MyWorkService::class.java).userWorkList(pager, selectUserCode = userCode)
    }
}
