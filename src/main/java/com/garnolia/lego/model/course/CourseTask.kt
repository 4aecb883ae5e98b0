/*
 * Course task whose taskCode, workSubmissionFlag and taskUrl are readable, while name and the QR
 * code stay private.
 */
package com.garnolia.lego.model.course

class CourseTask {
    val taskCode: String? = null
    private val name: String? = null
    var workSubmissionFlag: Int? = null
        private set
    private val taskQRCode: String? = null
    var taskUrl: String? = null
        private set
}
