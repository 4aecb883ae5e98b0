/*
 * Starts the cloud push service on the application context and passes the device id to an optional
 * callback. When a PushConfig is set, it also registers the Huawei, Xiaomi and OPPO auxiliary
 * channels. pushConfig must be assigned before initCloudChannel runs, or those channels are
 * skipped. pushClickListener is read by AliMessageReceiver when a notification is tapped.
 */
package com.bravibex.alipush

import android.graphics.Bitmap

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.HuaWeiRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister

import top.talrator.contentprovider.CommonData
import top.talrator.ibase.IApplication
import top.talrator.utils.ILog
import top.talrator.utils.ThreadUtils

object AliMessageManager {
    var pushConfig: PushConfig? = null
    var pushClickListener:PushClickListener? = null

    /**
     * Does nothing if IApplication.app is null. The callback can run twice: once right away with
     * an id the service already holds, and again with the registration result (the id on success,
     * null on failure).
     */
    fun initCloudChannel(back: ThreadUtils.ICallBack<String?>? = null, smallIconRes: Int? = null, largeIcon: Bitmap? = null) {
        val app = IApplication.app
        if (app != null) {
            PushServiceFactory.init(app)
            val pushService = PushServiceFactory.getCloudPushService()
            // A non-empty id the service already holds is reported at once, without waiting for
            // register to finish.
            if (pushService.deviceId != null && pushService.deviceId.isNotEmpty()) {
                back?.onResult(pushService.deviceId)
            }
            smallIconRes?.let {
                pushService.setNotificationSmallIcon(it)
            }
            largeIcon?.let {
                pushService.setNotificationLargeIcon(largeIcon)
            }
            pushService.register(app, object : CommonCallback {
                override fun onSuccess(response: String?) {
                    val deviceToken = pushService.deviceId
                    // Stores the id under the deviceToken key so other code can read it back
                    // through CommonData.
                    CommonData.put("deviceToken",deviceToken)
                    ILog.e("===push===", "deviceId is " + deviceToken)
                    back?.onResult(deviceToken)
                }

                override fun onFailed(errorCode: String?, errorMessage: String?) {
                    ILog.e("===push===", "ali cloud push failed errorCode " + errorCode + " and errorMessage " + errorMessage)
                    back?.onResult(null)
                }
            })
            // Huawei needs only a config to be present. Xiaomi and OPPO also need both of their
            // credentials to be non-null, or they are skipped silently.
            if (pushConfig != null) {
                initHuaWei()
                initXiaoMi(pushConfig?.xiaomiAppId, pushConfig?.xiaomiAppKey)
                initOppo(pushConfig?.oppoAppKey, pushConfig?.oppoAppSecret)
            }
        }
    }

    /**
     * 初始化华为辅助推送。
     */
    private fun initHuaWei() {
        // 接入华为辅助弹窗推送
        HuaWeiRegister.register(IApplication.app)
    }

    /**
     * 初始化小米辅助推送。
     */
    private fun initXiaoMi(miId: String?, miKey: String?) {
        if (miId != null && miKey != null) {
            // 接入小米辅助弹窗推送
            MiPushRegister.register(IApplication.app, miId, miKey)
        }
    }

    /**
     * 初始化 OPPO 辅助推送。
     */
    private fun initOppo(oppoAppKey: String?, oppoAppSecret: String?) {
        if (oppoAppKey != null && oppoAppSecret != null) {
            OppoRegister.register(IApplication.app, oppoAppKey, oppoAppSecret)
        }
    }
}
