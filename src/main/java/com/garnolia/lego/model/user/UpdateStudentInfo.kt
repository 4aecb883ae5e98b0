package com.garnolia.lego.model.user

/**
 *@Class UpdateStudentInfo.kt
 *@Description 修改学生信息模型
 *
 */
class UpdateStudentInfo {
    //学生姓名
    var name: String? = null
    //学生年龄
    var age: String? = null
    //性别
    var gender: Int = 0
}
