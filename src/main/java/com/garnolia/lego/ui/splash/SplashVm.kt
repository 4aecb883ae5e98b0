/*
 * Runs the splash screen's startup. It shows the version text, starts a token refresh at once, and
 * after a fixed delay sends the user to the login or main screen. The early refresh in cacheData
 * and the delayed refreshToken share loginTokenModel. The delayed step reuses a result that has
 * already arrived and sends a new request only when none is stored. fixLogin runs beside them on
 * an IO thread and may clear the session before the delayed check reads it.
 */
package com.garnolia.lego.ui.splash

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableField
import com.garnolia.lego.data.User
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.MoWanData
import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.contentprovider.CommonData
import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.CommonTools

class SplashVm : BaseViewModel() {
    val versionText = ObservableField<String>("")
    /**
     * Milliseconds before checkLogin runs, so 3000 keeps the splash up for three seconds.
     */
    private val delayForSplash = 3000L
    /**
     * Null until a refresh call stores a result; refreshToken reads it to skip a second request.
     */
    private var loginTokenModel: MoWanData<LoginTokenModel>? = null
    override fun afterCreate() {
        super.afterCreate()
        showVersion()
        // Keeps an existing handler rather than replacing it.
        handler = handler ?: Handler()
        handler?.postDelayed({
            checkLogin()
        }, delayForSplash)
        User.initData()
        fixLogin()
        cacheData()
    }

    // A session stored for another server is dropped
    private fun fixLogin() = GlobalScope.launch(Dispatchers.IO) {
        if (CommonData.get("server_url") != "https://api.service.example") {
            User.logout()
        }
    }

    private fun cacheData() = GlobalScope.launch(Dispatchers.Main) {
        loginTokenModel = execute(
            service(UserService::class.java).refreshToken(User.loginTokenModel?.refreshToken)
        )

    }

    private fun checkLogin() {
        if (!User.isLogin()) {
            startActivity(LoginActivity::class.java, finish = true)
        } else {
            refreshToken()
        }
    }

    private fun refreshToken() = GlobalScope.launch(Dispatchers.Main) {
        // Taken when cacheData has not stored a result yet, so a second refresh request is sent
        // here.
        if (null == loginTokenModel) {
            loginTokenModel = execute(
                service(UserService::class.java).refreshToken(User.loginTokenModel?.refreshToken)
            )
        }
        if (loginTokenModel?.success() == true) {
            User.saveToken(loginTokenModel?.retObj)
            startActivity(MainActivity::class.java, finish = true)
        } else {
            User.logout()
            val params = Bundle()
            params.putBoolean("tokenError", true)
            startActivity(LoginActivity::class.java, params, true)
        }
    }

    private fun showVersion() {
        val versionName = CommonTools.versionName()
        versionText.set("V${versionName} Build 3378e6f")
    }
}
