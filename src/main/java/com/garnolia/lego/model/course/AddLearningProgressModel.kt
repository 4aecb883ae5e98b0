/*
 * Learning-progress record holding content codes plus time, which starts at 0; userCode is private
 * and never set here.
 */
package com.garnolia.lego.model.course

class AddLearningProgressModel {
    var chapterCode: String? = null
    var sectionCode: String? = null
    var pageCode: String? = null
    var time: Int? = 0

    private var userCode: String? = null //用户编码
    var courseCode: String? = null
    var projectCode: String? = null
    var nodeCode: String? = null

    //大节点编号
    var lessonCode: String? = null
}
