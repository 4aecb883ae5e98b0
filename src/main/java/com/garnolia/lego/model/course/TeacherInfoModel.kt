/*
 * Teacher profile with memo, name, photo and contact fields, all private with no accessors.
 */
package com.garnolia.lego.model.course

class TeacherInfoModel {
    private var memo: String?=null
    private var name: String?=null
    private var photo: String?=null
    //微信号
    private var weChatId: String?=null
    //二维码
    private var weChatQRCodeUrl: String?=null
}
