/*
 * Lists the images of one bucket, whose id comes from the intent's bucketId extra. Creation is
 * cancelled when that extra is missing. Otherwise loadData queries MediaUtils on a coroutine and
 * hands the images to the list base class wrapped as IResponseData. Each row binds both the item
 * and BucketDetailVm.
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
import top.talrator.igallery.databinding.BucketDetailView
import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IResponseData
import top.talrator.utils.RunTimePermission
import java.util.ArrayList

class BucketDetailActivity : BaseMediaListActivity<top.talrator.igallery.databinding.BucketDetailView, MediaModel>() {
    private lateinit var bucketId:String
    override fun cancelCreate(): Boolean {
        // The elvis branch runs only when the extra is absent and returns true before bucketId is
        // set, so the lateinit field is assigned whenever creation goes on.
        intent?.getStringExtra("bucketId")?.let {
            bucketId = it
        } ?: return true
        return false
    }

    override fun layoutId(): Int {
       return R.layout.activity_bucket_detail
    }

    override fun viewModel(): BaseViewModel {
        return BucketDetailVm()
    }

    override fun bindingInfo(): BindingInfo {
      val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_bucket_detail, BR.item)
      bindingInfo.add(BR.viewModel, viewModel)
        return bindingInfo
    }

    override fun loadData(page: Int, httpResult: HttpManager.HttpResult<IResponseData<MediaModel>>?): Boolean {
        // Loads only the first page, and only with storage permission; otherwise it returns false
        // without querying.
        if (page <=1 && RunTimePermission(this).checkPermissionForExternalStorage()) {
            GlobalScope.launch(Dispatchers.Main) {
                // The offset is (page - 1) * 100, so page 1 reads items 0 to 99.
                val imageList = MediaUtils.listImageInBucketAsync(bucketId,(page - 1) * 100, 100).await()
                httpResult?.success(null, Response.success(object : IResponseData<MediaModel> {
                    override fun getList(): ArrayList<MediaModel>? {
                        return imageList
                    }
                }))
            }
            return true
        }
        return false
    }
}
