/*
 * Drives an album picker screen: it reads the picture limit and the video flag from the launching
 * intent, swaps a picture fragment and a video fragment inside R.id.fl_fragment, and mirrors the
 * selection count into observable hint text, tab colors and the finish button background. The
 * selection itself lives in the view model of whichever fragment is current, reached through
 * currentFragmentVm, and the bucket selector, preview and finish paths all consult it. Preview
 * launches AlbumPreviewActivity with previewCode and remembers the list it sent, so an OK result
 * finishes with that list and any other result clears it.
 */
package com.garnolia.lego.ui.album

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import com.garnolia.lego.R
import com.garnolia.lego.model.album.BucketItemModel
import com.garnolia.lego.model.album.MediaItemModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools
import top.talrator.utils.ToastUtil

class AlbumVm : BaseViewModel() {
    val selectedHint = ObservableField<String>("")
    val previewVisible = ObservableInt(View.VISIBLE)
    val finishSelectedHint = ObservableField<String>("")
    val pictureTabTextColor = ObservableInt(Color.parseColor("#9287F4"))
    val videoTabTextColor = ObservableInt(Color.parseColor("#D1D1D1"))
    /**
     * Holds a drawable resource id, switched by updateSelectedHint between the enabled and
     * disabled finish drawables.
     */
    val finishBackground = ObservableInt(R.drawable.album_finish_disable)
    private var selectedNumHint: String? = null
    private var finishSelectNumHint: String? = null
    private var pictureFragment: AlbumPictureFragment? = null
    private var videoFragment: AlbumVideoFragment? = null
    private var currentFragment: Fragment? = null
    private var maxPictureForAlbum: Int = 1
    /**
     * Blocks switching to the video tab; set by updateSelectedHint and checked by
     * showVideoFragment, false only while the intent allows video and nothing is selected.
     */
    private var disableVideo = false
    private var showVideo = false

    override fun afterCreate() {
        super.afterCreate()
        // Falls back to 1 when the extra is missing, so by default only one picture can be picked.
        maxPictureForAlbum = mActivity?.intent?.getIntExtra("maxPicture", 1) ?: 1
        showVideo = mActivity?.intent?.getBooleanExtra("showVideo", false) ?: false
        // Runs before showPictureFragment so disableVideo is settled before that method chooses
        // the video tab color.
        updateSelectedHint(0)
        showPictureFragment()
    }

    fun updateSelectedHint(selectedNum: Int) {
        selectedNumHint = CommonTools.getString(mActivity, R.string.album_preview_hint)
        // The string resource is used as a format pattern with the count as its one argument, e.g.
        // formatted with 3 when three items are picked.
        selectedHint.set(selectedNumHint?.let { String.format(it, selectedNum) })
        finishSelectNumHint = CommonTools.getString(mActivity, R.string.album_finish_hint)
        finishSelectedHint.set(finishSelectNumHint?.let {
            // The finish hint gets the count and the limit, e.g. 2 and 9 when two of nine are
            // picked.
            String.format(it, selectedNum, maxPictureForAlbum)
        })
        finishBackground.set(if (selectedNum > 0) R.drawable.album_finish_enable else R.drawable.album_finish_disable)
        // Example: showVideo true with one item selected takes the else branch, so the video tab
        // turns #D1D1D1 and is blocked until the selection is emptied.
        if (showVideo && selectedNum <= 0) {
            videoTabTextColor.set(Color.parseColor("#666666"))
            disableVideo = false
        } else {
            videoTabTextColor.set(Color.parseColor("#D1D1D1"))
            disableVideo = true
        }
    }

    fun selectBucket() {
        var viewStub: ViewStubProxy? = null
        val activity = (mActivity as? AlbumActivity)
        activity?.contentView?.let {
            viewStub = it.selectBucket
        }
        // The listener is created once and reused; on a bucket click it looks up whichever
        // fragment is current at that moment, sets its bucketId and reloads it.
        var listener: SelectAlbumVm.BucketClickListener = this.listener ?: object : SelectAlbumVm.BucketClickListener {
            override fun onClick(bucketItem: BucketItemModel) {
                currentFragmentVm()?.let {
                    it.bucketId = bucketItem.bucketId
                    it.refresh()
                }
            }
        }
        this.listener = listener
        // SelectAlbumVm is built once, with the first listener; the second argument is true only
        // while the video fragment is current.
        selectAlbumVm = selectAlbumVm ?: SelectAlbumVm(mActivity, listener)
        selectAlbumVm?.showSelector(viewStub, currentFragment == videoFragment)
    }

    private var selectAlbumVm: SelectAlbumVm? = null
    private var listener: SelectAlbumVm.BucketClickListener? = null

    fun preview() {
        var selectedMedia = currentFragmentVm()?.selectedMedia
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            return
        }
        // This path always passes isVideo false; the preview button is hidden on the video tab
        // through previewVisible.
        doPreview(selectedMedia, false)
    }

    private var selectedMedia: ArrayList<MediaItemModel>? = null
    fun doPreview(selectedMeida: ArrayList<MediaItemModel>?, isVideo: Boolean) {
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", selectedMeida)
        bundle.putBoolean("isVideo", isVideo)
        // Kept so finishSelect can return exactly the list that was previewed.
        this.selectedMedia = selectedMeida
        startActivity(AlbumPreviewActivity::class.java, bundle, false, previewCode)
    }

    private val previewCode = 1101

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result finishes with the remembered list; any other result for this code drops it,
        // so a later finish falls back to the fragment's own selection.
        if (requestCode == previewCode && resultCode == Activity.RESULT_OK) {
            finishSelect()
        } else if (requestCode == previewCode) {
            selectedMedia = null
        }
    }

    fun finishSelect() {
        var vm = currentFragmentVm()
        // The previewed list takes priority over the current fragment's list when present.
        var selectedMedia = this.selectedMedia ?: vm?.selectedMedia
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            return
        }
        var isVideo = vm is AlbumVideoVm
        // On the video tab only the first item is checked: its imageUri must end in .mp4 in any
        // letter case, otherwise a toast is shown and the screen stays open.
        if (isVideo && selectedMedia[0].imageUri?.endsWith(".mp4", true) != true) {
            ToastUtil.show(R.string.album_video_mp4_only)
            return
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", selectedMedia)
        bundle.putBoolean("isVideo", isVideo)
        var data = Intent()
        data.putExtras(bundle)

        mActivity?.setResult(Activity.RESULT_OK, data)
        mActivity?.finish()
    }

    private fun currentFragmentVm(): BaseAlbumVm? {
        // Returns the picture view model when the picture fragment is current and the video one
        // otherwise; null if that fragment is not created or its viewModel is not a BaseAlbumVm.
        val vm = if (currentFragment == pictureFragment) {
            pictureFragment?.viewModel as? BaseAlbumVm
        } else {
            videoFragment?.viewModel as? BaseAlbumVm
        }
        return vm
    }

    fun showPictureFragment() {
        // The fragment is created and added only on the first call; later calls just hide the
        // video fragment and show the cached one.
        val pictureFragment = pictureFragment ?: AlbumPictureFragment()
        val activity = (mActivity as? AlbumActivity)
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        (videoFragment)?.let {
            fragmentTransaction?.hide(it)
        }
        if (this.pictureFragment == null) {
            this.pictureFragment = pictureFragment
            fragmentTransaction?.add(R.id.fl_fragment, pictureFragment)
        }
        fragmentTransaction?.show(pictureFragment)
        fragmentTransaction?.commitAllowingStateLoss()
        pictureTabTextColor.set(Color.parseColor("#9287F4"))
        // The active tab gets #9287F4; the video tab is #D1D1D1 while blocked and #666666
        // otherwise.
        videoTabTextColor.set(Color.parseColor(if (disableVideo) "#D1D1D1" else "#666666"))
        previewVisible.set(View.VISIBLE)
        currentFragment = pictureFragment
    }

    fun showVideoFragment() {
        // Ignored while video is blocked, leaving the picture tab showing.
        if (disableVideo) {
            return
        }
        val videoFragment = videoFragment ?: AlbumVideoFragment()
        val activity = (mActivity as? AlbumActivity)
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        (pictureFragment)?.let {
            fragmentTransaction?.hide(it)
        }
        if (this.videoFragment == null) {
            fragmentTransaction?.add(R.id.fl_fragment, videoFragment)
            this.videoFragment = videoFragment
        }
        fragmentTransaction?.show(videoFragment)
        fragmentTransaction?.commitAllowingStateLoss()
        pictureTabTextColor.set(Color.parseColor("#666666"))
        videoTabTextColor.set(Color.parseColor("#9287F4"))
        previewVisible.set(View.INVISIBLE)
        currentFragment = videoFragment
    }
}
