/*
 * Response wrapper holding one read-only UploadVideoModel, created through an explicit empty
 * constructor.
 */
package com.garnolia.lego.model.my_work

class UploadVideoModelWrap{
    var video: UploadVideoModel?=null
        private set
    constructor()
}
