package com.garnolia.lego.model.course

/**
 * 埋点日志的内容
 */
class ContentMap {
    //视频时间
    var videoTime: Long? = null

    //页数
    var pageNum: Int? = null

    //总页数
    var totalPageNum: Int? = null

    //大节点编号
    var lessonCode: String? = null

    //课程编号
    var courseCode: String? = null

    //内容编号
    var nodeCode: String? = null

    //项目编号
    var projectCode: String? = null

    //分类编号
    var classifyCode: String? = null

    //章节编号
    var chapterCode: String? = null

    //小节编号
    var sectionCode: String? = null

    //页面编号
    var pageCode: String? = null

}
