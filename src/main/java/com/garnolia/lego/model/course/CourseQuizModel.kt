package com.garnolia.lego.model.course

import java.util.ArrayList

//quizCode: 题目id
//name: 题目内容
//type: 题目类型
//appearTime: 答题时间(课程视频)
//optionList: 答案选项
//imageUrl: 题目配图
//correctHint: 答对提示
//incorrectHint: 答错提示
class CourseQuizModel {
    private val quizCode: String? = null
    private val name: String? = null
    private val type = 0
    /**
     * Defaults to 0 when the response leaves it out.
     */
    val appearTime = 0
    val optionList: ArrayList<QuizOptionModel>? = null
    val imageUrl: String? = null
    val correctHint: String? = null
    val incorrectHint: String? = null
}
