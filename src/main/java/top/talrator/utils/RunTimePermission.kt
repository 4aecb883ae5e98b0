/*
 * Each permission group pairs a check with a request. isGranted asks ContextCompat about every
 * permission of the group. request hands the whole group to ActivityCompat under the group's own
 * code. A request returns at once; the system answers later, and PermissionRequestListener lets a
 * view model receive that answer.
 */
package top.talrator.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import top.talrator.ibase.base.BaseViewModel

/**
 * Checks and asks for the runtime permissions of one activity. Without an activity every check
 * is false and every request does nothing. The answer arrives in the activity's
 * onRequestPermissionsResult with the matching request code.
 */
class RunTimePermission(private val activity: Activity?) {
    /**
     * Public, so the activity or a listener can match an answer to a storage request; the camera
     * and call codes are private and can be compared only by value.
     */
    val requestCodeForExternalStorage = 2001
    private val requestCodeForCamera = 2002
    private val requestCodeForCall = 2003

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)

    fun checkPermissionForExternalStorage(): Boolean = isGranted(storagePermissions)

    fun checkPermissionForCamera(): Boolean = isGranted(cameraPermissions)

    fun checkPermissionForCall(): Boolean = isGranted(callPermissions)

    fun requestPermissionForExternalStorage() = request(storagePermissions, requestCodeForExternalStorage)

    fun requestPermissionForCamera() = request(cameraPermissions, requestCodeForCamera)

    fun requestPermissionForCall() = request(callPermissions, requestCodeForCall)

    private fun isGranted(permissions: Array<String>): Boolean {
        val a = activity ?: return false
        // all gives true only when every permission in the array is granted; with storage read
        // granted and write denied, the storage check is false.
        return permissions.all { ContextCompat.checkSelfPermission(a, it) == PackageManager.PERMISSION_GRANTED }
    }

    private fun request(permissions: Array<String>, requestCode: Int) {
        val a = activity ?: return
        ActivityCompat.requestPermissions(a, permissions, requestCode)
    }

    /**
     * A permission answer listener that a view model registers with addPermissionRequestListener:
     * the activity's answer is handed on to [whenRequestPermissionResult].
     */
    interface PermissionRequestListener : BaseViewModel.AfterPermissionRequest {
        fun whenRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

        /**
         * The default body forwards every argument unchanged, so an implementer writes only
         * whenRequestPermissionResult. It gets answers for all three request codes and must tell
         * them apart itself.
         */
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            whenRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }
}
