/*
 * Writable request fields for a work report: a classify code, a lesson code and a token, each null
 * until set.
 */
package com.garnolia.lego.model.my_work

class WorkReportModel {
    var classifyCode: String?=null
    var lessonCode: String?=null
    var token: String?=null
}
