/*
 * Request body for submitting a work, with every field writable and null until the caller sets it.
 */
package com.garnolia.lego.model.my_work

class UploadWorkModel {
    var nodeCode: String?=null
    var refType: String?=null
    var refUrl: String?=null
    var taskCode: String?=null
    var userCode: String?=null
    var workDescription: String?=null
}
