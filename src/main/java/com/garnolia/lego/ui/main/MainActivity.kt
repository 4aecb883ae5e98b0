/*
 * Hosts the main screen and keeps the login token fresh through a global HTTP hook installed on
 * creation. Each request cancels any pending token check, and a normal finished request of a
 * logged-in user schedules a new one three minutes later, so the check only runs after a quiet
 * spell. The check refreshes the token once enough time has passed since the last refresh, and a
 * needs-login refresh answer sends the user back to the login screen. Creation also closes other
 * activities, gives the course list view to MainVm and clears an upload cache folder; the hook is
 * removed on destroy.
 */
package com.garnolia.lego.ui.main

import android.os.Bundle
import android.os.Handler
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.MainView
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanCommon
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.version.NewVersionVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.utils.ActivityLifeManager
import top.talrator.utils.DateUtils
import top.talrator.utils.FileUtils
import java.io.File

class MainActivity : IBaseActivity<MainView>() {

    override fun viewModel(): BaseViewModel {
        return MainVm()
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun afterCreate() {
        super.afterCreate()
        // The hook is installed first so that every later request passes through it.
        this.addRefreshTokenHook()
        ActivityLifeManager.finishExcept(this)
        (viewModel as? MainVm)?.setUpList(contentView?.courseList)
        cleanCache()
    }

    /**
     * Runs on the IO dispatcher; an existing uploadWork folder is handed to FileUtils.deleteFile
     * and a missing one is created.
     */
    private fun cleanCache() = GlobalScope.launch(Dispatchers.IO) {
        val file = File(FileUtils.cacheDir(), "uploadWork")
        if (!file.exists()) {
            file.mkdir()
        } else {
            FileUtils.deleteFile(file.absolutePath)
        }
    }

    /**
     * Logs out, closes every other activity and opens LoginActivity with tokenError set to true.
     */
    private fun reLogin() {
        User.logout()
        ActivityLifeManager.finishExcept(this)
        val bundle = Bundle()
        bundle.putBoolean("tokenError", true)
        viewModel?.startActivity(LoginActivity::class.java, bundle, true)
    }

    /**
     * Time of the last refresh attempt in DateUtils.getTimesTamp units; it starts at creation, so
     * no refresh happens until the threshold has passed after launch.
     */
    private var lastRefreshTokenAt: Long = DateUtils.getTimesTamp()
    private val refreshTokenPerSeconds = 10 * 60
    /**
     * 180000 ms, the quiet time after a request before the runnable checks the token age.
     */
    private val refreshTokenDelay = (3 * 60 * 1000).toLong()


    /**
     * Sends the stored refresh token. A null result ends quietly, a needs-login answer forces
     * re-login, and a success whose access token equals the stored one is not saved again.
     */
    private fun refreshToken() = GlobalScope.launch(Dispatchers.Main) {
        val vm = viewModel ?: return@launch
        val result = vm.execute<MoWanData<LoginTokenModel>>(HttpManager.service(UserService::class.java).refreshToken(User.loginTokenModel?.refreshToken)) ?: return@launch
        if (result.needLogin()) {
            reLogin()
        } else if (result.success()) {
            // 后台token没有刷新不做保存
            if (result.retObj?.accessToken == CommonData.get("token")) {
                return@launch
            }
            User.saveToken(result.retObj)
        }
    }

    private var updateTokenRunnable: Runnable? = null

    private fun updateTokenRunnable() = object : Runnable {
        override fun run() {
            val timeStamp = DateUtils.getTimesTamp()
            // Refreshes only when more than 600 units have passed since lastRefreshTokenAt. The
            // time is updated before the call, so a failed refresh is not retried until the next
            // window.
            if (timeStamp - lastRefreshTokenAt > refreshTokenPerSeconds) {
                // 10分钟刷新一次token
                lastRefreshTokenAt = timeStamp
                refreshToken()
            }
        }
    }

    private fun addRefreshTokenHook() {
        if (handler == null) {
            handler = Handler()
        }
        HttpManager.defaultHttpRequestHook(object : HttpManager.HttpRequestHook {
            override fun beforeRequest() {
                handler?.removeCallbacksAndMessages(null)
            }

            override fun <T> afterHttpRequest(httpRequestResultData: T, url: String?): Boolean {
                if (!User.isLogin()) {
                    return false
                }
                handler?.removeCallbacksAndMessages(null)
                if (httpRequestResultData is MoWanCommon && httpRequestResultData.needLogin()) {
                    if (url == HttpManager.getCommonHeader("Authorization")) {
                        reLogin()
                        return false
                    } else {
                        return true
                    }
                }
                // The runnable is created once and reused for every post, so
                // removeCallbacksAndMessages clears it along with everything else on the handler.
                updateTokenRunnable = updateTokenRunnable ?: updateTokenRunnable()
                // 延迟检查是否需要刷新token
                handler?.postDelayed(updateTokenRunnable as Runnable, refreshTokenDelay)
                return false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global hook so it no longer calls into this destroyed activity.
        HttpManager.defaultHttpRequestHook(null)
    }

    override fun onResume() {
        super.onResume()
        NewVersionVm().checkUpdate(this)
    }
}
