/*
 * Uploads a cover image for the compressed videos and then starts the video upload. It shows a
 * progress dialog, saves a frame from the first video as a JPEG and asks the server for an upload
 * target under a dated snapshot path. It then uploads the JPEG and passes the returned URL to the
 * video upload. Each failed step shows a toast, closes the dialog and returns early.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.talrator.glide.ImageLoader
import top.talrator.utils.DateUtils
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.SnowflakeIdWorker
import top.talrator.utils.ToastUtil
import java.io.File

suspend fun UploadWorkVm.videoCompressSuccessCoroutine(
    compressVideoList: ArrayList<File>,
    saveToDir: File,
    text: String,
) {
    withContext(Dispatchers.Main) {
        showDialog(null, R.string.work_upload_ing)
    }
    // Indexing element 0 requires at least one compressed file in the list.
    val firstFrameBitmap = ImageLoader.loadVideoCover(compressVideoList[0].absolutePath, 2)
    val firstFrameFile = File(saveToDir, SnowflakeIdWorker.generateId() + ".jpg")
    val isSavSuccess = FileUtils.savBitmapToJpg(firstFrameBitmap, firstFrameFile.absolutePath)
    if (isSavSuccess == false) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(R.string.work_upload_failed)
            cancelDialog()
        }
        return
    }
    val readableDate = DateUtils.readableDate(DateUtils.getDate("yyyy-MM-dd"), "yyyy-MM-dd")
    // Covers are grouped per day, for example video/snapshots/<yyyy-MM-dd>/.
    val path = "video/snapshots/${readableDate}/"
    val call = service(UserService::class.java).getUploadFileUrl(path)
    val uploadFileModelMoWanData = execute(call)
    // A null response and a null retObj both lead to the failure branch below.
    val uploadFileModel = uploadFileModelMoWanData?.retObj
    if (uploadFileModel == null) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(R.string.work_upload_failed_tips)
            cancelDialog()
        }
        return
    }
    val uploadFile = uploadFile(firstFrameFile, uploadFileModel)
    // The cover URL is the upload response body read as text, and the check below requires it to
    // look like a URL.
    val coverUrl = uploadFile?.string()
    ILog.e("===coverUrl===", coverUrl)
    if (RegularUtils.isUrl(coverUrl) == false) {
        withContext(Dispatchers.Main) {
            ToastUtil.show(R.string.work_upload_failed_tips)
            cancelDialog()
        }
        return
    }
    // Only a checked cover URL reaches the video upload, together with the caption text.
    uploadFile(compressVideoList, true, text, "video", coverUrl)
    return
}
