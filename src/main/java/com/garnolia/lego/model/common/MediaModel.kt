/*
 * Decides between an image layer and a video layer, and hands defaultUrl to whichever layer is
 * shown.
 */
package com.garnolia.lego.model.common

import android.view.View

class MediaModel {
    var coverImage: String? = null
        private set
    var defaultUrl: String? = null
        private set

    private var videoCode: String? = null


    /**
     * 图片层是否显示
     * */
    fun imageVisible(): Int {
        // Whitespace-only codes count as blank; videoVisible returns the exact opposite, so
        // exactly one layer is VISIBLE.
        return if (videoCode.isNullOrBlank() && coverImage.isNullOrBlank()) View.VISIBLE else View.GONE
    }

    /**
     * Example: videoCode "v1" makes this return null and videoUrl return defaultUrl.
     */
    fun imageUrl(): String? {
        return if (imageVisible() == View.VISIBLE) defaultUrl else null
    }

    fun videoUrl(): String? {
        return if (videoVisible() == View.VISIBLE) defaultUrl else null
    }

    /**
     * 视频层是否显示
     * */
    fun videoVisible(): Int {
        return if (videoCode.isNullOrBlank() && coverImage.isNullOrBlank()) View.GONE else View.VISIBLE
    }


}
