/*
 * Holds one read-only classify name that starts as null.
 */
package com.garnolia.lego.model.course

class CourseContentClassify {
    val name: String? = null
}
