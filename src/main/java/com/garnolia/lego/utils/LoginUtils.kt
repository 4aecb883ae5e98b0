/*
 * Checks the phone, password and verification-code fields on the login screens; at the first
 * failed check it shows a toast and returns false. It also handles the steps after login.
 * afterLogin stores the token and related values before opening the main screen. fetchUserDetail
 * and updateUserHeadImg launch coroutines on the main dispatcher, call UserService through a
 * BaseViewModel and report back through an ICallBack. The avatar upload is two requests in order:
 * the first gets upload credentials, the second posts the file with them, and only then does the
 * callback get the final URL.
 */
package com.garnolia.lego.utils

import android.app.Activity
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.model.user.UserInfoModel
import com.garnolia.lego.ui.main.MainActivity
import java.io.File
import java.net.URLEncoder
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager
import top.talrator.http.ProgressListener
import top.talrator.http.UploadRequestBody
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.ThreadUtils
import top.talrator.utils.ToastUtil

/**
 * 校验手机号
 */
fun checkPhone(phone: String?): Boolean {

    // Null and empty are both rejected here, so isMobilePhone only ever sees non-empty text.
    if (phone.isNullOrEmpty()) {
        ToastUtil.show(R.string.cannot_empty_phone_number)
        return false
    }

    if (!RegularUtils.isMobilePhone(phone)) {
        ToastUtil.show(R.string.phone_number_not_right)
        return false
    }
    return true
}

fun checkPassword(password: String?, activity: Activity?): Boolean {
    if (password.isNullOrEmpty()) {
        ToastUtil.show(R.string.cannot_empty_password)
        return false
    }

    // Too-short input gets a message formatted with 6; if the string lookup yields null, the let
    // is skipped and null is passed to the toast.
    if (password.length < 6) {
        ToastUtil.show(
            CommonTools.getString(activity, R.string.password_length_not_lt)?.let {
                String.format(it, 6)
            }
        )
        return false
    }

    // The pattern caps length at 18 and allows only ASCII letters and digits, so "abc123!" or a
    // 19-character password passes the length check above but fails here.
    val p: Pattern = Pattern.compile("^([a-zA-Z0-9]{6,18})$") //验证密码规则
    val m: Matcher = p.matcher(password)
    if (!m.matches()) { //如果与模式不匹配，则返回false
        ToastUtil.show(R.string.password_not_right)
        return false
    }
    return true
}


fun checkVerifyCode(verifyCode: String?, activity: Activity?): Boolean {
    if (verifyCode.isNullOrEmpty()) {
        ToastUtil.show(R.string.cannot_empty_verify_code)
        return false
    }

    // Only a minimum length is enforced: "12345" is rejected, while a seven-character or
    // non-numeric code passes.
    if (verifyCode.length < 6) {
        ToastUtil.show(
            CommonTools.getString(activity, R.string.verify_code_not_right)?.let {
                String.format(it, 6)
            }
        )
        return false
    }
    return true
}

fun afterLogin(model: BaseViewModel, httpRet: MoWanData<LoginTokenModel>?, mobile: String?) {
    // A null result counts as a failure and goes to the toast branch.
    if (httpRet?.success() == true) {

        // The token, mobile number and server URL are all stored before navigation, so they are
        // already present when the main screen starts.
        User.saveToken(httpRet.retObj)
        CommonData.put("login_mobile", mobile)
        CommonData.put("server_url", "https://api.service.example")

        model.startActivity(MainActivity::class.java)
    } else {
        ToastUtil.show(httpRet?.retMsg)
    }
}

/**
 * 获取用户信息
 */
fun fetchUserDetail(
    model: BaseViewModel?, callBack: ThreadUtils.ICallBack<UserInfoModel>?
): Job {

    return GlobalScope.launch(Dispatchers.Main) {
        // With a null model the whole chain is null, and saveUserInfo and the callback are still
        // called with null.
        val httpRet = model?.execute(model.service(UserService::class.java).getUserDetail())
        val retObj = httpRet?.retObj?.user
        User.saveUserInfo(retObj)
        callBack?.onResult(retObj)
    }
}

/**
 * 更新用户头像
 */
fun updateUserHeadImg(
    model: BaseViewModel,
    filePath: String,
    callback: ThreadUtils.ICallBack<String>?
): Job {
    return GlobalScope.launch(Dispatchers.Main) {

        val call = model.service(UserService::class.java).getUploadFileUrl()
        // If no upload credentials come back, the coroutine ends with a null result before the
        // file is touched.
        val requestObj = model.execute(call, R.string.uploading)?.retObj
        if (requestObj == null) {
            callback?.onResult(null)
            return@launch
        }

        val file = File(filePath)
        // The object key is the server-given dir plus the extension taken from the local file
        // name. The same string is sent as a form part and used to build the returned URL.
        var fileName = requestObj.dir + FileUtils.getFileExtraName(file.name)
        // The listener only logs progress and does not reach the callback.
        val progressListener =
            ProgressListener { percent, isFinish, total ->
                ILog.e(
                    "===upload",
                    "percent is $percent and isFinish is $isFinish and total is $total"
                )
            }
        val uploadFile = UploadRequestBody(file, progressListener)
        val image = MultipartBody.Part.createFormData(
            "file",
            URLEncoder.encode(file.name, "utf-8"),
            uploadFile
        )
        val o = object : HttpManager.HttpResult<ResponseBody> {
            override fun success(call: Call<ResponseBody?>?, response: Response<ResponseBody?>?) {
                // On success the caller gets host, a slash and fileName, for example host "h" and
                // key "k.jpg" give "h/k.jpg". Any failure reports null.
                callback?.onResult(requestObj.host + "/" + fileName)
            }

            override fun failed(call: Call<ResponseBody?>?, t: Throwable?) {
                callback?.onResult(null)
            }
        }

        val uploadFileUrl = HttpManager.noLogService(UserService::class.java, timeout = 45)
        // The access id, policy, signature and key are sent as separate form parts ahead of the
        // file part.
        val uploadCall = uploadFileUrl.uploadFile(
            requestObj.host,
            HttpManager.formPart(requestObj.accessid),
            HttpManager.formPart(requestObj.policy),
            HttpManager.formPart(requestObj.signature),
            HttpManager.formPart(fileName),
            image
        )

        model.request(
            o,
            uploadCall,
            R.string.uploading
        )
    }
}
