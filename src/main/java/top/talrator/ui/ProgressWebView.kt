/*
 * Puts a horizontal ProgressBar inside the WebView at its top and installs a WebChromeClient. That
 * client forwards each progress report to the public onProgressChanged, which shows the bar with
 * the value below 100 and hides it at 100 or more.
 */
package top.talrator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * A WebView with a thin progress bar along its top, shown while a page loads. JavaScript and DOM
 * storage are on. A caller that sets its own WebChromeClient passes progress on to
 * onProgressChanged.
 */
class ProgressWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        progressBar.max = 100
        progressBar.visibility = View.GONE
        // 3 dp but never under 1 px; at density 3 that is 9 px.
        val height = Math.max(1, Math.round(3 * context.resources.displayMetrics.density))
        @Suppress("DEPRECATION")
        addView(progressBar, android.widget.AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0))
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                this@ProgressWebView.onProgressChanged(view, newProgress)
            }
        }
    }

    fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress >= 100) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            // The bar's max is 100, so the reported value maps directly to its fill.
            progressBar.progress = newProgress
        }
    }
}
