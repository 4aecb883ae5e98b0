package com.garnolia.lego.model.user

/**
 *@Class UpdateUserInfoModel.kt
 *@Description 修改用户信息模型
 *
 */
class UpdateUserInfoModel {
    //用户头像地址
    var headImageUrl: String? = null
    //用户昵称
    var nickname: String? = null
    //学生信息
    var student: UpdateStudentInfo? = null
}
