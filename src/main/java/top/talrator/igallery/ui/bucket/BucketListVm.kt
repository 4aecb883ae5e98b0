/*
 * Opens BucketDetailActivity for a tapped bucket and passes the bucketId extra, which that screen
 * needs in order to start.
 */
package top.talrator.igallery.ui.bucket

import android.os.Bundle
import top.talrator.igallery.model.BucketModel

class BucketListVm :BucketBaseVm(){
    fun viewBucket(model: BucketModel) {
        val bundle = Bundle()
        bundle.putString("bucketId",model.bucketId)
        startActivity(BucketDetailActivity::class.java,bundle )
    }
}
