/*
 * Hosts the album picker. At creation it copies the ids passed in the intent under "selectedIds"
 * into selectedIds, a list the picture view model later reads and changes. The screen closes when
 * external storage permission is still missing after a permission request returns.
 */
package com.garnolia.lego.ui.album

import com.garnolia.lego.R
import com.garnolia.lego.databinding.AlbumView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.utils.RunTimePermission

class AlbumActivity : IBaseActivity<AlbumView>() {

    /**
     * Shared by reference with AlbumPictureVm, so selections made there accumulate here.
     */
    val selectedIds: ArrayList<Int> = ArrayList()

    override fun layoutId(): Int {
        // Called before the layout id is handed back, so the transparent setting is applied while
        // the layout is being set up.
        transparent()
        return R.layout.activity_album
    }

    override fun cancelCreate(): Boolean {
        val ids = intent?.getIntegerArrayListExtra("selectedIds")

        // A missing or empty extra leaves selectedIds empty.
        if (!ids.isNullOrEmpty()) {
            selectedIds.addAll(ids)
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is checked this way, whatever its request code.
        if (!RunTimePermission(activity).checkPermissionForExternalStorage()) {
            activity?.finish()
        }
    }

    override fun viewModel(): BaseViewModel? {
        return AlbumVm()
    }

}
