/*
 * User profile fields plus two helpers that substitute local resources when the stored nickname or
 * head image can't be shown.
 */
package com.garnolia.lego.model.user

import com.garnolia.lego.R
import top.talrator.ibase.IApplication
import top.talrator.utils.CommonTools
import top.talrator.utils.RegularUtils

/**
 *@Class UserInfoModel.kt
 *@Description 用户信息模型
 *
 */
class UserInfoModel {

    //用户头像地址
    val headImageUrl: String? = null
    //是否关注公众号标识 0否 1：是
    private val subscribeFlag: Int? = null
    //电话
    val mobile: String? = null
    //用户昵称
    val nickName: String? = null

    //学生信息

    val student: StudentModel? = null
    //用户类型 1 用户 2 小程序老师 3CMS老师
    private val type: Int? = null
    //老师
    private val teacher: String? = null
    //需要给第三方的唯一用户ID
    val userCode: String? = null

    /*****************************基本资料从这里开始**********************************/
    //默认昵称
    fun nickName():String? {
        // Null, empty and whitespace-only nicknames all get the For_Example_Mom_and_dad string.
        if (nickName.isNullOrBlank()) {
            return CommonTools.getString(IApplication.app, R.string.For_Example_Mom_and_dad);
        }
        return nickName
    }

    //默认头像
    fun profileImage():Any {
        // The result is either the URL String or a drawable Int, so callers must accept both
        // types. The !! holds only if isUrl returns false for null.
        if (RegularUtils.isUrl(headImageUrl)) {
            return headImageUrl!!
        }
        return R.drawable.store_img_head_portrait_default
    }

}
