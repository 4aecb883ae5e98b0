/*
 * Fragment counterpart of the activity base. It sets up the same three-column grid over the
 * R.id.list view and requests external-storage permission on creation. No permission-result
 * handler is defined here.
 */
package top.talrator.igallery.ui.bucket

import androidx.databinding.ViewDataBinding
import top.talrator.ibase.base.BaseListFragment
import top.talrator.igallery.R
import top.talrator.irecyclerview.GridItemDecoration
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData
import top.talrator.utils.RunTimePermission
import top.talrator.utils.width
import retrofit2.Call

abstract class BaseMediaListFragment<Bind : ViewDataBinding, Bean> : BaseListFragment<Bind, Bean,IResponseData<Bean>>() {

    override fun afterCreate() {
        super.afterCreate()
        // Turned off so that resuming the fragment does not reload the list by itself.
        setRefreshOnResume(false)
        val permission = RunTimePermission(this.requireActivity())
        if (!permission.checkPermissionForExternalStorage()) {
            permission.requestPermissionForExternalStorage()
        }
    }

    override fun recyclerView(): IRecyclerView? {
        val layoutManager = IRecyclerUtils.buildGridLayout(this.requireActivity(),3)
        val rv: IRecyclerView? = contentView?.getRoot()?.findViewById(R.id.list)
        rv?.mRecyclerView?.layoutManager = layoutManager
        // Three columns to match the grid layout from buildGridLayout.
        val decoration = GridItemDecoration(3, 12.width, false)
        rv?.mRecyclerView?.addItemDecoration(decoration)
        return rv
    }

    /**
     * Returns null, so no Retrofit call is built for any page.
     */
    override fun getListCall(page: Int): Call<IResponseData<Bean>>? {
       return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
