/*
 * Receives WeChat SDK callbacks for both login and payment: every incoming Intent, at creation or
 * through onNewIntent, is passed to the SDK API object from WeChatLogin, which calls onResp. Auth
 * responses go to WeChatLogin.callBack and payment responses go to WeChatPay.payCallBack, and then
 * the activity finishes.
 */
package com.talrelin.fastkotlin.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talrelin.fastkotlin.user.login.WeChatLogin
import com.talrelin.fastkotlin.user.pay.WeChatPay
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        }catch (e: Exception){
            e.printStackTrace()
        }
        handlerIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the new response.
        setIntent(intent)
        handlerIntent(intent)
    }

    private fun handlerIntent (intent: Intent) {
        WeChatLogin.IWXAPI(this)?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> {
                // On success only the auth code is passed on, placed in the id field with idType
                // "code" and platform "wechat".
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) loginSuccess(resp) else loginFailed(resp)
            }
            is PayResp -> {
                // A user cancel is reported as "cancel" and every other non-OK code as "failed",
                // so callers can tell them apart.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        paySuccess(resp.prepayId)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        payFailed("cancel")
                    }
                    else -> {
                        payFailed("failed")
                    }
                }
            }
        }
        // Finishes after every response, including types that neither branch matches.
        finish()
    }

    override fun onReq(req: BaseReq?) {

    }

    private fun payFailed(msg: String) {
        WeChatPay.payCallBack ?.onFailed(msg)
    }

    private fun paySuccess(data: String) {
        WeChatPay.payCallBack ?.onSuccess(data)
    }

    private fun loginFailed(resp: SendAuth.Resp) {
        WeChatLogin.callBack?.onFailed(resp.errCode)
    }

    private fun loginSuccess(resp: SendAuth.Resp) {
        val userInfo = ThirdUserInfo(resp.code, "code", "wechat")
        WeChatLogin.callBack?.onSuccess(userInfo)
    }
}
