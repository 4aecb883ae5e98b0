/*
 * Result of one image upload in which only imageCode is readable from outside; defaultUrl is
 * private.
 */
package com.garnolia.lego.model.my_work

class UploadImageModel {
    var imageCode: String?=null
        private set
    private var defaultUrl: String?=null
}
