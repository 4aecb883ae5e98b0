/*
 * Course log entry; equipment 4, type 1 and version are fixed at construction, and callers set the
 * codes.
 */
package com.garnolia.lego.model.course

import top.talrator.utils.CommonTools

class HaveCourseLogModel {
    var nodeCode: String? = null
    var lessonCode: String? = null
    var courseCode: String? = null
    var classifyCode: String? = null
    private var equipment: Int? = 4 //设备：安卓(4)

    //课程类型
    private var type: Int? = 1
    private var version: String? = CommonTools.versionName() //版本号
    var chapterCode: String? = null
}
