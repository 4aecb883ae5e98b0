/*
 * Shrinks a video on an IO coroutine. Metadata is read from the input file, and an output size is
 * chosen that fits a 1080x720 box in high-quality mode or a 720x480 box otherwise, turned to match
 * the video's orientation. Bitrate is capped at 1280000 and frame rate at 30. The resulting
 * settings go to VideoProcessor, which writes the output path and reports progress to the optional
 * listener.
 */
package com.garnolia.lego.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Build
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import top.talrator.utils.ILog
import top.talrator.utils.StringUtils
import kotlin.math.max

object CompressUtils {

    /**
     * 压缩视频文件
     * @param context: Context 上下文
     * @param inputPath: String 待压缩的视频文件的路径
     * @param outputPath: String 压缩后文件的保存路径
     * @param listener: VideoProgressListener 压缩的进度监听
     * @param highQuality: Boolean 是否为高清模式,默认为是:true
     * @return Deferred<Unit> 协程
     */
    fun compressVideoAsync(context: Context,
                           inputPath: String,
                           outputPath: String,
                           listener: VideoProgressListener? = null,
                           highQuality: Boolean = true): Deferred<Unit> {
        // The work runs on Dispatchers.IO and returns at once; an exception thrown inside
        // compressVideo is held in the Deferred and rethrown by await().
        return GlobalScope.async(Dispatchers.IO) {
            compressVideo(context, inputPath, outputPath, highQuality, listener)
        }
    }

    /**
     * 压缩视频文件
     * @param context: Context 上下文
     * @param inputPath: String 待压缩的视频文件的路径
     * @param outputPath: String 压缩后文件的保存路径
     * @param listener: VideoProgressListener 压缩的进度监听
     * @param highQuality: Boolean 是否为高清模式,默认为是:true
     */
    private fun compressVideo(context: Context, inputPath: String, outputPath: String, highQuality: Boolean, listener: VideoProgressListener?) {
        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(inputPath)

        // Width, height, rotation and bitrate come back as strings from the retriever and are
        // turned into Int by StringUtils.getInt.
        val originWidth = StringUtils.getInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        val originHeight = StringUtils.getInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        val rotation = StringUtils.getInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
        val oriBitrate: Int = StringUtils.getInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE))
        // The capture frame rate is read only on API 23 and later; below that it stays null, and
        // no frame rate is set on the processor.
        val oriFrameRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StringUtils.getInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE), -1)
        } else null
        ILog.e("===compress===", "bitrate is $oriBitrate")
        // For example, 8000000 becomes 1280000, while 900000 is kept as it is.
        val finalBitrate = if (oriBitrate > 1280000) 1280000 else oriBitrate

        val maxSize: Float
        val minSize: Float
        // For a 1920x1080 input, maxSize is 1080 and minSize 720; for 1080x1920 they are 720 and
        // 1080; a square input gets 720 for both.
        if (highQuality) {
            maxSize = if (originWidth > originHeight) {
                1080f
            } else {
                720f
            }

            // The long side of the box follows whichever source dimension is larger.
            minSize = if (originWidth < originHeight) {
                1080f
            } else {
                720f
            }
        } else {
            maxSize = if (originWidth > originHeight) {
                720f
            } else {
                480f
            }

            minSize = if (originWidth < originHeight) {
                720f
            } else {
                480f
            }
        }

        // A rotation of 90 or 270 swaps the two limits, so the limits are compared against the
        // stored frame rather than the displayed one.
        val maxLength = if (rotation == 90 || rotation == 270) minSize else maxSize
        val minLength = if (rotation == 90 || rotation == 270) maxSize else minSize

        //compute rates
        val max = max(originWidth.toFloat() / maxLength, originHeight.toFloat() / minLength)
        val videoWidth: Int
        val videoHeight: Int
        // The larger ratio decides the scale, so both sides fit. For 1920x1080 with no rotation,
        // max(1920/1080, 1080/720) is about 1.78, giving 1080x607. A ratio of 1 or less keeps the
        // source size, so small videos are never scaled up.
        if (max > 1) {
            videoWidth = (originWidth.toFloat() / max).toInt()
            videoHeight = (originHeight.toFloat() / max).toInt()
        } else {
            videoWidth = originWidth
            videoHeight = originHeight
        }

        ILog.e("===video===", "originWidth $originWidth and originHeight $originHeight")
        ILog.e("===video===", "videoWidth $videoWidth and videoHeight $videoHeight")
        ILog.e("===video===", "oriBitrate $oriBitrate and oriFrameRate $oriFrameRate")

        // The output size and the capped bitrate are always set, and frame dropping is turned on.
        val run: VideoProcessor.Processor = VideoProcessor.processor(context).let {
            it.input(inputPath).output(outputPath).progressListener(listener)
                    .outHeight(videoHeight).outWidth(videoWidth).dropFrames(true).bitrate(finalBitrate)
        }

        // A missing or negative rate skips this step; rates above 30 are clamped, so 60 becomes 30
        // and 24 stays 24.
        if (oriFrameRate != null && oriFrameRate >= 0) {
            val finalFrameRate = if (oriFrameRate > 30) 30 else oriFrameRate
            run.frameRate(finalFrameRate)
        }

        // This blocks until encoding finishes, which is why the call is wrapped in an IO
        // coroutine.
        run.process()
    }
}
