/*
 * Loads either a URL or an inline HTML string, both taken from the launching intent, into the
 * activity's ProgressWebView and keeps the title bar in step with it. afterCreate reads the url,
 * title and data extras, picks where the title comes from, then picks how to load, and calls
 * syncCookie last. The web view is kept in a field so that backPress can step back through the
 * page history before the screen is left.
 */
package com.garnolia.lego.ui.web

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.garnolia.lego.utils.syncCookie
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ui.CommonTitleBar
import top.talrator.ui.ProgressWebView
import top.talrator.utils.RegularUtils

class WebViewVm : BaseViewModel() {
    override fun titleBar(): CommonTitleBar? {
        return (mActivity as? WebViewActivity)?.contentView?.title
    }


    /**
     * Set in afterCreate. It stays null when the activity is not a WebViewActivity, so every use
     * of it is null-safe.
     */
    private var webView: ProgressWebView? = null
    override fun afterCreate(activity: Activity?) {
        super.afterCreate(activity)

        val url = activity?.intent?.getStringExtra("url")
        val title = activity?.intent?.getStringExtra("title")
        val data = activity?.intent?.getStringExtra("data")
        webView = (mActivity as? WebViewActivity)?.contentView?.webView

        // Without an explicit title the page title is shown instead
        if (title == null) {
            initTitle(webView)
        } else titleBar()?.viewModel?.titleText?.set(title)


        // When the url fails isCommonUrl, the data extra is rendered as UTF-8 HTML instead.
        if (RegularUtils.isCommonUrl(url)) {
            webView?.loadUrl(url)
        } else {
            webView?.loadData(data, "text/html;charset=UTF-8", null)
        }

        syncCookie()
    }

    /**
     * Consumes the back press while there is history to go back to; otherwise the base class
     * decides.
     */
    override fun backPress(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return super.backPress()
    }

    private fun initTitle(webView: ProgressWebView?) {
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null) {
                    titleBar()?.viewModel?.titleText?.set(title)
                }
            }

            // Progress is also passed to the ProgressWebView itself, because this client replaces
            // whatever chrome client was set before.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webView?.onProgressChanged(view, newProgress)
            }
        }

    }
}
