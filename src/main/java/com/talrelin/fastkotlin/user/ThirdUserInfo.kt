/*
 * Carries a user's identity from a third-party login, such as the WeChat auth code built in
 * WXEntryActivity, and is Parcelable so it can travel in Intents or Bundles. Fields are written
 * and read back in one fixed order, and the Boolean goes through writeValue and readValue so that
 * a null survives the round trip.
 */
package com.talrelin.fastkotlin.user

import android.os.Parcel
import android.os.Parcelable

data class ThirdUserInfo(
    private val id: String? = null,//id
    private val idType: String? = null,//id 类型
    private val platform: String? = null,//QQ wechat.etc.
    private var nickName: String ?= null,//昵称
    private var isMan: Boolean ?= false,//是否男性
    private var province: String ?= null,//省份
    private var city: String ?= null,//城市
    private var header: String ?= "",//头像头域
    private var unionId: String ?= null,//微信
    private var openId: String ?= null,//微信
    private var country: String ?= null,//微信
    private var accessToken: String ?= null, //微信
    private var refreshToken: String ?= null //微信
) : Parcelable{

    /**
     * Reads the thirteen fields in exactly the order writeToParcel writes them; any field added,
     * removed or moved must change in both places, or later values shift into the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idType)
        parcel.writeString(platform)
        parcel.writeString(nickName)
        parcel.writeValue(isMan)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(header)
        parcel.writeString(unionId)
        parcel.writeString(openId)
        parcel.writeString(country)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field to rebuild instances, and JvmField exposes it as
         * a static field rather than through the companion.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThirdUserInfo> {
            override fun createFromParcel(parcel: Parcel): ThirdUserInfo {
                return ThirdUserInfo(parcel)
            }

            override fun newArray(size: Int): Array<ThirdUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
