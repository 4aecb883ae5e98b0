/*
 * Android application class. In onCreate it stores itself as the shared app instance and then runs
 * the HTTP, core data, shortcut, image loader and third-party SDK setup in that order. It also
 * builds one video caching proxy on first use.
 */
package com.garnolia.lego

import com.danikula.videocache.HttpProxyCacheServer
import com.garnolia.lego.utils.initCoreData
import com.garnolia.lego.utils.initHttp
import com.garnolia.lego.utils.initImageLoader
import com.garnolia.lego.utils.initShortCuts
import com.garnolia.lego.utils.initThirdSdk
import top.talrator.ibase.IApplication
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils

class AppApplication : IApplication() {

    companion object {
        /**
         * Returns null when app is not an AppApplication, such as before onCreate has run.
         * Otherwise it builds the proxy once and reuses it on later calls.
         */
        private fun getProxy(): HttpProxyCacheServer? {
            val application = app as? AppApplication
            application ?: return null
            application.proxy = application.proxy ?: application.newProxy()
            return application.proxy
        }

        /**
         * Text that is not a URL comes back unchanged. A URL is rewritten to the proxy's local
         * address.
         */
        fun getProxyUrl(url: String?): String? {
            if (!RegularUtils.isUrl(url)) {
                return url
            }

            return getProxy()?.getProxyUrl(url)
        }
    }

    private var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        ILog.e("===init===", "init for application...")

        // Has to come before initForApp so that getProxy can find this instance.
        app = this

        initForApp()
    }

    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(this).apply {
            maxCacheFilesCount(100)
            // This is 3 GiB. The L suffix keeps the product in Long range.
            maxCacheSize(3 * 1024 * 1024 * 1024L)
        }.build()
    }

    private fun initForApp() {
        initHttp()
        initCoreData()
        initShortCuts(this)
        initImageLoader()
        initThirdSdk()
    }
}
