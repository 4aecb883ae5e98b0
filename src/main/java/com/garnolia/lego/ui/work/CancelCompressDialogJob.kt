/*
 * Cancels the compressVideoDialog held by the view model, if any.
 */
package com.garnolia.lego.ui.work

class CancelCompressDialogJob(private val vm: UploadWorkVm) {
    suspend fun cancelCompressDialog() {
        vm.compressVideoDialog?.cancel()
    }
}
