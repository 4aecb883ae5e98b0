/*
 * Redeemed course name and its content classify, both read-only.
 */
package com.garnolia.lego.model.course

class ExchangeCourseModel {
    val name: String? = null
    val contentClassify: CourseContentClassify? = null
}
