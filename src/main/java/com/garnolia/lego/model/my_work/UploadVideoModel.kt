/*
 * Result of a video upload that exposes only videoCode; the cover and URL are private.
 */
package com.garnolia.lego.model.my_work

class UploadVideoModel {
    private var coverImage: String?=null
    private var defaultUrl: String?=null
    var videoCode: String?=null
        private set
}
