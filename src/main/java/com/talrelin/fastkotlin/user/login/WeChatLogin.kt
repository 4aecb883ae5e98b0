/*
 * Creates one shared WeChat API client on first use, registered with the configured WeChat app id.
 * It also holds a static slot for the login result callback.
 */
package com.talrelin.fastkotlin.user.login

import android.app.Activity
import android.content.Context
import com.talrelin.fastkotlin.user.ThirdUserConfig
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatLogin : LoginHandler {

    companion object {

        /**
         * Later calls return the cached client and ignore the context passed in. The first call
         * uses the application context.
         */
        fun IWXAPI(context: Context): IWXAPI? {
            if (api == null) {
                api = WXAPIFactory.createWXAPI(context.applicationContext, ThirdUserConfig.appId?.weChatId, true)
                api?.registerApp(ThirdUserConfig.appId?.weChatId)
            }
            return api
        }

        private var api: IWXAPI? = null

        var callBack: LoginCallback? = null
    }

    override fun init(activity: Activity): WeChatLogin {
        IWXAPI(activity)
        return this
    }

    fun api() = api
}
