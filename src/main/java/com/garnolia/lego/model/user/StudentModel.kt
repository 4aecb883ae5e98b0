package com.garnolia.lego.model.user

/**
 *@Class StudentModel.kt
 *@Description 学生模型
 *
 */
class StudentModel {

    //姓名
    val name: String? = null
    //地区
    val location: String? = null
    //年龄
    val age: String? = null

    /**
     * Private vals with no getter: nothing in this class reads them, and a val set to null has no
     * setter, so only reflection can fill them.
     */
    private val userCode: String? = null

    private val currentProjectCode: String? = null

    //点赞数
    private val thumbUpNum:Int? = null

    //入学通知
    private val admissionNotice: String? = null

    //生日
    private val birthday: String? = null

    //学习器材
    private val learningEquipment: String? = null

    //当前课程
    private val currentCourseCode: String? = null

    //性别
    val gender: Int? = null

    //勋章
    private val medalNum: Int? = null

    //魔力豆
    val magicBeanNum: Int? = null
    //分享数量
    private val shareNum: Int? = null

    //备注
    private val memo: String? = null

    private val workNum:Int? = null

    //学校名称
    private val schoolName: String? = null

    //年级
    private val schoolGrade: String? = null

    //学生编码
    private val studentNo: String? = null


}
