/*
 * List item for a course section; most fields are private or are read-only vals starting as null,
 * so any value they hold must be written reflectively, and only a few view helpers read them.
 */
package com.garnolia.lego.model.course

import android.view.View

import androidx.databinding.ObservableInt

import java.util.ArrayList

import top.talrator.ibase.base.BaseListItem

class ChapterListModel : BaseListItem() {
    //小节信息
    val title: String? = null

    //小节背景--细图
    val thumbImageUrl: String? = null

    //小节封面图
    private var coverImage: String? = null

    //小节描述
    val description: String? = null

    //年龄开始
    private var startAge: Int? = null

    private var lessonNumTitle: String? = null

    //年龄结束
    private var endAge: Int? = null

    //类型
    private var type: Int? = null

    //当前阶段的标志
    var _currentStageIconVisible: ObservableInt? = null

    /**
     * Only the first row shows the experience marker; every later position returns GONE.
     */
    fun experienceCourseVisible(): Int {
        return if (position == 0) View.VISIBLE else View.GONE
    }

    //难度
    private var difficulty: String? = null

    //课程大背景
    private var backGroundImageUrl: String? = null
    val courseCode: String? = null

    //project
    val project: CourseProject? = null

    //争看次数
    val watchNum: Int? = null

    //内容分类
    private var contentClassify: String? = null

    //上下架控制
    private var displayChannel: Int? = null

    //报名扫描的二维码
    private var qRCode: String? = null
    private var weixinQRCode: String? = null

    //小节内的子节点小节
    val lessonList: ArrayList<LessonList>? = null

    //课程名称
    private var name: String? = null

    //suborder
    private var suborder: LessonSubOrder? = null

    //已观看学习数量判断标准
    private var watchBasis: Int? = null

    //视频描述
    private var videoDescription: String? = null
    val buyFlag: Int? = null

}
