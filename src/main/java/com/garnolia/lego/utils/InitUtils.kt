/*
 * Startup helpers set up HTTP defaults, user data, the image-loader host check, third-party SDKs,
 * debug-only shortcuts and WebView cookies.
 */
package com.garnolia.lego.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.bravibex.alipush.AliMessageManager
import com.talrelin.fastkotlin.user.ThirdAppId
import com.talrelin.fastkotlin.user.ThirdUserConfig
import com.garnolia.lego.BuildConfig
import com.garnolia.lego.R
import com.garnolia.lego.crash.CrashHandler
import com.garnolia.lego.data.User
import top.talrator.glide.ImageLoader
import top.talrator.http.HttpManager
import top.talrator.ibase.IApplication
import top.talrator.igallery.ui.bucket.BucketListActivity
import top.talrator.model.ShortCutInfoModel
import top.talrator.utils.CommonTools
import top.talrator.utils.ILog
import top.talrator.utils.StringUtils

/**初始化网络请求的相关配置*/
fun initHttp() {
    // Each URL is taken from a system property when one is set, and otherwise from the given
    // default.
    HttpManager.baseUrl = System.getProperty("lego.api.url", "https://api.app.example")
    HttpManager.logUrl = System.getProperty("lego.log.url", "https://log.app.example")
    HttpManager.showLog = true
    HttpManager.addCommonParameter("pageSize", "20")
    ILog.showLog = BuildConfig.isDebug
    // The Authorization header is added only if the user is logged in when this runs; its value is
    // the token type, a space, then the access token.
    if (User.isLogin()) {
        HttpManager.addCommonHeader("Authorization", "${User.loginTokenModel?.tokenType} ${User.loginTokenModel?.accessToken}")
    }
}

/**初始化核心数据*/
fun initCoreData() {
    User.initData()
}

/**初始化图片加载*/
fun initImageLoader() {
    ImageLoader.type = object : ImageLoader.ImageLoadType {
        // The check is true only for paths that begin with the media host prefix; a null path
        // gives false.
        override fun isAliYunServer(path: String?): Boolean = path?.startsWith("https://media.app.example") ?: false
    }
}

/**
 * 初始化第三方的sdk
 * */
fun initThirdSdk() {
    ThirdUserConfig.appId = ThirdAppId("WECHAT_APP_ID", null, null)
    AliMessageManager.initCloudChannel()
    // The crash handler is installed only when IApplication.app is non-null.
    IApplication.app?.let { Thread.setDefaultUncaughtExceptionHandler(CrashHandler(it)) }
}

/**
 * 初始化shortCut
 * */
fun initShortCuts(application: Application) {
    // In release builds nothing happens; debug builds get two launcher shortcuts, one to this
    // app's system details screen and one to the bucket list screen.
    if (BuildConfig.isDebug) {
        val settingsAction = Intent()
        settingsAction.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        settingsAction.data = Uri.fromParts("package", application.packageName, null)

        val settings = ShortCutInfoModel("settings", R.mipmap.ic_launcher, settingsAction, "应用信息")

        val bucketList = ShortCutInfoModel("bucketList", R.mipmap.ic_launcher, Intent(application, BucketListActivity::class.java).apply {
            this.action = Intent.CATEGORY_LAUNCHER
        }, "相册")

        CommonTools.shortCut(arrayListOf<ShortCutInfoModel>().apply {
            this.add(settings)
            this.add(bucketList)
        })
    }
}

/**处理webView端 cookie同步问题*/
fun syncCookie(): Boolean {
    // A null access token becomes the literal text "token=null" through string templating.
    val token = "device=android;token=${User.loginTokenModel?.accessToken}"
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CookieSyncManager.createInstance(IApplication.app)
    }
    val cookieManager = CookieManager.getInstance()
    try {
        cookieManager.setAcceptCookie(true)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        CookieSyncManager.getInstance().sync()
    } else {
        CookieManager.getInstance().flush()
    }


    // The split gives "device=android" and "token=…". dropLastWhile removes empty pieces after a
    // trailing semicolon, and each pair is set as its own cookie on the H5 host.
    token.split(";".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
        cookieManager.setCookie("https://h5.app.example", it)
    }

    val cookie = cookieManager.getCookie("https://h5.app.example")
    return StringUtils.isEmpty(cookie)
}
