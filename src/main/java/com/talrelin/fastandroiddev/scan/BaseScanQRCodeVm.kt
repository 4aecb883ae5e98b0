/*
 * Supplies the default scanner behavior: the right-hand button opens the gallery picker after
 * checking storage permission, a picked image is decoded with CodeUtils, and any outcome goes back
 * to the caller as a "result" extra before finishing. mActivity comes from BaseViewModel, and most
 * calls on it are skipped when it is null.
 */
package com.talrelin.fastandroiddev.scan

import android.app.Activity
import android.content.Intent
import com.king.zxing.util.CodeUtils
import java.io.File
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RunTimePermission

open class BaseScanQRCodeVm : BaseViewModel() {

    /**
     * Request code for the gallery pick; onActivityResult treats any OK result as a picked image,
     * whatever its request code.
     */
    private val selectImageCode = 10010

    override fun rightTextClick() {
        super.rightTextClick()
        val manager = RunTimePermission(mActivity)
        // When storage is not yet granted, the answer reaches the activity's
        // onRequestPermissionsResult, which calls selectFromAlbum once access is granted.
        if (!manager.checkPermissionForExternalStorage()) {
            manager.requestPermissionForExternalStorage()
        }else {
            selectFromAlbum()
        }
    }

    fun selectFromAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        val packageManager = mActivity?.packageManager
        // The picker is launched only when some app can handle ACTION_PICK for images; otherwise
        // nothing happens.
        if (packageManager != null && intent.resolveActivity(packageManager) != null){
            mActivity?.startActivityForResult(intent, selectImageCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        qrCodeFromImage(data)
    }

    /**
     * Open so subclasses can handle the text differently; a null result still returns RESULT_OK
     * and closes the screen.
     */
    open fun save (result: String ?) {
        ILog.e("===scan===", "result is $result")
        val intent = Intent()
        intent.putExtra("result", result)
        mActivity?.setResult(Activity.RESULT_OK, intent)
        mActivity?.finish()
    }

    override fun leftTextClick() {
        mActivity?.finish()
    }

    private fun qrCodeFromImage(data : Intent?) {

        val path = FileUtils.selectedFilePath(data, mActivity)
        // A missing path or a file that does not exist still finishes the screen, with a null
        // result.
        if (path == null) {
            save(null)
            return
        }
        if (!File(path).exists()) {
            save(null)
            return
        }
        save(CodeUtils.parseQRCode(path))
    }
}
