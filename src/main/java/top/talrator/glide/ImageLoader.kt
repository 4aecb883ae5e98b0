package top.talrator.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import top.talrator.ibase.IApplication
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils

object ImageLoader {
    /**
     * Tells which urls are on the AliYun (OSS) server: those are asked for at the size shown, and
     * video covers come from its snapshot service.
     */
    var type: ImageLoadType? = null

    interface ImageLoadType {
        fun isAliYunServer(path: String?): Boolean
    }

    /**
     * Stops a load for the view and frees what it held, so a recycled view shows nothing old.
     */
    fun clear(iv: ImageView?) {
        iv ?: return
        Glide.with(iv.context.applicationContext).clear(iv)
    }

    /**
     * A frame near the start of a video file or url, taken with the MediaMetadataRetriever option
     * (e.g. 2 = OPTION_CLOSEST_SYNC); null when the video can't be read. Blocking: call it off the
     * main thread.
     */
    fun loadVideoCover(path: String, option: Int): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (RegularUtils.isUrl(path)) {
                retriever.setDataSource(path, HashMap())
            } else {
                retriever.setDataSource(path)
            }
            retriever.getFrameAtTime(0, option)
        } catch (e: Exception) {
            ILog.e("===ImageLoader===", "loadVideoCover failed: ${e.message}")
            null
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                ILog.e("===ImageLoader===", "release failed: ${e.message}")
            }
        }
    }

    /**
     * Loads url as a bitmap of at most width x height pixels (a value of 0 or less: the original
     * size) and hands it to getBitmapCall on the main thread; null when the load fails.
     */
    fun getFromUrl(ctx: Context?, url: String?, width: Int, height: Int, getBitmapCall: GetBitmapCall) {
        val context = ctx ?: IApplication.app
        if (context == null) {
            getBitmapCall.onGetBitmap(null)
            return
        }
        val w = if (width > 0) width else Target.SIZE_ORIGINAL
        val h = if (height > 0) height else Target.SIZE_ORIGINAL
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(w, h) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                getBitmapCall.onGetBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                getBitmapCall.onGetBitmap(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * url with the AliYun resize parameters (fill to w x h pixels) when it is on that server;
     * any other url unchanged.
     */
    internal fun resizedUrl(url: String?, w: Int, h: Int): String? {
        if (w <= 0 || h <= 0 || type?.isAliYunServer(url) != true) return url
        return withProcess(url, "image/resize,m_fill,w_$w,h_$h")
    }

    /**
     * The AliYun snapshot (first frame, as jpg) of a video on that server; null for any other url.
     */
    internal fun videoSnapshotUrl(url: String?): String? {
        if (type?.isAliYunServer(url) != true) return null
        return withProcess(url, "video/snapshot,t_0,f_jpg")
    }

    private fun withProcess(url: String?, process: String): String {
        val separator = if (url?.contains('?') == true) "&" else "?"
        return "$url${separator}x-oss-process=$process"
    }
}
