/*
 * Resolves a video's display width and height and keeps them in VideoInfoData, reading the video
 * with MediaMetadataRetriever only when the stored entry is missing or does not hold exactly two
 * values. Callers either warm the store with cacheVideoInfo, or ask through getVideoSizeFromCache,
 * which answers a VideoSizeListener. Both extraction paths open a retriever, read width, height
 * and rotation in parallel, release it, then swap the sides for quarter-turn rotations before
 * storing. All work runs in GlobalScope coroutines, so nothing here is cancelled with a caller's
 * lifecycle.
 */
package com.garnolia.lego.cache

import android.media.MediaMetadataRetriever
import com.garnolia.lego.data.VideoInfoData
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils

object VideoInfoCache {
    /**
     * Both callbacks default to no-ops, so a subclass overrides only what it needs.
     */
    open class VideoSizeListener{
        open fun failed(){
        }
        open fun onSize(width:Int,height:Int){
        }
    }

    /**
     * Fire-and-forget warm-up that does nothing when a two-value entry already exists.
     */
    fun cacheVideoInfo(url: String?) = GlobalScope.launch (Dispatchers.IO){
        if(url == null)return@launch
        val data = VideoInfoData.getAsync(url).await()
        if(data == null){
            updateVideoSize(url)
            return@launch
        }
        if(data.size != 2){
            updateVideoSize(url)
            return@launch
        }
    }

    /**
     * Each key gets its own async job on the shared retriever, so the caller must await every job
     * before releasing it.
     */
    private fun extractMetadataAsync(retriever:MediaMetadataRetriever, key:Int) = GlobalScope.async{
        StringUtils.getInt(retriever.extractMetadata(key))
    }

    /**
     * A retriever reading url, or null (and nothing left open) when the video can't be read.
     * Strings recognised as URLs use the header-map overload for network sources; anything else
     * is treated as a local path.
     */
    private fun openRetriever(url: String?): MediaMetadataRetriever? {
        val retriever = MediaMetadataRetriever()
        try {
            if(RegularUtils.isUrl(url)){
                retriever.setDataSource(url,HashMap())
            }else{
                retriever.setDataSource(url)
            }
        } catch (e: Exception) {
            retriever.release()
            return null
        }
        return retriever
    }

    /**
     * Stores with putAsync under the full url and notifies no one.
     */
    private fun updateVideoSize(url: String) = GlobalScope.launch (Dispatchers.IO){
        val retriever = openRetriever(url) ?: return@launch
        val jobWidth = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val jobHeight = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val jobRotation = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        var width = jobWidth.await()
        var height = jobHeight.await()
        val rotation = jobRotation.await()
        retriever.release()
        // A portrait clip recorded as 1920 by 1080 with rotation 90 is stored as 1080 by 1920, the
        // size as displayed.
        if(rotation == 90 || rotation == 270){
            val temp = width
            width  = height
            height = temp
        }
        VideoInfoData.putAsync(url,width,height)
    }
    /**
     * Stores under the key from VideoInfoData.shortUrl, and returns without storing when that key
     * or the retriever is null.
     */
    private fun cacheVideoSizeAsync(url: String?) = GlobalScope.async {
        val shortUrl = VideoInfoData.shortUrl(url)?:return@async
        val retriever = openRetriever(url) ?: return@async
        val jobWidth = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val jobHeight = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val jobRotation = extractMetadataAsync(retriever,MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        var width = jobWidth.await()
        var height = jobHeight.await()
        val rotation = jobRotation.await()
        retriever.release()
        if(rotation == 90 || rotation == 270){
            val temp = width
            width  = height
            height = temp
        }
        ILog.e("======rotation===","rotation is ${rotation}")
        VideoInfoData.put(shortUrl,width,height)
    }

    /**
     * A two-value hit goes straight to onSize on the main thread; anything else falls through to
     * extraction.
     */
    fun getVideoSizeFromCache(url: String?,listener:VideoSizeListener?) = GlobalScope.launch(Dispatchers.IO) {
        val data = VideoInfoData.getAsync(url).await()
        if(data == null){
            cacheVideoSize(url,listener)
            return@launch
        }
        if(data.size != 2){
            cacheVideoSize(url,listener)
            return@launch
        }
        val width = data[0]
        val height = data[1]
        ILog.e("===getVideoSizeFromCache===","width is ${width} and height is ${height}")
        withContext(Dispatchers.Main) {
            listener?.onSize(width,height)
        }
    }
    /**
     * Awaits extraction, then re-reads the cache, so the listener only sees values that were
     * actually stored, and any missing, empty or wrong-sized entry yields failed.
     */
    private fun cacheVideoSize(url: String?,listener: VideoSizeListener?) = GlobalScope.launch(Dispatchers.IO) {
        cacheVideoSizeAsync(url).await()
        val data = VideoInfoData.getAsync(url).await()
        if(data == null || data.isEmpty()){
            listener?.failed()
            return@launch
        }
        if(data.size != 2){
            listener?.failed()
            return@launch
        }
        val width = data[0]
        val height = data[1]
        withContext(Dispatchers.Main) {
            listener?.onSize(width,height)
        }
    }
}
