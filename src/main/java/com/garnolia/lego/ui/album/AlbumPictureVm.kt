/*
 * Image-selection logic for the album grid. It works on the activity's selectedIds list directly,
 * so the isChecked, onSelected and unSelected calls all read and write that one list. On creation,
 * media for ids already selected is loaded on the IO dispatcher, added to selectedMedia, and the
 * hint is refreshed on the main thread. Pages map to offsets by pageSize.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.model.album.MediaItemModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.utils.MediaUtils

class AlbumPictureVm : BaseAlbumVm() {

    private var selectedIds: ArrayList<Int>? = null

    override fun afterCreate() {
        super.afterCreate()
        selectedIds = (mActivity as? AlbumActivity)?.selectedIds

        // The local copy is a stable value that Kotlin can smart-cast to non-null after the empty
        // check.
        val selectedIds = this.selectedIds
        if(selectedIds.isNullOrEmpty()){
            return
        }

        // restore the previously selected images off the main thread
        GlobalScope.launch (Dispatchers.IO){
            val list = MediaUtils.listImageByIdsAsync(selectedIds).await()
            // A null result ends the coroutine without updating the hint.
            for (item in list ?: return@launch){
                selectedMedia.add(covertItem(item))
            }
            // Switches to the main thread because updateSelectedHint runs on the UI.
            withContext(Dispatchers.Main){
                updateSelectedHint()
            }
        }

    }

    /**
     * A null id never matches, because the list holds only non-null Ints.
     */
    override fun isChecked(i: Int?): Boolean {
        return selectedIds?.any { it == i } ?: false
    }

    override fun onSelected(model: MediaItemModel) {
        model.imageId?.let { selectedIds?.add(it) }
    }

    override fun unSelected(model: MediaItemModel) {
        // On a List of Int this removes by value, and only the first match, not by index.
        model.imageId?.let { selectedIds?.remove(it) }
    }

    fun itemClick(model: MediaItemModel) {
        // Once the limit is reached, unchecked images cannot be checked, but checked ones can
        // still be unchecked.
        if (!model.checked.get() && selectedMedia.size >= maxPictureForAlbum) {
            return
        }
        model.checked.set(!model.checked.get())
    }

    override fun listMediaInBucketAsync(
        bucketName: String?,
        page: Int
    ): Deferred<ArrayList<MediaModel>?> {
        // Pages are one-based. With a pageSize of 20, page 1 reads from offset 0 and page 3 from
        // offset 40.
        return MediaUtils.listImageInBucketAsync(bucketName, (page - 1) * pageSize, pageSize)
    }
}
