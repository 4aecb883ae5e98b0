/*
 * Lists image buckets, each with a cover picture. On the first page, with storage permission,
 * loadData fetches all buckets and collects their cover media ids. It loads those images in one
 * query and copies each image's uri into every bucket whose coverMediaId matches. The completed
 * list goes to the base class through httpResult, and row taps go to BucketListVm.
 */
package top.talrator.igallery.ui.bucket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Response
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.BR
import top.talrator.igallery.R
import top.talrator.igallery.databinding.BucketListView
import top.talrator.igallery.model.BucketModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IResponseData
import top.talrator.utils.RunTimePermission
import java.util.ArrayList

class BucketListActivity : BaseMediaListActivity<BucketListView, BucketModel>() {
    override fun layoutId(): Int {
       return R.layout.activity_bucket_list
    }

    override fun viewModel(): BaseViewModel {
       return BucketListVm()
    }

    override fun bindingInfo(): BindingInfo {
      val bindingInfo =  BindingInfo.fromLayoutIdAndBindName(R.layout.item_bucket_list, BR.item)
        bindingInfo.add(BR.viewModel,viewModel)
        return bindingInfo
    }

    override fun loadData(page: Int, httpResult: HttpManager.HttpResult<IResponseData<BucketModel>>?): Boolean {
        // Returns false without loading for later pages or when permission is missing.
        if (page<=1 && RunTimePermission(this).checkPermissionForExternalStorage()) {
            GlobalScope.launch(Dispatchers.Main) {
               val bucketList = MediaUtils.listImageBucketAsync().await()!!
               val mediaIds = ArrayList<Int>()
               // Buckets with a null coverMediaId are skipped here and keep their coverImage
               // unchanged.
               bucketList.forEach {
                  it.coverMediaId?.let {
                     mediaIds.add(it)
                  }
               }
               val imageList = MediaUtils.listImageByIdsAsync(mediaIds).await()!!
               // Matching uses a nested loop, so the cost is images times buckets. For example,
               // with buckets A (cover 5) and B (cover 9), image 9 sets only B's coverImage.
               imageList.forEach {
                  val imageId = it.imageId
                  val imageUri = it.imageUri
                  bucketList.forEach {
                     if (it.coverMediaId == imageId){
                         it.coverImage = imageUri
                     }
                  }
               }
                httpResult?.success(null, Response.success(object : IResponseData<BucketModel> {
                    override fun getList(): ArrayList<BucketModel>? {
                        return bucketList
                    }
                }))
            }
            return true
        }
        return false
    }
}
