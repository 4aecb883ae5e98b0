/*
 * Compresses the images of the given work items into a cache folder, then passes the files to
 * vm.uploadFile with the text and the "image" type. Items without a mediaUri are skipped.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.R
import com.garnolia.lego.model.my_work.WorkItemModel
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.SnowflakeIdWorker

class UploadImageJob(
    private val vm: UploadWorkVm,
    private val uploadList: ArrayList<WorkItemModel>,
    private val text: String
) {
    suspend fun upload() {
        // The compression dialog is shown on the main thread before any file work starts.
        withContext(Dispatchers.Main) {
            vm.showDialog(null, R.string.tips_compress_picture)
        }
        // The uploadWork folder receives the compressed output files.
        val file = File(FileUtils.cacheDir(), "uploadWork")
        if (!file.exists()) {
            file.mkdir()
        }

        // Output is capped at 1080 by 1080 pixels, with quality 90.
        val compressor = Compressor(vm.mActivity)
        compressor.setMaxHeight(1080)
        compressor.setMaxWidth(1080)
        compressor.setQuality(90)
        compressor.setDestinationDirectoryPath(file.absolutePath)
        val fileList = ArrayList<File>()
        uploadList.forEach {
            it.mediaUri?.let {
                val tmpf = File(it)
                // Size in megabytes: for example, 3,145,728 bytes gives 3.0.
                var size = FileUtils.getDirSize(tmpf).toDouble() / (1024 * 1024)
                ILog.e("===compress===", "picture size is $size")
                // Only files larger than minCompressPictureSize are compressed, under a new
                // snowflake ID name that keeps the extension. Smaller files are uploaded
                // unchanged.
                if (size > vm.minCompressPictureSize) {
                    fileList.add(
                        compressor.compressToFile(
                            tmpf,
                            "${SnowflakeIdWorker.generateId()}${FileUtils.getFileExtraName(it)}"
                        )
                    )
                } else {
                    fileList.add(tmpf)
                }
            }
        }
        vm.uploadFile(fileList, false, text, "image")
    }
}
