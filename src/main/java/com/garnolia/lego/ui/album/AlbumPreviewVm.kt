/*
 * Drives the preview screen's bindings. For images it fills the scroll pager with the selected
 * items and keeps an "n/total" page label. For video it only switches visibility. finish checks a
 * video's URI before returning RESULT_OK, while back press returns RESULT_CANCELED.
 */
package com.garnolia.lego.ui.album

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.model.album.MediaItemModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.ui.IScrollPager
import top.talrator.utils.ToastUtil

class AlbumPreviewVm(
    private val selectedMedia: ArrayList<MediaItemModel>,
    private val isVideo: Boolean
) : BaseViewModel() {
    val currentIndex = ObservableField("")
    /**
     * The two visibility values are always opposite, so exactly one of the image pager or the
     * video view shows.
     */
    val imageVisible = ObservableInt(if (isVideo) View.GONE else View.VISIBLE)
    val videoVisible = ObservableInt(if (isVideo) View.VISIBLE else View.GONE)

    private var totalSize = 0

    override fun afterCreate() {
        super.afterCreate()
        if (!isVideo) {
            initViewPager()
        }

    }

    private fun initViewPager() {
        // The start page is 0 when there is no activity, no intent or no "currentIndex" extra.
        val curIndex: Int = mActivity?.run {
            return@run intent?.getIntExtra("currentIndex", 0)
        } ?: 0

        totalSize = selectedMedia.size
        // The label starts as "1/total" before any jump to curIndex.
        currentIndex.set("1/$totalSize")
        val pager = (mActivity as? AlbumPreviewActivity)?.contentView?.scrollPager
        val info = BindingInfo.fromLayoutIdAndBindName(R.layout.item_album_preview, BR.item)
            .add(BR.viewModel, this)
        pager?.init()
            ?.setBindingInfo(info)
            ?.hidePoint()
            ?.setUrl(selectedMedia)
            ?.setOnPageSelectedListener(object : IScrollPager.OnPageSelectedListener {
                override fun onSelected(index: Int) {
                    this@AlbumPreviewVm.onSelected(index)
                }
            })
            ?.setMinScrollNum(Int.MAX_VALUE)

        // Page 0 is already the pager's first page, so only a positive index needs a non-animated
        // jump.
        if (curIndex > 0) {
            pager?.viewPager()
                ?.setCurrentItem(curIndex, false)
        }

    }

    private fun onSelected(index: Int) {
        // The pager index is 0-based and the label is 1-based, so index 2 of 5 items shows "3/5".
        currentIndex.set("${index + 1}/$totalSize")
    }

    fun finish() {
        if (isVideo && selectedMedia.isNotEmpty()) {
            val imageUri = selectedMedia[0].imageUri
            // The extension check ignores case, so "clip.MP4" passes. A null URI or an "a.mov" URI
            // shows the tip and leaves the activity open with no result set.
            if (imageUri == null || !imageUri.endsWith(".mp4", true)) {
                ToastUtil.show(R.string.choose_video_tips)
                return
            }
        }
        mActivity?.setResult(Activity.RESULT_OK)
        mActivity?.finish()
    }

    override fun backPress(): Boolean {
        mActivity?.setResult(Activity.RESULT_CANCELED)
        return super.backPress()
    }

}
