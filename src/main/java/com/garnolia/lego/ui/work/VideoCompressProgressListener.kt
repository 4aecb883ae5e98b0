/*
 * Sends video compression progress, multiplied by 100, to the view model's compress dialog.
 */
package com.garnolia.lego.ui.work

import com.hw.videoprocessor.util.VideoProgressListener

class VideoCompressProgressListener(private val vm: UploadWorkVm) : VideoProgressListener {

    override fun onProgress(progress: Float) {
        (progress * 100).also { video_progress ->
            vm.compressVideoDialog?.setProgress(video_progress.toInt())
        }
    }
}
