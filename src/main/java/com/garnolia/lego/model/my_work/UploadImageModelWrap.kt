/*
 * Holds the list of uploaded image results, which is read-only from outside and null when absent.
 */
package com.garnolia.lego.model.my_work

class UploadImageModelWrap {
    var imageCodeList: ArrayList<UploadImageModel>?=null
        private set
    constructor()
}
