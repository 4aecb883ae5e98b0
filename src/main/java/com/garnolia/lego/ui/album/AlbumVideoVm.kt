/*
 * Supplies the video-only query for the album's paged media list, and opens a single-item video
 * preview when a video is tapped.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.model.album.MediaItemModel
import kotlinx.coroutines.Deferred
import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.utils.MediaUtils

class AlbumVideoVm : BaseAlbumVm() {
    override fun listMediaInBucketAsync(
        bucketId: String?,
        page: Int
    ): Deferred<ArrayList<MediaModel>?> {
        // Pages start at 1, so page 3 with a pageSize of 20 asks for 20 videos from offset 40.
        return MediaUtils.listVideoInBucketAsync(
            bucketId,
            (page - 1) * pageSize,
            pageSize
        )
    }

    fun itemClick(it: MediaItemModel) {
        val data = ArrayList<MediaItemModel>()
        // The tapped item is wrapped in a one-item list before the preview call.
        data.add(it)
        ((mActivity as? AlbumActivity)?.viewModel as? AlbumVm)?.doPreview(data, true)
    }
}
