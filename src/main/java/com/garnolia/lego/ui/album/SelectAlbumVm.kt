/*
 * Shows a slide-in panel listing media buckets (albums) for images or videos and reports the
 * picked bucket to a listener. showSelector inflates the ViewStub once, binds it, and builds the
 * RecyclerView adapter over the shared data list; updateView then queries buckets and their cover
 * media on the main dispatcher, rebuilds data with a combined entry first, refreshes the adapter
 * and slides the panel in. Later calls skip inflation and only reload. itemClick notifies the
 * listener and slides the panel out, hiding it once the animation ends.
 */
package com.garnolia.lego.ui.album

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy

import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.databinding.MediaBucketItemView
import com.garnolia.lego.databinding.SelectBucketView
import com.garnolia.lego.model.album.BucketItemModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.talrator.glide.ImageLoader
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.model.BucketModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IBindingHolder
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.utils.CommonTools

class SelectAlbumVm(activity: Activity?, bucketClickListener: BucketClickListener?) : BaseViewModel() {
    interface BucketClickListener {
        fun onClick(model: BucketItemModel)
    }

    /**
     * Bound visibility of the panel: GONE at start, VISIBLE in show, and back to GONE only when
     * the slide-out animation finishes.
     */
    val visible = ObservableInt(View.GONE)
    private var rootView: View? = null
    private var adapter: IAdapter<BucketItemModel>? = null
    /**
     * A ViewStub inflates only once, so after the inflate listener sets this, showSelector goes
     * straight to updateView.
     */
    private var hasInflated: Boolean = false
    /**
     * Created in setUpList and handed to the adapter, so addToData edits the very list the adapter
     * shows; while null, addToData adds nothing.
     */
    private var data: ArrayList<BucketItemModel>? = null
    private var bucketClickListener: BucketClickListener? = null

    init {
        mActivity = activity;
        this.bucketClickListener = bucketClickListener
    }

    private fun updateView(isVideo: Boolean): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            val bucket = if (isVideo) MediaUtils.listVideoBucketAsync().await()!! else MediaUtils.listImageBucketAsync().await()!!
            // Only buckets with a cover id are queried; the rest keep no cover image.
            val ids = arrayListOf<Int>()
            bucket.forEach() {
                if (it.coverMediaId != null) {
                    ids.add(it.coverMediaId!!)
                }
            }
            val medias = if (isVideo) MediaUtils.listVideoByIdsAsync(ids).await()!! else MediaUtils.listImageByIdsAsync(ids).await()!!
            // Each returned media is matched to every bucket whose cover id equals its imageId, so
            // one media can supply several covers.
            medias.forEach() { media ->
                bucket.forEach { b ->
                    if (b.coverMediaId == media.imageId) {
                        b.coverImage = media.imageUri
                    }
                }
            }
            // data is rebuilt before dataChanged so the adapter sees the new entries.
            addToData(isVideo, bucket)
            adapter?.dataChanged()
            show()
        }
    }

    private fun addToData(isVideo: Boolean, bucket: ArrayList<BucketModel>) {
        data?.clear()
        // Null counts add 0: buckets with 3, null and 5 items give a combined entry of 8.
        var total = 0
        bucket.forEach {
            total += it.mediaCount ?: 0
            val b = BucketItemModel()
            b.coverImage = it.coverImage
            b.bucketId = it.bucketId
            b.coverMediaId = it.coverMediaId
            b.displayName = it.displayName
            b.mediaCount = it.mediaCount
            data?.add(b)
        }
        // The combined entry borrows the first bucket's cover; with no buckets it has no cover and
        // a count of 0 but is still added.
        val bucketModel = if (bucket.isNotEmpty()) bucket[0] else null
        // name string of the combined bucket placed first
        val displayName = CommonTools.getString(mActivity, if (isVideo) R.string.album_all_video else R.string.album_all_picture)
        val b = BucketItemModel()
        b.coverImage = bucketModel?.coverImage
        // A null bucketId is what tells the combined entry apart from real buckets.
        b.bucketId = null
        b.coverMediaId = bucketModel?.coverMediaId
        b.displayName = displayName
        b.mediaCount = total
        // Inserted at index 0 so the combined entry heads the list.
        data?.add(0, b)
    }

    private fun show() {
        visible.set(View.VISIBLE)
        // show animation resource
        AnimationUtils.loadAnimation(mActivity, com.garnolia.lego.R.anim.slide_in_bottom).also {
            // rootView is null until the stub is inflated, in which case the panel turns visible
            // without animating.
            rootView?.startAnimation(it)
        }
    }

    fun cancel() {
        // hide animation resource
        AnimationUtils.loadAnimation(mActivity, com.garnolia.lego.R.anim.slide_out_bottom).also {
            rootView?.startAnimation(it)
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {
                }

                // Hiding waits for the end of the slide so the panel stays on screen while it
                // moves out.
                override fun onAnimationEnd(p0: Animation?) {
                    visible.set(View.GONE)
                }

                override fun onAnimationStart(p0: Animation?) {
                }
            })
        }
    }

    //相册 item 点击
    fun itemClick(model: BucketItemModel) {
        // The listener hears the choice before the panel starts closing.
        bucketClickListener?.onClick(model)
        cancel()
    }

    private fun setUpList(binding: SelectBucketView?) {
        binding?.also { _binding ->
            _binding.list.also {
                it.layoutManager = IRecyclerUtils.buildLinearLayout(mActivity)
                _binding.list.also { _list ->
                    data = arrayListOf()
                    val info = BindingInfo.fromLayoutIdAndBindName(R.layout.item_media_bucket, BR.item)
                    // Each row gets this view model as viewModel so its layout can call itemClick.
                    info.add(BR.viewModel, this)
                    info.setViewRecycledCallBack(object : BindingInfo.OnViewRecycled {
                        // Clears the image load on a recycled row so it does not briefly show the
                        // previous bucket's cover.
                        override fun onRecycled(holder: IBindingHolder) {
                            val b = holder.binding
                            val bb = b as? MediaBucketItemView
                            ImageLoader.clear(bb?.image)
                        }

                    })
                    adapter = IAdapter(
                            mActivity,
                            data!!,
                            info
                    )
                    _list.adapter = adapter
                }
            }
        }
    }

    fun showSelector(viewStubProxy: ViewStubProxy?, isVideo: Boolean) {
        if (hasInflated) {
            updateView(isVideo)
            return
        }

        viewStubProxy?.viewStub?.also {
            // Set before inflate() so binding, list setup and the first load run as part of the
            // inflation below.
            it.setOnInflateListener { _, view ->
                hasInflated = true;
                val binding = DataBindingUtil.bind<SelectBucketView>(view)
                // The list view is the one that slides in and out.
                rootView = binding?.list
                binding?.setViewModel(this)
                setUpList(binding)
                updateView(isVideo)
            }
        }
        // If the proxy or its stub is null nothing inflates and hasInflated stays false.
        viewStubProxy?.viewStub?.inflate()
    }
}
