/*
 * Project record whose only readable member is projectCode; the rest are private and have no
 * accessors.
 */
package com.garnolia.lego.model.course

class CourseProject {

    val projectCode: String? = null
    private var name: String? = null
    private var startDateTime: String? = null
    private var endDateTime: String? = null
    private var period: Int? = null
    private var place: String? = null
    private var participateNum: Int? = null
    private var capacityNum = 0
}
