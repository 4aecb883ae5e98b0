/*
 * Lists videos in a four-column grid on top of the gallery's base media list fragment.
 * recyclerView installs the grid layout manager on the layout's list. bindingInfo binds each row
 * to item_album_video together with the AlbumVideoVm created by viewModel, and loadData hands
 * paging to that view model.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.AlbumItemVideoView
import com.garnolia.lego.databinding.AlbumPictureView
import com.garnolia.lego.model.album.MediaItemModel
import top.talrator.glide.ImageLoader
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.ui.bucket.BaseMediaListFragment
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

class AlbumVideoFragment : BaseMediaListFragment<AlbumPictureView, MediaItemModel>() {


    override fun recyclerView(): IRecyclerView? {
        // Four columns per row.
        val layoutManager = IRecyclerUtils.buildGridLayout(this.activity, 4)
        val iRecyclerView = contentView?.list
        // The layout manager is set only when the binding and its list exist, and null is returned
        // otherwise.
        iRecyclerView?.mRecyclerView?.layoutManager = layoutManager
        return iRecyclerView
    }

    override fun bindingInfo(): BindingInfo? {
        return BindingInfo.fromLayoutIdAndBindName(R.layout.item_album_video, BR.item)
            .add(BR.viewModel, viewModel)
            .setViewRecycledCallBack {
                // Clearing the image load when a row is recycled stops a pending load from drawing
                // into a view that now shows another video.
                ImageLoader.clear((it.binding as? AlbumItemVideoView)?.image)
            }
    }

    override fun viewModel(): BaseViewModel? {
        return AlbumVideoVm()
    }

    override fun loadData(
        page: Int,
        result: HttpManager.HttpResult<IResponseData<MediaItemModel>>?
    ): Boolean {
        // When viewModel is not an AlbumVideoVm, this falls back to returning true.
        return (viewModel as? AlbumVideoVm)?.loadData(page, result) ?: true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_album_picture
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
