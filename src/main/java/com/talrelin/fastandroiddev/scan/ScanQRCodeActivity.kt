/*
 * A concrete scanner screen that plugs the qrcode_activity_scan layout, its viewfinder and preview
 * ids, and the default view model into BaseScanQRCodeActivity, so scans and album picks come back
 * through BaseScanQRCodeVm.save.
 */
package com.talrelin.fastandroiddev.scan

import com.talrelin.fastandroiddev.qrcode.R
import com.talrelin.fastandroiddev.qrcode.databinding.ScanQRCodeView

class ScanQRCodeActivity : BaseScanQRCodeActivity<ScanQRCodeView>() {
    override fun layoutId(): Int {
        return R.layout.qrcode_activity_scan
    }

    override fun viewModel(): BaseScanQRCodeVm {
        return BaseScanQRCodeVm()
    }

    override fun getViewfinderViewId(): Int {
        return R.id.viewfinder_view
    }

    override fun getPreviewViewId(): Int {
        return R.id.preview_view
    }
}
