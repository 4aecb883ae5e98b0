/*
 * Wraps a CourseDetailModel in its course field.
 */
package com.garnolia.lego.model.course

class CourseDetailResult {
    val course: CourseDetailModel? = null
}
