/*
 * Backs a user profile screen through data binding: it copies the cached User.userInfo into
 * observable fields, validates and submits profile edits, and runs an album, crop and upload flow
 * for the head image. Data reaches the fields through bindUserInfo, which runs after every server
 * fetch (updateUserInfo) and ends by calling the subclass hook afterUserInfoUpdate. The head image
 * passes from updateProfileImage through onActivityResult and UpdateHeadTask to
 * uploadProfileImage. This chain shares selectedImagePath and two request codes. Bind-status
 * polling shares handler, updateBindStatusRunnable and fetchBindStatus: onPause stops it and
 * onResume arms it again. The many visibility fields act together as one panel state, and each
 * public action sets several of them at once.
 */
package com.garnolia.lego.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.MainView
import com.garnolia.lego.databinding.StudentDetailView
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.user.UpdateStudentInfo
import com.garnolia.lego.model.user.UpdateUserInfoModel
import com.garnolia.lego.model.user.UserInfoModel
import com.garnolia.lego.ui.album.AlbumActivity
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.web.WebViewActivity
import com.garnolia.lego.utils.fetchUserDetail
import com.garnolia.lego.utils.updateUserHeadImg
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.model.MediaModel
import top.talrator.igallery.ui.clipper.ClipImageActivity
import top.talrator.utils.CommonTools
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.RunTimePermission
import top.talrator.utils.StringUtils
import top.talrator.utils.TaskUtils
import top.talrator.utils.ThreadUtils
import top.talrator.utils.ToastUtil

/**
 * Subclasses must implement afterUserInfoUpdate. They may override onUpdateSuccess to react after
 * a profile save.
 */
abstract class UserProfileVm : BaseViewModel() {

    /**
     * Called with no action by default. saveUserProfile calls it only after the server reports
     * success, once the detail panel is hidden and a refresh has been launched.
     */
    open fun onUpdateSuccess() {

    }

    /**
     * Set only by an upload whose response passes RegularUtils.isUrl. The same value is then
     * pushed into profileImage.
     */
    var headImgUrl: String? = null

    /**
     * Called as the last step of bindUserInfo. It therefore runs after afterCreate, after each
     * completed user fetch and after every studentOutsideClick.
     */
    abstract fun afterUserInfoUpdate()

    /**
     * nickName is the editable value. userNickName holds User.userInfo.nickName() and is refreshed
     * from the cached user whenever nickName changes, not from the typed text.
     */
    val nickName: ObservableField<String> = ObservableField("")
    val userNickName: ObservableField<String> = ObservableField("")
    /**
     * Holds the head image URL. When it changes to anything RegularUtils.isUrl rejects, the
     * callback in afterCreate puts the default drawable into both bound image views.
     */
    val profileImage: ObservableField<String> = ObservableField("")
    val studentName: ObservableField<String> = ObservableField("")
    /**
     * Kept as text, so saveUserProfile checks it for blank, a leading zero and a non-positive
     * number.
     */
    val age: ObservableField<String> = ObservableField("")

    val weChatAlreadyBindVisible: ObservableInt = ObservableInt(View.GONE)
    val logoutVisible: ObservableInt = ObservableInt(View.GONE)

    val weChatOfficialQrCode: ObservableField<String> = ObservableField("")


    /**
     * Drawable resource ids. selectMan, selectWoMan and unSelect keep at most one of the two set
     * to ic_selected.
     */
    val manIcon: ObservableInt = ObservableInt(R.drawable.ic_unselected)
    val womanIcon: ObservableInt = ObservableInt(R.drawable.ic_unselected)

    /**
     * Written by UpdateHeadTask before it finishes; uploadProfileImage reads it afterwards.
     */
    private var selectedImagePath: String? = null
    /**
     * 1 and 2 select the two gender icons, and 0 means none. saveUserProfile accepts only 1 or 2.
     * Outside code changes it only through selectMan or selectWoMan.
     */
    var gender: Int = 0
        private set

    /**
     * Captured the first time showStudentProfileView inflates the stub. The flag keeps the
     * ViewStub from being inflated a second time, because a ViewStub can be inflated only once.
     */
    private var studentDetailView: StudentDetailView? = null
    private var mainView: MainView? = null
    private var studentDetailViewInflated: Boolean = false

    val studentDetailVisible: ObservableInt = ObservableInt(View.VISIBLE)

    val logoutAndWeChatDescVisible: ObservableInt = ObservableInt(View.VISIBLE)
    val weChatOfficialAccountVisible: ObservableInt = ObservableInt(View.GONE)
    val contactsServiceVisible: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * Request codes that let onActivityResult tell the album result apart from the crop result.
     */
    private val selectPictureCode = 1101
    private val cropPhotoCode = 1111


    /**
     * Binds from the cached user before the callbacks are added, so those first values do not
     * trigger them. ObservableField notifies only when a set changes the stored value.
     */
    override fun afterCreate() {
        super.afterCreate()
        bindUserInfo()
        nickName.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val userInfo = User.userInfo
                userNickName.set(userInfo?.nickName())
            }
        })
        profileImage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!RegularUtils.isUrl(profileImage.get())) {
                    studentDetailView?.profileImage?.setImageResource(R.drawable.default_profile_image)
                    mainView?.profileImage?.setImageResource(R.drawable.default_profile_image)
                }
            }
        })
    }

    /**
     * Refreshes user info and bind status on each return to the screen, then re-enables polling
     * that onPause turned off. Both launches use Dispatchers.Main, so their bodies run after this
     * method returns and already see the flag as true.
     */
    override fun onResume() {
        super.onResume()
        updateUserInfo()
        updateBindStatus()
        fetchBindStatus = true
    }

    /**
     * Restores the default panel state: QR and logout panels hidden, descriptions and contact
     * entry shown. It also reloads the head image from the cached user.
     */
    fun resetValue() {
        weChatOfficialAccountVisible.set(View.GONE)
        logoutAndWeChatDescVisible.set(View.VISIBLE)
        logoutVisible.set(View.GONE)
        weChatAlreadyBindVisible.set(View.GONE)
        contactsServiceVisible.set(View.VISIBLE)
        profileImage.set(User.userInfo?.headImageUrl)
    }

    /**
     * Calls at once if the call permission is held. Otherwise it registers the result listener
     * before requesting, so the answer is handled. On grant the listener calls; on denial it falls
     * back to CommonTools.toCallPhoneActivity with the same number.
     */
    fun contactsService(){
        val phoneNumber = CommonTools.getString(mActivity, R.string.contacts_service_phone)
        val runTimePermission = RunTimePermission(mActivity)
        if(runTimePermission.checkPermissionForCall()){
            CommonTools.callPhone(mActivity, phoneNumber)
        }else{
            addPermissionRequestListener(object: BaseViewModel.AfterPermissionRequest{
                override fun onRequestPermissionsResult(
                    requestCode: Int,
                    permissions: Array<out String>,
                    grantResults: IntArray
                ) {
                    if(runTimePermission.checkPermissionForCall()){
                        CommonTools.callPhone(mActivity, phoneNumber)
                    } else {
                        CommonTools.toCallPhoneActivity(mActivity, phoneNumber)
                    }
                }

            })
            runTimePermission.requestPermissionForCall()
        }
    }

    fun copyPhoneNumber(){
        val phoneNumber = CommonTools.getString(mActivity, R.string.contacts_service_phone)
        CommonTools.copyToClipboard(phoneNumber)
        ToastUtil.show(R.string.copied)
    }

    /**
     * Fetches user detail and rebinds from User.userInfo whatever model the callback receives,
     * including null.
     */
    private fun updateUserInfo() = GlobalScope.launch(Dispatchers.Main){
        fetchUserDetail(this@UserProfileVm, object :ThreadUtils.ICallBack<UserInfoModel>{
            override fun onResult(model: UserInfoModel?) {
                bindUserInfo()
            }
        })
    }

    /**
     * Milliseconds between status polls. The first poll after bindWeChat waits three times this,
     * 3000 ms.
     */
    private val updateBindStatusDelay : Long = 1000

    /**
     * Created lazily and reused, so removeCallbacksAndMessages and postDelayed always handle the
     * same runnable.
     */
    private var updateBindStatusRunnable : Runnable? = null

    private fun updateBindStatusRunnable() : Runnable{
        return object : Runnable{
            override fun run() {
                updateBindStatus()
            }
        }
    }

    /**
     * Gates rescheduling. It is cleared when a bind is found or on pause, and set again in
     * onResume.
     */
    private var fetchBindStatus = true

    // Checks whether a WeChat account (third party type 4) is bound; keeps polling while the QR code is shown
    private fun updateBindStatus() = GlobalScope.launch(Dispatchers.Main){

        val listBindThirdAccount =
            service(UserService::class.java).listBindThirdAccount()

        val mowanData = execute(listBindThirdAccount)


        // A null response, retObj or list counts as not bound. Otherwise the whole list is
        // scanned, and any matching entry gives true.
        val alreadyBindWeChat = if(mowanData != null
            && mowanData.retObj != null
            && mowanData.retObj!!.list != null){
            var flag =  false
            for (bindModel in mowanData.retObj!!.list!!){
                if(bindModel.thirdPartyType == 4){
                    flag = true
                }
            }
            flag
        }else{
            false
        }

        // Once bound, polling stops for good until onResume, and the bound indicator replaces the
        // QR panel.
        if(alreadyBindWeChat){
            fetchBindStatus = false
            weChatAlreadyBindVisible.set(View.VISIBLE)
            logoutAndWeChatDescVisible.set(View.VISIBLE)
            weChatOfficialAccountVisible.set(View.GONE)
            handler?.removeCallbacksAndMessages(null)
        }else{
            weChatAlreadyBindVisible.set(View.GONE)
            // Reschedules only while the QR panel is shown and polling is allowed. Clearing first
            // leaves one pending run, so each poll queues the next: one every 1000 ms until bound,
            // hidden or paused.
            if(weChatOfficialAccountVisible.get() == View.VISIBLE
                && fetchBindStatus){
                if(handler == null){
                    handler = Handler()
                }
                if(updateBindStatusRunnable == null){
                    updateBindStatusRunnable = updateBindStatusRunnable()
                }
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(updateBindStatusRunnable!!, updateBindStatusDelay)
            }
        }
    }


    /**
     * Stops any queued poll and blocks rescheduling by a poll already in flight.
     */
    override fun onPause() {
        super.onPause()
        fetchBindStatus = false
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * A missing student gender becomes 0. unSelect runs first, so 0 leaves both icons unselected;
     * 2, for example, selects only womanIcon.
     */
    internal fun bindUserInfo() {
        val userInfo = User.userInfo
        userNickName.set(userInfo?.nickName())
        nickName.set(userInfo?.nickName)
        profileImage.set(userInfo?.headImageUrl)
        studentName.set(userInfo?.student?.name)
        age.set(userInfo?.student?.age)
        gender = userInfo?.student?.gender ?: 0
        unSelect()
        when (gender) {
            1 -> selectMan()
            2 -> selectWoMan()
        }
        afterUserInfoUpdate()
    }

    /**
     * Same permission pattern as contactsService, but if storage access is still denied after the
     * request, nothing opens.
     */
    fun updateProfileImage() {
        val runTimePermission = RunTimePermission(mActivity)
        if (!runTimePermission.checkPermissionForExternalStorage()) {
            addPermissionRequestListener(object :
                BaseViewModel.AfterPermissionRequest {
                override fun onRequestPermissionsResult(
                    requestCode: Int,
                    permissions: Array<out String>,
                    grantResults: IntArray
                ) {
                    if (runTimePermission.checkPermissionForExternalStorage()) {
                        startActivity(AlbumActivity::class.java, null, false, selectPictureCode)
                    }
                }
            })
            runTimePermission.requestPermissionForExternalStorage()
        } else {
            startActivity(AlbumActivity::class.java, null, false, selectPictureCode)
        }
    }

    /**
     * Only the first picked item is used: its imageUri goes to the crop screen as "path". A result
     * that is not OK, or one with no data or an empty list, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == selectPictureCode) {
            if (resultCode != Activity.RESULT_OK) return
            if (intent == null) return
            val imagePaths = intent.getParcelableArrayListExtra<MediaModel>("list")
            if (imagePaths != null && imagePaths.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("path", imagePaths[0].imageUri)
                startActivity(ClipImageActivity::class.java, bundle, false, cropPhotoCode)
            }
        } else if (requestCode == cropPhotoCode) {
            if (resultCode != Activity.RESULT_OK) return
            userEditHeadUrl(intent)
        }
    }

    /**
     * Decoding runs in UpdateHeadTask, and the upload starts from its onPostExecute.
     */
    private fun userEditHeadUrl(intent: Intent?) {
        if (intent != null) {
            UpdateHeadTask(intent, this).execute()
        }
    }

    /**
     * Sends the path stored by UpdateHeadTask. A response that is not a URL shows a toast and
     * leaves profileImage unchanged.
     */
    private fun uploadProfileImage() = GlobalScope.launch(Dispatchers.Main) {
        updateUserHeadImg(this@UserProfileVm, selectedImagePath!!,
            object : ThreadUtils.ICallBack<String?> {
                override fun onResult(data: String?) {
                    if (RegularUtils.isUrl(data)) {
                        headImgUrl = data
                        profileImage.set(headImgUrl)
                    } else {
                        ToastUtil.show(R.string.upload_image_failed)
                    }
                }
            })
    }

    /**
     * Checks run in order, and the first failure shows its own toast and returns before anything
     * is sent.
     */
    fun saveUserProfile() {
        val updateUserInfoModel = UpdateUserInfoModel()
        updateUserInfoModel.student = UpdateStudentInfo()
        updateUserInfoModel.nickname = nickName.get()
        if (updateUserInfoModel.nickname.isNullOrBlank()) {
            ToastUtil.show(R.string.enter_nick_name)
            return
        }
        updateUserInfoModel.student?.name = studentName.get()
        if (updateUserInfoModel.student?.name.isNullOrBlank()) {
            ToastUtil.show(R.string.enter_student_name)
            return
        }
        updateUserInfoModel.student?.age = age.get()
        if (updateUserInfoModel.student?.age.isNullOrBlank()) {
            ToastUtil.show(R.string.enter_student_age)
            return
        }
        // Rejects "0" and "07" for the leading zero, and "abc" or "-3" when StringUtils.getInt
        // yields -1 or another value of 0 or below. "12" passes.
        if (updateUserInfoModel.student?.age?.startsWith("0") == true || StringUtils.getInt(
                updateUserInfoModel.student?.age,
                -1
            ) <= 0
        ) {
            ToastUtil.show(R.string.student_age_wrong)
            return
        }
        updateUserInfoModel.student?.gender = gender
        if (!(gender == 1
                    || gender == 2)
        ) {
            ToastUtil.show(R.string.select_gender)
            return
        }
        // Uses the current profileImage, which holds the newly uploaded URL if the upload
        // succeeded.
        updateUserInfoModel.headImageUrl = profileImage.get()
        GlobalScope.launch(Dispatchers.Main) {
            val userInfo =
                service(UserService::class.java).updateUserInfo(updateUserInfoModel)
            val model = execute(userInfo, R.string.update_user_profile_ret_type_flag)
            // On success it hides the panel, re-fetches and calls the hook. Otherwise it shows
            // retMsg, which is null when no model came back.
            if (model != null && model.success()) {
                studentDetailVisible.set(View.GONE)
                updateUserInfo()
                onUpdateSuccess()
            } else {
                ToastUtil.show(model?.retMsg)
            }
        }
    }

    /**
     * Does nothing once bound. Otherwise it swaps the description and contact panels for the QR
     * panel, loads the QR URL and starts polling.
     */
    fun bindWeChat(){
        if(weChatAlreadyBindVisible.get() == View.VISIBLE)return
        logoutAndWeChatDescVisible.set(View.GONE)
        weChatOfficialAccountVisible.set(View.VISIBLE)
        contactsServiceVisible.set(View.GONE)
        GlobalScope.launch(Dispatchers.Main) {
            val qrCodeModelCall = service(UserService::class.java).getOfficialWeChatAccountQrCode()
            val mowanData = execute(qrCodeModelCall)
            weChatOfficialQrCode.set(mowanData?.retObj?.QRUrl)
            beginFetchBindStatus()
        }
    }

    /**
     * Uses the same handler and runnable as updateBindStatus and clears pending posts first, so
     * only one poll chain runs.
     */
    private fun beginFetchBindStatus(){
        if(handler == null){
            handler = Handler()
        }
        if(updateBindStatusRunnable == null){
            updateBindStatusRunnable = updateBindStatusRunnable()
        }
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(updateBindStatusRunnable!!, updateBindStatusDelay * 3)
    }

    fun viewUserAgreement() {
        val bundle = Bundle()
        bundle.putString("title", CommonTools.getString(mActivity, R.string.user_agreement))
        bundle.putString("url", CommonTools.getString(mActivity, R.string.user_agreement_url))
        startActivity(WebViewActivity::class.java, bundle)
    }

    /**
     * Only shows the confirmation; confirmLogout does the actual logout. confirmLogout clears
     * User, then opens the login screen and finishes this one.
     */
    fun logout() {
        logoutVisible.set(View.VISIBLE)
        contactsServiceVisible.set(View.GONE)
    }

    fun confirmLogout() {
        User.logout()
        studentDetailVisible.set(View.GONE)
        startActivity(LoginActivity::class.java, finish = true)
    }

    fun cancelLogout() {
        logoutVisible.set(View.GONE)
        contactsServiceVisible.set(View.VISIBLE)
    }

    /**
     * Toggles the detail panel, and closing it also resets the sub-panels. Both paths rebind from
     * the cached user, so unsaved edits are discarded.
     */
    fun studentOutsideClick() {
        if (studentDetailVisible.get() == View.GONE) studentDetailVisible.set(View.VISIBLE)
        else{
            studentDetailVisible.set(View.GONE)
            logoutVisible.set(View.GONE)
            logoutAndWeChatDescVisible.set(View.VISIBLE)
            weChatOfficialAccountVisible.set(View.GONE)
            contactsServiceVisible.set(View.VISIBLE)
        }
        bindUserInfo()
    }

    private fun unSelect() {
        womanIcon.set(R.drawable.ic_unselected)
        manIcon.set(R.drawable.ic_unselected)
    }

    fun selectMan() {
        gender = 1
        womanIcon.set(R.drawable.ic_unselected)
        manIcon.set(R.drawable.ic_selected)
    }

    fun selectWoMan() {
        gender = 2
        manIcon.set(R.drawable.ic_unselected)
        womanIcon.set(R.drawable.ic_selected)
    }

    /**
     * Refreshes data on every call. Later calls only show the panel. The first call stores
     * mainView and sets the inflate listener before inflating, so the new binding gets this view
     * model.
     */
    fun showStudentProfileView(mainView: MainView?) {
        updateUserInfo()
        updateBindStatus()
        if (studentDetailViewInflated) {
            studentDetailVisible.set(View.VISIBLE)
            return
        }
        val studentDetail: ViewStubProxy? = mainView?.studentDetail
        this.mainView = mainView
        studentDetail?.setOnInflateListener { stub, inflated ->
            studentDetailViewInflated = true
            studentDetailView = DataBindingUtil.bind(inflated)
            studentDetailView?.setViewModel(this)
            studentDetailView?.executePendingBindings()
        }
        studentDetail?.viewStub?.inflate()
    }

    /**
     * Holds the view model weakly, so the background task does not keep it alive. doInBackground
     * stores the cropped path and decodes it. onPostExecute then starts the upload, which reads
     * that stored path.
     */
    private class UpdateHeadTask(private val data: Intent?,
                                 vm : UserProfileVm) : TaskUtils<Bitmap?>() {
        private val weakViewModel = WeakReference(vm)
        override fun doInBackground(vararg voids: Int?): Bitmap? {
            if (data != null) {
                if(data.hasExtra("path")){
                    val url = data.getStringExtra("path")
                    ILog.i("===url===", url)
                    val vm = weakViewModel.get()
                    if (vm != null) {
                        vm.selectedImagePath = url
                        return BitmapFactory.decodeFile(url)
                    }
                }
            }
            return null
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            weakViewModel.get()?.uploadProfileImage()
        }

    }
}
