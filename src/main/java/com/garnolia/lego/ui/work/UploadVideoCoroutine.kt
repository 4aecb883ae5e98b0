/*
 * Compresses one MP4 into a new file under saveToDir, adds it to the caller's list, closes the
 * compress dialog and then passes everything on to videoCompressSuccess.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.utils.CompressUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.talrator.utils.FileUtils
import top.talrator.utils.SnowflakeIdWorker
import java.io.File

suspend fun UploadWorkVm.uploadVideoCoroutine(
    saveToDir: File,
    mp4File: File,
    compressVideoList: ArrayList<File>,
    text: String,
) {
    val cacheFile = File(saveToDir, SnowflakeIdWorker.generateId()+ FileUtils.getFileExtraName(mp4File.name))
    val job = CompressUtils.compressVideoAsync(mActivity!!, mp4File.absolutePath, cacheFile.absolutePath, VideoCompressProgressListener(this))
    // Suspends until the compression job ends, so the file is added to the list only after that.
    job.await()
    compressVideoList.add(cacheFile)
    // The dialog is closed on the main thread because it is UI work.
    withContext(Dispatchers.Main){
        CancelCompressDialogJob(this@uploadVideoCoroutine).cancelCompressDialog()
    }
    videoCompressSuccess(saveToDir, compressVideoList, text)
}
