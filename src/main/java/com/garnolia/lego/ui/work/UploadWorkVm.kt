/*
 * Collects a piece of work as either one recorded or picked video or up to nine photos, shows it
 * in a draggable grid, and submits it. Camera and album results arrive through onActivityResult,
 * change the shared data list, and afterDataChange then recomputes which capture buttons are
 * enabled. On submit each file is uploaded to storage with a per-file upload credential, and the
 * returned URLs are saved through MyWorkService to get media codes. The work record is then posted
 * with those codes. The steps hand off across IO and Main coroutines, and the last one broadcasts
 * success and finishes the activity.
 */
package com.garnolia.lego.ui.work

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.cache.VideoInfoCache
import com.garnolia.lego.data.User
import com.garnolia.lego.http.MyWorkService
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.album.MediaItemModel
import com.garnolia.lego.model.my_work.UploadImageModelWrap
import com.garnolia.lego.model.my_work.UploadVideoModelWrap
import com.garnolia.lego.model.my_work.UploadWorkModel
import com.garnolia.lego.model.my_work.WorkItemModel
import com.garnolia.lego.model.oss.UploadFileModel
import com.garnolia.lego.ui.album.AlbumActivity
import com.garnolia.lego.ui.album.AlbumPreviewActivity
import com.garnolia.lego.ui.video.FullScreenVideoActivity
import com.garnolia.lego.ui.video.PortraitFullScreenVideoActivity
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import top.talrator.http.HttpManager
import top.talrator.http.UploadRequestBody
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.model.MediaModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.GridItemDecoration
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.SimpleItemTouchHelperCallback
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RunTimePermission
import top.talrator.utils.SnowflakeIdWorker
import top.talrator.utils.StringUtils
import top.talrator.utils.ToastUtil
import top.talrator.utils.getWidth

/**
 * Items can only be added after afterCreate has run setUpList, because data stays null until then;
 * nodeCode and taskCode are copied into every submitted work record.
 */
class UploadWorkVm(private val  courseTitle:String,private val nodeCode:String?,private val taskCode:String?,extraArg1:String?,extraArg2:String?): BaseViewModel() {

    /**
     * Each of these observables feeds a button's icon or text colour; afterDataChange is the only
     * place in this class that changes them after the initial values.
     */
    val videoHintVisible = ObservableInt(View.VISIBLE)
    val title = ObservableField("")
    val wordLimitText = ObservableField("")
    val workDesc = ObservableField("")
    val videoSrc = ObservableInt(R.mipmap.upload_work_video)
    val videoTextColor = ObservableInt(Color.parseColor("#D7D2FF"))
    val pictureSrc = ObservableInt(R.mipmap.upload_work_picture)
    val pictureTextColor = ObservableInt(Color.parseColor("#D7D2FF"))
    val takePhotoSrc = ObservableInt(R.mipmap.upload_work_take_photo_disable)
    val takePhotoTextColor = ObservableInt(Color.parseColor("#D7D2FF"))


    /**
     * These request codes are matched in onActivityResult to decide which result handler runs.
     */
    private val selectPictureCode = 1101
    private val takePhotoCode = 1102
    private val takeVideoCode = 1103

    /**
     * Compared against the video size in whole megabytes inside uploadVideo.
     */
    private val minCompressSize = 30

    val minCompressPictureSize = 5
    /**
     * Sets the album pick limit in album() and is the count at which afterDataChange disables the
     * picture button.
     */
    private val maxPictureCount = 9 //最大图片数量
    /**
     * Clips shorter than this many whole seconds are refused by checkVideo.
     */
    private val minVideoLen = 5 //视频最小长度(单位秒)

    private var workLimit: String? = null
    /**
     * Registers the description listener before the first counter text is written, so every later
     * edit refreshes the count. setUpList creates the list and adapter that all add and remove
     * paths depend on.
     */
    override fun afterCreate() {
        super.afterCreate()
        workDesc.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                updateWorkLimitText()
            }
        })
        workLimit = CommonTools.getString(mActivity,R.string.work_limit)
        wordLimitText.set(workLimit?.let { String.format(it,0) })
        title.set(courseTitle)
        setUpList()
    }

    /**
     * Loads the format string again if afterCreate could not, then fills in the current length; a
     * 12-character description formats the string with 12, and a null description counts as 0.
     */
    private fun updateWorkLimitText() {
        val length = workDesc.get()?.length ?: 0
        workLimit ?: kotlin.run {
            workLimit = CommonTools.getString(mActivity,R.string.work_limit)
        }
        wordLimitText.set(workLimit?.let { String.format(it,length) })
    }


    private var adapter:IAdapter<WorkItemModel>? = null
    private var data:ArrayList<WorkItemModel>? = null
    /**
     * Removes the item by equality, refreshes the grid and passes the item's type on so the
     * buttons can be enabled again.
     */
    fun deleteItem(model: WorkItemModel) {
        data?.remove(model)
        adapter?.dataChanged()
        afterDataChange(model.isVideo)
    }

    /**
     * The progress dialog closes on both success and failure, and the player is chosen by
     * orientation. A 720x1280 clip opens the portrait player, while a square or wider clip opens
     * the landscape one.
     */
    fun playVideo(workItemModel: WorkItemModel) {
        showDialog(null, R.string.get_video_info)
        VideoInfoCache.getVideoSizeFromCache(workItemModel.mediaUri,object :VideoInfoCache.VideoSizeListener(){
            override fun onSize(width: Int, height: Int) {
                cancelDialog()
                val bundle = Bundle()
                // Uses the clip's own path as the cover when it has no separate cover image.
                bundle.putString("coverUrl",workItemModel.videoCover?:workItemModel.mediaUri);
                bundle.putString("videoUrl",workItemModel.mediaUri)
                bundle.putInt("width",width)
                bundle.putInt("height",height)
                startActivity(if (height>width) PortraitFullScreenVideoActivity::class.java else FullScreenVideoActivity::class.java,bundle)
            }

            override fun failed() {
                super.failed()
                cancelDialog()
            }
        })
    }

    /**
     * Sends every item in the list to the previewer, not just the tapped one; the tapped item's
     * position picks the page to open first.
     */
    fun previewImage(workItemModel: WorkItemModel) {
        val list = ArrayList<MediaModel>()
        data?.forEach {
            val mediaItemModel = MediaItemModel()
            mediaItemModel.imageUri = it.mediaUri
            list.add(mediaItemModel)
        }
        if (list.isEmpty()) return
        val bundle = Bundle()
        bundle.putParcelableArrayList("list",list)
        bundle.putBoolean("isVideo",false)
        bundle.putInt("currentIndex",workItemModel.position)
        startActivity(AlbumPreviewActivity::class.java,bundle)
    }

    /**
     * Checks that the description is filled in and then that the list is not empty, in that order.
     * The first item decides whether the whole list is sent as a video or as images.
     */
    fun submit() {
        val desc = workDesc.get()
        if (desc.isNullOrBlank()) {
            ToastUtil.show(R.string.input_work_desc)
            return
        }
        val size = data?.size?:0
        if (size<=0) {
            ToastUtil.show(R.string.choose_picture)
            return
        }
        CommonTools.closeIme(mActivity)
        val dataTemp = data!!
        if (dataTemp[0].isVideo) {
            uploadVideo(dataTemp,desc)
        }else {
            uploadImage(dataTemp,desc)
        }
    }


    /**
     * Converts each item's path to a File; the same directory name used for videos is passed for
     * images too.
     */
    private fun uploadImage(list:ArrayList<WorkItemModel>,desc:String) = GlobalScope.launch(Dispatchers.IO){

        val dir = "moWanMp4"
        val files = ArrayList<File>()
        list.forEach {
            files.add(File(it.mediaUri))
        }

        uploadFile(files,false,desc,dir)
    }

    /**
     * Handles files one at a time. For each file it requests a fresh storage credential, uploads
     * the file, and keeps the body text as that file's URL. Missing files and failed steps are
     * skipped, so the URL list can be shorter than the input. Once the list has been built, the
     * dialog is closed and saving moves to getMediaCode.
     */
    fun uploadFile(
        files: ArrayList<File>,
        isVideo: Boolean,
        text: String,
        dir: String,
        coverUrl: String? = null
    ) = GlobalScope.launch(Dispatchers.IO) {
        val uploadFileUrl = ArrayList<String>()
        files.forEach {
            if (it.exists()) {
                val body = service(UserService::class.java).getUploadFileUrl(dir)
                val responseBody = executeSync(body)?.retObj
                val requestBody = responseBody?.let { fileModel -> uploadFile(it, fileModel) }
                responseBody?.let {filesModel->
                    requestBody?.let {
                        // The body can be read only once, so the URL is taken here and nowhere
                        // else.
                        uploadFileUrl.add(it.string())
                    }
                }
            }
        }

        cancelDialog()

        getMediaCode(uploadFileUrl,isVideo,text,coverUrl)
    }

    /**
     * Runs on Main and stops if the activity is gone or no upload succeeded. Images send the whole
     * URL list; a video sends only its first URL together with the cover.
     */
    fun getMediaCode(uploadFileUrl:ArrayList<String>,isVideo: Boolean,text: String,coverUrl:String?) = GlobalScope.launch(Dispatchers.Main){
        mActivity ?: return@launch
        if (uploadFileUrl.isEmpty()) return@launch
        if (!isVideo) {
            val call = service(MyWorkService::class.java).saveImage(uploadFileUrl)
            val saveImageModelWrapData = execute(call)
            saveImageModelWrapData ?: return@launch
            saveUploadImageFile(saveImageModelWrapData,text)
            cancelDialog()
        }else {
            // return@run leaves only this block, so a null save result skips the video record
            // without ending the coroutine in any other way.
            kotlin.run {
                val call = service(MyWorkService::class.java).saveVideo(uploadFileUrl[0],coverUrl)
                val saveVideoModelWrapData = execute(call)
                saveVideoModelWrapData?:return@run
                saveUploadVideoFile(saveVideoModelWrapData,text)
                cancelDialog()
            }
        }


    }

    /**
     * A null response shows the generic failure toast. Otherwise the server message is always
     * shown, and only a successful response broadcasts the package-scoped success action and
     * closes the activity.
     */
    private fun submitWorkResult(common: MoWanCommon?) {
        if (common == null) {
            ToastUtil.show(R.string.submit_fail)
            return
        }


        ToastUtil.show(common.retMsg)

        if (!common.success())return

        mActivity?.apply {
            val intent = Intent(applicationInfo.packageName+".submitWorkSuccess")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            mActivity?.finish()
        }
    }

    /**
     * Posts an image work record with type "I". Image codes are joined with commas, so codes A, B
     * and C become "A,B,C". An empty or missing code list shows the failure toast and posts
     * nothing.
     */
    private fun saveUploadImageFile(data: MoWanData<UploadImageModelWrap>, desc: String?) = GlobalScope.launch(Dispatchers.Main) {
        ILog.e("===test===",desc)
        val workModel = UploadWorkModel()
        workModel.refType = "I"
        workModel.nodeCode = nodeCode
        workModel.taskCode = taskCode
        workModel.userCode = User.userInfo?.userCode
        workModel.workDescription = desc
        val imageList = data.retObj?.imageCodeList
        if (imageList.isNullOrEmpty()){
            ToastUtil.show(R.string.submit_fail)
            return@launch
        }

        val builder = StringBuilder()
        builder.append(imageList[0].imageCode)

        (1 until imageList.size).forEach {
            builder.append(",")
            builder.append(imageList[it].imageCode)
        }

        workModel.refUrl = builder.toString()

        val call = service(MyWorkService::class.java).uploadWork(workModel)
        val common = execute(call)
        submitWorkResult(common)
    }

    /**
     * Posts a video work record with type "V", using the single video code as the reference.
     */
    private fun saveUploadVideoFile(data: MoWanData<UploadVideoModelWrap>, desc: String?) = GlobalScope.launch(Dispatchers.Main) {
        ILog.e("===test===",desc)
        val workModel = UploadWorkModel()
        workModel.refType = "V"
        workModel.nodeCode = nodeCode
        workModel.taskCode = taskCode
        workModel.userCode = User.userInfo?.userCode
        workModel.workDescription = desc
        workModel.refUrl = data.retObj?.video?.videoCode

        val call = service(MyWorkService::class.java).uploadWork(workModel)
        val common = execute(call)
        submitWorkResult(common)
    }


    /**
     * Builds the storage key from the credential's directory, a snowflake id and the file's
     * extension, so two uploads of the same file name get different keys. It then sends the
     * credential fields and the URL-encoded file name as a multipart form to the credential's
     * host.
     */
    suspend fun uploadFile(file:File,model:UploadFileModel): ResponseBody? {
        val dir = model.dir
        val fileKey = dir + SnowflakeIdWorker.generateId() + FileUtils.getFileExtraName(file.name)
        val uploadRequestBody = UploadRequestBody(file) { }
        val part =
            MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name,"utf-8"), uploadRequestBody)


        return execute(
            HttpManager.noLogService(
                UserService::class.java,
                false,
                45
            ).uploadFile(
                model.host,
                HttpManager.formPart(model.accessid),
                HttpManager.formPart(model.policy),
                HttpManager.formPart(model.signature),
                HttpManager.formPart(fileKey),
                part
            ),
            null,
            ResponseBody.create(null, "${model.host}/$fileKey")
        )
    }

    /**
     * Only the first item is uploaded, since a video list holds one clip. Dividing by 1048576
     * (1024*1024) gives whole megabytes, so a 29.9 MB clip counts as 29 and is uploaded as it is,
     * while 30 MB or more goes through the compression dialog and coroutine.
     */
    private fun uploadVideo(list: ArrayList<WorkItemModel>,desc:String) {
        mActivity?.apply {
            val files = ArrayList<File>()
            val f = File(list[0].mediaUri)

            val size = FileUtils.getDirSize(f)/1048576
            ILog.e("===size===","size is $size")
            // Creates the uploadWork cache folder if it is missing.
            val targetDir = File(FileUtils.cacheDir(),"uploadWork")
            if (!targetDir.exists()) {
                targetDir.mkdir()
            }
            if (size<minCompressSize) {
                files.add(File(f.absolutePath))
                videoCompressSuccess(targetDir,files,desc)
                return@apply
            }

            compressVideoDialog()
            GlobalScope.launch(Dispatchers.IO) {
                uploadVideoCoroutine(targetDir, f, files, desc)
            }
        }
    }

    /**
     * Sends the ready files through the shared upload path with the video flag set and the video
     * directory.
     */
    fun videoCompressSuccess(
        targetDir: File,
        files: ArrayList<File>,
        desc: String
    )= GlobalScope.launch(Dispatchers.IO) {
        uploadFile(files,true,desc,"moWanMp4")
    }



    /**
     * Created once and reused on later calls; onDestroy cancels it so it does not outlive the
     * activity.
     */
    internal var compressVideoDialog:ProgressDialog? = null

    /**
     * Sets up a determinate horizontal bar from 0 to 100 that the user cannot dismiss by pressing
     * back or tapping outside.
     */
    private fun compressVideoDialog() {
        if (compressVideoDialog == null) {
            compressVideoDialog = ProgressDialog(mActivity)
        }
        compressVideoDialog!!.setTitle(R.string.app_name)
        compressVideoDialog!!.setIcon(R.mipmap.app_icon)
        compressVideoDialog!!.setMessage(CommonTools.getString(mActivity,R.string.compressing_video))
        compressVideoDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        compressVideoDialog!!.setCancelable(false)// 不可取消
        compressVideoDialog!!.setCanceledOnTouchOutside(false)// 点击外部不消失
        compressVideoDialog!!.setIndeterminate(false)// 显示具体进度
        compressVideoDialog!!.progress = 0
        compressVideoDialog!!.max = 100
        compressVideoDialog!!.show()
    }

    /**
     * Cancels the compression dialog so it does not stay open after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compressVideoDialog?.cancel()
    }


    /**
     * Goes ahead only while takePhotoSrc holds the upload_work_take_photo_disable icon, which
     * afterDataChange sets when the list is empty or still has room. Without camera permission it
     * registers a listener that starts the capture once permission is granted, then asks for
     * permission.
     */
    fun takePhoto() {
        if (takePhotoSrc.get()!=R.mipmap.upload_work_take_photo_disable)return
        val runTimePermission = RunTimePermission(mActivity)
        if (!runTimePermission.checkPermissionForCamera()) {
            addPermissionRequestListener(object :AfterPermissionRequest{
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
                    if (runTimePermission.checkPermissionForCamera()) {
                        doTakePhoto()
                    }
                }
            })
            runTimePermission.requestPermissionForCamera()
            return
        }else {
            doTakePhoto()
        }


    }

    /**
     * Keeps the target file in a field so addTmpJpgFile can find it when the camera returns.
     */
    private fun doTakePhoto() {
        tmpJpgFile = FileUtils.getUnExistsCacheFile("${DateUtils.getTimesTamp()}.jpg")
        CommonTools.takePhoto(tmpJpgFile, mActivity, takePhotoCode)
    }

    /**
     * Enabled only while videoSrc shows the active video icon, which afterDataChange restores only
     * for an empty list.
     */
    fun video() {
        if (videoSrc.get()!=R.mipmap.upload_work_video)return
        val runTimePermission = RunTimePermission(mActivity)
        if (!runTimePermission.checkPermissionForCamera()) {
            addPermissionRequestListener(object :AfterPermissionRequest{
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
                    if (runTimePermission.checkPermissionForCamera()) {
                        doTakeVideo()
                    }
                }
            })
            runTimePermission.requestPermissionForCamera()
            return
        }else {
            doTakeVideo()
        }
    }

    /**
     * Keeps the target file in a field so addTmpMp4File can check the clip when recording returns.
     */
    private fun doTakeVideo() {
        tmpMp4File = FileUtils.getUnExistsCacheFile("${DateUtils.getTimesTamp()}.mp4")
        CommonTools.takeVideo(tmpMp4File,mActivity, takeVideoCode)
    }

    /**
     * The album returns its full selection, so items it already picked count inside the new limit.
     * With 3 items, 2 of them from the album, the limit is 9 - 3 + 2 = 8. Videos are offered only
     * when nothing has been added yet.
     */
    fun album() {
        if (pictureSrc.get()!=R.mipmap.upload_work_picture)return
        val count = data?.size?:0
        val selectedIds = ArrayList<Int>()
        data?.forEach {
            if (it.mediaId!=null) {
                selectedIds.add(it.mediaId!!)
            }
        }
        startActivity(AlbumActivity::class.java, Bundle().apply {
            putInt("maxPicture",maxPictureCount-count+selectedIds.size)
            putBoolean("showVideo",(count<1))
            putIntegerArrayList("selectedIds",selectedIds)
        },request = selectPictureCode)
    }


    /**
     * The grid has 72 spans. A video fills the row, and photos take 24 each, so three fit per row,
     * which matches the three columns given to the item decoration. The item touch helper lets the
     * user drag items in the adapter.
     */
    private fun setUpList() {
        val uploadWorkView = (mActivity as? UploadWorkActivity)?.contentView
        val recyclerView = uploadWorkView?.list


        val bindingInfo = BindingInfo.fromLayoutIdAndBindName(R.layout.item_upload_work_picture, BR.item)
        bindingInfo.add(BR.viewModel, this)
        bindingInfo.setViewHolderCallBack(WorkListCallBack())

        data = ArrayList()
        val adapter = IAdapter(mActivity, data, bindingInfo)
        val layoutManager = top.talrator.irecyclerview.IRecyclerUtils.buildGridLayout(mActivity, 72)

        layoutManager?.spanSizeLookup=object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // Checks the bounds first so positions past the data, which spanSizeLookup can
                // still ask about, get the photo width.
                return if (position<(data?.size?:0) && (data?.get(position)?.isVideo==true)) {
                    72
                }else {
                    24
                }
            }

        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        this.adapter = adapter

        val itemDecoration = GridItemDecoration(3, getWidth(10), false)
        recyclerView?.addItemDecoration(itemDecoration)

        val simpleItemTouchHelperCallback = SimpleItemTouchHelperCallback(adapter, true, false)
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Ignores cancelled or failed results, then sends each request code to its own handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode!=Activity.RESULT_OK) return
        if (requestCode==selectPictureCode){
            updateList(data)
        }else if (requestCode==takePhotoCode) {
            addTmpJpgFile()
        }else if (requestCode==takeVideoCode) {
            addTmpMp4File()
        }
    }

    /**
     * The != false check treats both a null list and an empty list as empty. An empty list enables
     * every source button. Any content disables video; a video, or a full set of nine photos, also
     * disables the album and switches takePhotoSrc away from the icon takePhoto needs.
     */
    private fun afterDataChange(isVideo:Boolean) {
        if (data?.isNullOrEmpty() != false) {
            videoHintVisible.set(View.VISIBLE)
            videoSrc.set(R.mipmap.upload_work_video)
            videoTextColor.set("#D7D2FF".toColorInt())

            pictureTextColor.set("#D7D2FF".toColorInt())
            pictureSrc.set(R.mipmap.upload_work_picture)

            takePhotoTextColor.set("#D7D2FF".toColorInt())
            takePhotoSrc.set(R.mipmap.upload_work_take_photo_disable)
        }else {
            videoHintVisible.set(View.GONE)

            videoSrc.set(R.mipmap.upload_work_video_disable)
            videoTextColor.set("#6978BB".toColorInt())
            if (isVideo || (data?.size == maxPictureCount)) {
                pictureTextColor.set("#6978BB".toColorInt())
                pictureSrc.set(R.mipmap.upload_work_picture_disable)

                takePhotoTextColor.set("#6978BB".toColorInt())
                takePhotoSrc.set(R.mipmap.upload_work_take_photo)
            }else {
                pictureTextColor.set("#D7D2FF".toColorInt())
                pictureSrc.set(R.mipmap.upload_work_picture)

                takePhotoTextColor.set("#D7D2FF".toColorInt())
                takePhotoSrc.set(R.mipmap.upload_work_take_photo_disable)
            }
        }

    }


    private var tmpJpgFile: File? = null
    private var tmpMp4File: File? = null
    /**
     * Adds the photo only if the camera really wrote the file, but always refreshes the grid and
     * the button states.
     */
    private fun addTmpJpgFile() {
        if (tmpJpgFile?.exists() == true){
            data?.add(WorkItemModel().apply {
                mediaUri = tmpJpgFile?.absolutePath
                isVideo = false
            })
        }
        adapter?.dataChanged()
        afterDataChange(false)
    }

    /**
     * Reads the duration in milliseconds and divides it to whole seconds, so 4999 ms becomes 4 and
     * is refused with a toast, while 5000 ms passes. A null file, a missing file or a file the
     * decoder can't read returns false with no message.
     */
    private fun checkVideo(file: File?):Boolean {
        file ?: return false
        if (!file.exists()) return false



        val mediaMetadataRetriever = MediaMetadataRetriever()
        // A file the decoder can't read is refused; the retriever is released either way.
        val duration = try {
            mediaMetadataRetriever.setDataSource(file.absolutePath)
            StringUtils.getInt(
                mediaMetadataRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )
            )
        } catch (e: Exception) {
            return false
        } finally {
            mediaMetadataRetriever.release()
        }
        val durationInSeconds = duration/1000
        if (durationInSeconds<minVideoLen) {
            ToastUtil.show(
                CommonTools.getString(
                    mActivity,
                    R.string.min_video_len
                )?.let { String.format(it,minVideoLen) })
            return false
        }
        return true
    }

    /**
     * Adds the recorded clip and refreshes the screen only if the clip passes checkVideo;
     * otherwise the list stays as it was.
     */
    private fun addTmpMp4File() {
        if (checkVideo(tmpMp4File)) {
            data?.add(WorkItemModel().apply {
                mediaUri = tmpMp4File?.absolutePath
                isVideo = true
            })
            adapter?.dataChanged()
            afterDataChange(true)
        }

    }

    /**
     * Matches album items by id, so an album item that is already in the list is not added twice.
     */
    private fun checkExists(it:MediaModel):Boolean {
        data?.forEach {item->
            if (item.mediaId == it.imageId) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the album entry's path, id and cover into a new list item.
     */
    private fun buildWorkItemModel(isVideo:Boolean,mediaModel:MediaModel):WorkItemModel {
        return WorkItemModel().apply {
            this.isVideo = isVideo
            mediaUri = mediaModel.imageUri
            mediaId = mediaModel.imageId
            videoCover = mediaModel.videoCover
        }
    }

    /**
     * An item survives if it has no media id, which is true of camera captures, or if its id is
     * still in the returned selection. return@forEach only moves on to the next element, which
     * leaves the result unchanged. If the returned list is null, the loop never runs and every
     * item is marked deleted.
     */
    private fun hasDelete(it:WorkItemModel,list: ArrayList<MediaModel>?):Boolean {
        var hasDelete = true
        list?.forEach { item->
            if (it.mediaId == null|| item.imageId == it.mediaId ) {
                hasDelete = false
                return@forEach
            }
        }
        return hasDelete
    }

    /**
     * Merges the album's full selection into the list: entries not seen before are added, videos
     * only if they pass checkVideo, and album items the user deselected are removed. Removal
     * happens before addition, so new items end up at the end of the list.
     */
    private fun updateList(data: Intent?) {
        val mediaList = data?.getParcelableArrayListExtra<MediaModel>("list")
        val isVideo = data?.getBooleanExtra("isVideo",false)?:false
        val addList = ArrayList<WorkItemModel>()
        mediaList?.forEach {
            if (!checkExists(it)) {
                if (isVideo) {
                    if (checkVideo(File(it.imageUri))) {
                        addList.add(buildWorkItemModel(isVideo,it))
                    }
                }else {
                    addList.add(buildWorkItemModel(isVideo,it))
                }
            }
        }

        val deleteItems = ArrayList<WorkItemModel>()
        this.data?.forEach {
            if ( hasDelete(it,mediaList)) {
                deleteItems.add(it)
            }
        }

        this.data?.removeAll(deleteItems)
        this.data?.addAll(addList)
        adapter?.dataChanged()
        afterDataChange(isVideo)
    }
}
