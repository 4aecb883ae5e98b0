/*
 * Opens a fixed report page in a ProgressWebView and exposes a JavaScript bridge named
 * MoWanAndroidBridge to it. afterCreate registers the bridge, starts the load and installs a
 * WebViewClient. That client records each started page URL in currentUrl and reloads every
 * followed link in the same view. The bridge reads currentUrl to decide whether to hand over the
 * login access token. It also lets the page set the title bar text and close the activity.
 */
package com.garnolia.lego.ui.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garnolia.lego.data.User
import com.garnolia.lego.model.my_work.TitleInfo
import com.garnolia.lego.model.my_work.WorkReportModel
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ui.ProgressWebView
import top.talrator.utils.IJson

class WebViewWorkReportVm(private val classifyCode: String?, private val lessonCode: String?) :
    BaseViewModel() {

    var webView: ProgressWebView? = null
        private set

    private val reportUrl = "https://educationh5.garnolia.com/mwWorksReport"

    /**
     * Written by onPageStarted on the UI thread and read by the bridge methods, which WebView
     * calls on its own background thread, hence volatile.
     */
    @Volatile
    private var currentUrl: String? = null

    /**
     * True only when scheme, host and port all match reportUrl. For reportUrl these are https,
     * educationh5.garnolia.com and -1, so an http page, another host or a null url gives false.
     */
    private fun isReportOrigin(url: String?): Boolean {
        val uri = Uri.parse(url ?: return false)
        val reportUri = Uri.parse(reportUrl)
        return uri.scheme == reportUri.scheme && uri.host == reportUri.host && uri.port == reportUri.port
    }

    override fun backPress(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return super.backPress()
    }

    override fun afterCreate() {
        super.afterCreate()
        webView = (mActivity as? WebViewWorkReportActivity)?.contentView?.webView
        // The bridge is added before the first load so that the initial page can call it.
        addJSFun()
        webView?.loadUrl(reportUrl)
        // Keep all navigation inside this web view
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                currentUrl = url
                super.onPageStarted(view, url, favicon)
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                webView?.loadUrl(url)
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false leaves this load to WebView itself instead of reloading it here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false
                webView?.loadUrl(request?.url?.toString())
                return true
            }
        }
    }

    private fun addJSFun() {
        webView?.addJavascriptInterface(object {
            @JavascriptInterface
            fun getNavTitle(json: String?): String? {
                val bean = IJson.fromJson(json, TitleInfo::class.java)
                (mActivity as? WebViewWorkReportActivity)?.contentView?.title?.viewModel?.titleText?.set(bean?.title)
                return json
            }

            @JavascriptInterface
            fun getTokenFromObjC(data: String?): String {
                val m = WorkReportModel()
                m.classifyCode = classifyCode
                m.lessonCode = lessonCode
                // A page outside the report origin still receives both codes, but its token is
                // null.
                m.token = if (isReportOrigin(currentUrl)) User.loginTokenModel?.accessToken else null

                return IJson.toJson(m, WorkReportModel::class.java)
            }

            @JavascriptInterface
            fun closeView(data: String?): String {
                mActivity?.finish()
                return IJson.toJson("", String::class.java)
            }
        }, "MoWanAndroidBridge")
    }
}
