/*
 * Wraps the exchanged course in a single course field.
 */
package com.garnolia.lego.model.course

/**
 * 兑换课程返回结果
 */
class ExchangeCourseResultModel {
    val course: ExchangeCourseModel? = null
}
