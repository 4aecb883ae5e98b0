/*
 * Keeps the login token and user profile in memory and persists both through CommonData. It also
 * keeps HttpManager's Authorization common header matched to the current token. initData restores
 * state from storage, saveToken and saveUserInfo update it, and logout clears it.
 */
package com.garnolia.lego.data

import com.garnolia.lego.model.user.LoginTokenModel
import com.garnolia.lego.model.user.UserInfoModel
import top.talrator.contentprovider.CommonData
import top.talrator.http.HttpManager
import top.talrator.utils.IJson

object User {

    var loginTokenModel: LoginTokenModel? = null
        private set
    var userInfo: UserInfoModel? = null
        private set

    fun initData() {
        val json = CommonData.get("token")
        this.loginTokenModel = IJson.fromJson(json, LoginTokenModel::class.java)
        // The stored profile is restored only when a token parses, so a saved profile with no
        // token is ignored.
        if (this.loginTokenModel != null) {
            // The header value is tokenType, a space, then accessToken. A null part is appended as
            // the text "null".
            HttpManager.addCommonHeader(
                "Authorization",
                StringBuilder()
                    .append(this.loginTokenModel?.tokenType)
                    .append(" ")
                    .append(this.loginTokenModel?.accessToken)
                    .toString()
            )
            val userInfoJson = CommonData.get("userInfo")
            userInfo = IJson.fromJson(userInfoJson, UserInfoModel::class.java)
        }
    }

    fun isLogin(): Boolean {
        // A token whose accessToken is null or blank counts as logged out.
        return !this.loginTokenModel?.accessToken.isNullOrBlank()
    }

    fun saveToken(model: LoginTokenModel?) {
        // A null model or a blank access token is ignored, so the previous token and header stay
        // in place.
        if (model?.accessToken.isNullOrBlank()) {
            return
        }
        this.loginTokenModel = model
        CommonData.put("token", IJson.toJson(model, LoginTokenModel::class.java))
        HttpManager.addCommonHeader(
            "Authorization",
            StringBuilder()
                .append(model?.tokenType)
                .append(" ")
                .append(model?.accessToken)
                .toString()
        )
    }

    fun logout() {
        HttpManager.deleteCache()
        val mobile = CommonData.get("login_mobile")
        val showUserAgreement = CommonData.get("showUserAgreement")
        // Clears all stored data, then puts back the login mobile and, if it was present, the user
        // agreement flag. Both therefore survive a logout.
        CommonData.deleteAll()
        CommonData.put("login_mobile", mobile)
        if (showUserAgreement != null) {
            CommonData.put("showUserAgreement", showUserAgreement)
        }
        this.userInfo = null
        this.loginTokenModel = null
        HttpManager.addCommonHeader("Authorization", null)
    }

    fun saveUserInfo(info: UserInfoModel?) {
        // A profile with no mobile is dropped, and the previous profile is kept.
        if (info?.mobile != null) {
            this.userInfo = info
            CommonData.put("userInfo", IJson.toJson(info, UserInfoModel::class.java))
        }
    }
}
