/*
 * Hosts the image clipper screen: it reads a "path" extra, aborts creation when it is absent, and
 * passes the path to ClipImageVm.
 */
package top.talrator.igallery.ui.clipper

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.igallery.R
import top.talrator.igallery.databinding.ClipImageView

class ClipImageActivity : IBaseActivity<ClipImageView>() {

    private lateinit var path: String

    override fun cancelCreate(): Boolean {
        // Without an intent or that extra, it returns true so creation is cancelled and path stays
        // unset.
        this.path = intent?.getStringExtra("path") ?: return true
        return false
    }

    override fun layoutId(): Int = R.layout.activity_clipper_image

    override fun viewModel(): BaseViewModel = ClipImageVm(path)
}
