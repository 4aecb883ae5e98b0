/*
 * After a permission request finishes, caches video covers through MediaUtils only if external
 * storage permission is currently held.
 */
package com.garnolia.lego.ui.course.have_course

import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.utils.RunTimePermission

class CacheVideoCoverPermissionListener(private val runtimePermission: RunTimePermission) :
    BaseViewModel.AfterPermissionRequest {
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Checks the current permission state instead of reading grantResults, so requestCode and
        // the result arrays never affect the outcome.
        if (runtimePermission.checkPermissionForExternalStorage()) {
            MediaUtils.cacheVideoCover()
        }
    }
}
