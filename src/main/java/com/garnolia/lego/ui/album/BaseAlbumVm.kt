/*
 * Shared base for the picture and video list view models: it loads a page of media from a
 * subclass's listMediaInBucketAsync, wraps each item as a MediaItemModel with its checked flag,
 * and hands the page to a list callback. It keeps the selection in selectedMedia, capped at
 * maxPictureForAlbum from the intent, and after each change pushes the count to the host AlbumVm.
 * Subclasses override isChecked, onSelected and unSelected; AlbumVm sets bucketId before calling
 * refresh.
 */
package com.garnolia.lego.ui.album

import android.widget.CompoundButton
import com.garnolia.lego.model.album.MediaItemModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import top.talrator.http.HttpManager
import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.ui.bucket.BaseMediaListFragment
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.IResponseData
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.ILog
import top.talrator.utils.RunTimePermission

abstract class BaseAlbumVm : BaseViewModel() {

    val pageSize = 100
    /**
     * Items are matched by imageId rather than identity, so a fresh copy of a picked item counts
     * as already selected.
     */
    val selectedMedia = ArrayList<MediaItemModel>()
    var bucketId: String? = null
    var maxPictureForAlbum: Int = 1
        private set

    override fun afterCreate() {
        super.afterCreate()

        maxPictureForAlbum = mActivity?.intent?.getIntExtra("maxPicture", 1) ?: 1
    }

    override fun onResume() {
        super.onResume()
        cacheVideoCover()
    }

    private fun cacheVideoCover() {
        // Needs storage permission; without it the cover caching is silently skipped.
        if (RunTimePermission(mActivity).checkPermissionForExternalStorage()) {
            MediaUtils.cacheVideoCover()
        }
    }

    /**
     * The default reports nothing checked; loaded items take their checked flag from this imageId
     * overload, not from selectedMedia.
     */
    open fun isChecked(integer: Int?): Boolean {
        return false
    }

    open fun onSelected(selectMediaItem: MediaItemModel) {
    }

    open fun unSelected(selectMediaItem: MediaItemModel) {

    }

    /**
     * True if any selected item has the same imageId as the given one.
     */
    private fun isChecked(selectedMeida: MediaItemModel): Boolean {
        for (i in selectedMedia) {
            val checked = i.imageId == selectedMeida.imageId
            if (checked) {
                return true
            }
        }
        return false
    }

    private fun remove(unSelection: MediaItemModel) {
        var removeTarget: MediaItemModel? = null
        // Scans the whole list, so if several entries shared an imageId only the last one is
        // removed.
        for (i in selectedMedia) {
            if (i.imageId == unSelection.imageId) {
                removeTarget = i
            }
        }
        removeTarget?.let {
            selectedMedia.remove(it)
        }
    }

    abstract fun listMediaInBucketAsync(bucketId: String?, pageNo: Int): Deferred<ArrayList<MediaModel>?>

    open fun loadData(
        pageNo: Int,
        httpResult: HttpManager.HttpResult<IResponseData<MediaItemModel>>?
    ): Boolean {
        // Returns false without loading when storage permission is missing; true only means a load
        // was started.
        if (!RunTimePermission(mActivity).checkPermissionForExternalStorage()) {
            return false
        }
        // Runs on the main dispatcher and suspends at await, so httpResult is called after this
        // method has already returned.
        GlobalScope.launch(Dispatchers.Main) {
            var defferList = listMediaInBucketAsync(bucketId, pageNo)
            var mediaItemList = defferList.await()
            var modelList = ArrayList<MediaItemModel>()
            // A null page is treated as empty, so the callback still receives an empty list.
            for (model in mediaItemList ?: arrayListOf()) {
                modelList.add(covertItem(model))
            }
            val result = object : IResponseData<MediaItemModel> {
                override fun getList(): ArrayList<MediaItemModel> {
                    return modelList
                }
            }
            var response = Response.success<IResponseData<MediaItemModel>>(result)
            httpResult?.success(null, response)
        }
        return true
    }

    fun covertItem(model: MediaModel): MediaItemModel {
        val checkedItem = MediaItemModel()
        checkedItem.imageId = model.imageId
        checkedItem.imageUri = model.imageUri
        checkedItem.videoCover = model.videoCover
        checkedItem.checked.set(isChecked(model.imageId))
        return checkedItem
    }

    fun checkChange(buttonView: CompoundButton, isChecked: Boolean, selectedMedia: MediaItemModel) {
        var selectNum = this.selectedMedia.size
        ILog.e("===checkChange===", "checkChange...")
        if (isChecked) {
            //已经选满了，则撤销本次选择
            if (selectNum >= maxPictureForAlbum) {
                selectedMedia.checked.set(false)
                buttonView.isChecked = false
                ILog.e("===unselected===", "unselected...")
                return
            }
            //去重
            if (!isChecked(selectedMedia)) {
                this.selectedMedia.add(selectedMedia)
                onSelected(selectedMedia)
            }
        } else {
            remove(selectedMedia)
            unSelected(selectedMedia)
        }
        // Runs after both check and uncheck, but not when a check was rejected above.
        updateSelectedHint()
    }

    fun updateSelectedHint() {
        (mActivity as? AlbumActivity)?.viewModel?.let { vm ->
            (vm as? AlbumVm)?.let {
                //直接传递这个列表数值
                it.updateSelectedHint(selectedMedia.size)
            }
        }
    }

    fun refresh() {
        (mFragment as? BaseMediaListFragment<*, *>)?.refresh()
    }
}
