/*
 * Sets up a three-column grid list for media screens that load from local storage instead of
 * through a Retrofit call. On creation it asks for external-storage permission. The permission
 * result either finishes the activity or calls refresh, so the subclass loadData check can then
 * pass. After each data show the list is marked as having no more pages.
 */
package top.talrator.igallery.ui.bucket

import androidx.databinding.ViewDataBinding
import top.talrator.ibase.base.BaseListActivity
import top.talrator.igallery.R
import top.talrator.irecyclerview.GridItemDecoration
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData
import top.talrator.utils.RunTimePermission
import top.talrator.utils.width
import java.util.ArrayList
import retrofit2.Call

abstract class BaseMediaListActivity<Bind : ViewDataBinding, Bean> : BaseListActivity<Bind, Bean,IResponseData<Bean>>() {
    override fun afterCreate() {
        super.afterCreate()
        // Only requests when the permission is missing; the answer arrives in
        // onRequestPermissionsResult.
        val permission = RunTimePermission(this)
        if (!permission.checkPermissionForExternalStorage()) {
            permission.requestPermissionForExternalStorage()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionUtils = RunTimePermission(this)
        // Re-checks the actual permission state rather than grantResults or requestCode, so any
        // permission result ends here.
        if (!permissionUtils.checkPermissionForExternalStorage()) {
            finish()
        } else {
            this.refresh()
        }
    }

    override fun recyclerView(): IRecyclerView? {
        val layoutManager = IRecyclerUtils.buildGridLayout(this,3)
        val rv: IRecyclerView? = contentView?.getRoot()?.findViewById(R.id.list)
        rv?.mRecyclerView?.layoutManager = layoutManager
        // Three columns to match the grid layout, spaced by 12.width.
        val decoration = GridItemDecoration(3, 12.width, false)
        rv?.mRecyclerView?.addItemDecoration(decoration)
        return rv
    }

    override fun onDataShow(list: ArrayList<Bean>) {
        super.onDataShow(list)
        val rv: IRecyclerView? = contentView?.getRoot()?.findViewById(R.id.list)
        // All data comes in one load, so paging is switched off after every show.
        rv?.setHasMore(false)
        rv?.loadFinish(false, true)
    }

    override fun getListCall(page: Int): Call<IResponseData<Bean>>? {
       return null
    }
}
