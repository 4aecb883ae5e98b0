/*
 * Hosts a QR scanner screen on top of the ZXing-based CaptureActivity, binding a subclass-supplied
 * layout to a view model that handles results and album picking. Startup runs getLayoutId, which
 * also makes the status bar transparent, then onCreate binds the view with id bindView, attaches
 * the view model, asks for camera permission if needed and calls afterCreate. Activity results,
 * permission answers and decoded scans are all forwarded to the stored view model, which decides
 * whether the screen finishes.
 */
package com.talrelin.fastandroiddev.scan

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.zxing.Result
import com.talrelin.fastandroiddev.qrcode.BR
import com.talrelin.fastandroiddev.qrcode.R
import com.king.zxing.CaptureActivity
import com.king.zxing.ViewfinderView
import top.talrator.utils.RunTimePermission

/**
 * Subclasses supply the layout, the view model and the viewfinder id; Bind must match the
 * data-binding class generated for that layout.
 */
abstract class BaseScanQRCodeActivity<Bind : ViewDataBinding> : CaptureActivity() {

    private var viewModel: BaseScanQRCodeVm ?= null
    private var contentView: Bind ?= null

    abstract fun layoutId(): Int

    abstract fun viewModel(): BaseScanQRCodeVm

    abstract override fun getViewfinderViewId(): Int

    /**
     * Called by the capture screen when it sets its content view, so the window flags are applied
     * before the layout is inflated.
     */
    override fun getLayoutId(): Int {
        transparent(false)
        return layoutId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a view with id bindView; the view model is stored in the field
        // only after the binding is set up.
        contentView = DataBindingUtil.bind<Bind>(findViewById<View>(R.id.bindView))
        val vm = viewModel()
        contentView?.setVariable(BR.viewModel, vm)
        contentView?.executePendingBindings()
        viewModel = vm
        val permission = RunTimePermission(this)
        // The flag is set before requesting so that the next permission result is read as the
        // camera answer.
        if (!permission.checkPermissionForCamera()) {
            requestForCamera = true
            permission.requestPermissionForCamera()
        }
        vm.afterCreate(this)
    }

    private fun transparent(darkTheme: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = getWindow().decorView
            var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (darkTheme) option = option or 8192
            if (Build.VERSION.SDK_INT >= 27) { // O_MR1
                decorView.systemUiVisibility = option or 16
            } else {
                decorView.systemUiVisibility = option
            }
            getWindow().statusBarColor = Color.TRANSPARENT
        }
    }

    final override fun getViewfinderView(): ViewfinderView {
        return findViewById<View>(getViewfinderViewId()) as ViewfinderView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    private var requestForCamera = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val manager =RunTimePermission(this)

        if (requestForCamera) {
            // the camera request is answered only once; later results belong to the album request
            requestForCamera = false
            // Without camera access the screen cannot scan, so it closes.
            if (!manager.checkPermissionForCamera()) finish()
        }else {
            // Any other permission result is handled as the storage request from the album button,
            // and the album opens only if storage is now granted.
            if (manager.checkPermissionForExternalStorage()) viewModel?.selectFromAlbum()
        }
    }

    /**
     * Final so that every subclass returns decoded text through the view model's save, which sets
     * the result and finishes.
     */
    final override fun onResult(result: Result) {
        viewModel?.save(result.text)
    }
}
