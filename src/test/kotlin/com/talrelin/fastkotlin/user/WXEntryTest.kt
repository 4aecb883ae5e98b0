/*
 * Replays WeChat SDK responses into WXEntryActivity and checks which login and pay callbacks they
 * reach. listen installs one object as both WeChatLogin's and WeChatPay's callback, and that
 * object records every call in order in calls. answer writes a response into a bundle and sends it
 * through MMessageActV2 to the app package. It then checks that the intent targets the wxapi alias
 * resolving to WXEntryActivity, and launches it, expecting the activity to finish at once.
 */
package com.talrelin.fastkotlin.user

import android.os.Bundle
import com.garnolia.lego.AppTest
import com.talrelin.fastkotlin.user.login.LoginCallback
import com.talrelin.fastkotlin.user.login.WeChatLogin
import com.talrelin.fastkotlin.user.pay.PayCallBack
import com.talrelin.fastkotlin.user.pay.WeChatPay
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Test

/** The screen the WeChat app answers to (as <applicationId>.wxapi.WXEntryActivity): login, pay and share. */
class WXEntryTest : AppTest() {
    /**
     * Every callback call in arrival order: user info, an integer code or a message string.
     */
    private val calls = ArrayList<Any>()

    /** The callbacks a login or pay request's caller sets (the app makes no such request). */
    private fun listen() {
        val callback = object : LoginCallback, PayCallBack {
            override fun onSuccess(userInfo: ThirdUserInfo) { calls.add(userInfo) }
            override fun onFailed(code: Int) { calls.add(code) }
            override fun onSuccess(data: String) { calls.add("paid $data") }
            override fun onFailed(msg: String) { calls.add(msg) }
        }
        // The same object fills both slots, so a single list records login and pay.
        WeChatLogin.callBack = callback
        WeChatPay.payCallBack = callback
    }

    /** WeChat answers as its SDK does: an intent to the app's wxapi.WXEntryActivity, which the screen handles and closes. */
    private fun answer(resp: BaseResp) {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=WECHAT_APP_ID"
            this.bundle = bundle
        })
        val intent = nextStarted()
        assertEquals("com.garnolia.lego.wxapi.WXEntryActivity", intent.component!!.className)
        // The wxapi class is an activity-alias whose target is WXEntryActivity.
        assertEquals(WXEntryActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
        // The screen finishes during its launch, whatever the response type.
        assertTrue(launch(WXEntryActivity::class.java, intent).isFinishing)
    }

    @Test
    fun loginPayAndShareAnswersReachTheirCallbacks() {
        listen()
        answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "AUTH-1" })
        // A denied login reports the raw error code.
        answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "wx2024" })
        // Pay failures report messages: "cancel" for a user cancel and "failed" for a
        // communication error.
        answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        answer(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        answer(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK }) // a share: only closes
        // A successful login yields user info carrying the auth code, the type "code" and the
        // platform "wechat", while the share adds nothing.
        assertEquals(listOf(ThirdUserInfo("AUTH-1", "code", "wechat"), BaseResp.ErrCode.ERR_AUTH_DENIED, "paid wx2024", "cancel", "failed"), calls)
    }
}
