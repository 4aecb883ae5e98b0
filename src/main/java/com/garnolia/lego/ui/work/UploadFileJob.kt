/*
 * Requests an upload URL for a dated folder under saveTo, uploads each file there in order, and
 * passes the returned URLs to vm.getMediaCode. A failed URL request or a failed upload shows an
 * error toast and cancels the dialog on the main thread, then ends the job.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.R
import com.garnolia.lego.http.UserService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.talrator.utils.DateUtils
import top.talrator.utils.ILog
import top.talrator.utils.ToastUtil

class UploadFileJob(
    private val vm: UploadWorkVm,
    private val saveTo: String,
    private val uploadFileList: ArrayList<File>,
    private val isVideo: Boolean,
    private val text: String,
    private val coverUrl: String
) {
    suspend fun upload() {
        val today = DateUtils.readableDate(DateUtils.getDate("yyyy-MM-dd"), "yyyy-MM-dd")
        // The folder path is saveTo, then today's yyyy-MM-dd date, then a trailing slash.
        val url = "$saveTo/$today/"
        val api = vm.service(UserService::class.java).getUploadFileUrl(url);
        val body = vm.execute(api)
        val uploadFileUrl = body?.retObj ?: run {//获取上传链接失败
            withContext(Dispatchers.Main) {
                ToastUtil.show(R.string.tips_upload_picture_error);
                vm.cancelDialog()
            }
            return
        }
        val uploadFinishUrlList = ArrayList<String>()
        // Stops at the first failed file, and any URLs collected before it are dropped.
        uploadFileList.forEach {
            val body = vm.uploadFile(it, uploadFileUrl)
            val url = body?.string()
            ILog.e("===upload===", "url is $url")
            // A null body or a null body string counts as a failed upload.
            if (url == null) {//上传文件失败
                withContext(Dispatchers.Main) {
                    ToastUtil.show(R.string.tips_upload_picture_error);
                    vm.cancelDialog()
                }
                return
            } else {
                uploadFinishUrlList.add(url)
            }
        }
        val uploadFinishSize = uploadFinishUrlList.size
        val uploadFileListSize = uploadFileList.size
        ILog.e("===uploadFinish===", "uploadFinish total url size $uploadFinishSize")
        ILog.e("===uploadFinish===", "uploadFileList total size $uploadFileListSize")
        // Returns silently, with no toast and no dialog change, when the counts differ.
        if (uploadFinishSize != uploadFileListSize) {
            ILog.e("===uploadFinish===", "size not match return...")
            return
        }
        vm.getMediaCode(uploadFinishUrlList, isVideo, text, coverUrl)
    }
}
