/*
 * User record for a teacher list entry that nests a TeacherInfoModel and a subscription flag;
 * every field is private without accessors.
 */
package com.garnolia.lego.model.course

class TeacherListModel {
    private var headImageUrl: String?=null
    private var mobile: String?=null
    private var nickName: String?=null
    private var teacher: TeacherInfoModel?=null
    //订阅标志
    private var subscribeFlag: Int?=null
    private var type: Int?=null
    private var userCode: String?=null
}
