/*
 * Shows the album's images as a paged grid four columns wide. Each cell binds item_album_picture
 * with the item and with this fragment's view model, so cell layouts can reach it. Recycled cells
 * have their image load cleared. Page loading goes to AlbumPictureVm.loadData.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.AlbumItemPictureView
import com.garnolia.lego.databinding.AlbumPictureView
import com.garnolia.lego.model.album.MediaItemModel

import top.talrator.glide.ImageLoader
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.ui.bucket.BaseMediaListFragment
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IBindingHolder
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

class AlbumPictureFragment : BaseMediaListFragment<AlbumPictureView, MediaItemModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_album_picture
    }

    override fun viewModel(): BaseViewModel {
        return AlbumPictureVm()
    }

    override fun bindingInfo(): BindingInfo? {
        val info = BindingInfo.fromLayoutIdAndBindName(
            R.layout.item_album_picture,
            BR.item
        )
        // Exposes the view model to every cell under BR.viewModel as well as BR.item.
        info.add(BR.viewModel, viewModel)
        info.setViewRecycledCallBack(object : BindingInfo.OnViewRecycled {
            override fun onRecycled(holder: IBindingHolder) {
                // Clearing the load on recycle stops an unfinished request from drawing an old
                // picture into a reused cell.
                val image = (holder.binding as? AlbumItemPictureView)?.image
                ImageLoader.clear(image)
            }
        })
        return info
    }

    override fun recyclerView(): IRecyclerView? {
        val manager = IRecyclerUtils.buildGridLayout(getActivity(), 4)
        val list = contentView?.list
        // The grid manager is installed on the inner RecyclerView before the wrapper is returned.
        list?.mRecyclerView?.layoutManager = manager
        return list
    }

    override fun loadData(
        page: Int,
        result: HttpManager.HttpResult<IResponseData<MediaItemModel>>?
    ): Boolean {
        // If the view model is not an AlbumPictureVm, true is returned without loading anything.
        return (viewModel as? AlbumPictureVm)?.loadData(page, result) ?: true
    }
}
