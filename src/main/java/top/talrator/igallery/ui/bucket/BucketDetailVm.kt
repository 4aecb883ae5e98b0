/*
 * Opens ClipImageActivity for a tapped image and passes its imageUri under the path key of the
 * extras bundle.
 */
package top.talrator.igallery.ui.bucket

import android.os.Bundle
import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.ui.clipper.ClipImageActivity

class BucketDetailVm : BucketBaseVm() {
    fun viewImage(model:MediaModel) {
        val bundle = Bundle()
        bundle.putString("path",model.imageUri)
        startActivity(ClipImageActivity::class.java, bundle)
    }
}
