/*
 * Hosts the album preview screen. cancelCreate reads the media list and the video flag from the
 * intent and copies the list into MediaItemModel objects. viewModel then hands both values to
 * AlbumPreviewVm. For video, afterCreate binds the first copied item straight to the layout.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.R
import com.garnolia.lego.databinding.AlbumPreviewView
import com.garnolia.lego.databinding.destroyVideo
import com.garnolia.lego.model.album.MediaItemModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.igallery.model.MediaModel

class AlbumPreviewActivity : IBaseActivity<AlbumPreviewView>() {
    private lateinit var selectedMedia: ArrayList<MediaItemModel>
    private var isVideo: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_album_preview
    }

    override fun cancelCreate(): Boolean {
        // The list comes from the "list" extra. A missing intent or extra gives null, and a
        // missing "isVideo" extra gives false.
        val list: ArrayList<MediaModel>? = intent?.getParcelableArrayListExtra("list")
        isVideo = this.intent?.getBooleanExtra("isVideo", false) ?: false
        // Returning true here skips fixData, so the lateinit selectedMedia is filled only on the
        // false path, and afterCreate and viewModel both read it.
        if (list == null || list.isEmpty()) return true
        fixData(list)

        return false
    }

    override fun afterCreate() {
        super.afterCreate()
        if (isVideo && selectedMedia.isNotEmpty()) {
            contentView?.setItem(selectedMedia[0])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the superclass teardown.
        destroyVideo()
    }

    // Copies the gallery models into list item models
    private fun fixData(list: ArrayList<MediaModel>) {
        // A fresh list is made on each call, so a repeated call replaces the earlier copies rather
        // than appending to them.
        selectedMedia = ArrayList()
        list.forEach {
            val tmp = MediaItemModel()
            tmp.imageUri = it.imageUri
            tmp.imageId = it.imageId
            tmp.videoCover = it.videoCover
            selectedMedia.add(tmp)
        }
    }

    override fun viewModel(): BaseViewModel? {
        return AlbumPreviewVm(selectedMedia, isVideo)
    }
}
