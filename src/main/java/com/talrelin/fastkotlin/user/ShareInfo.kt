/*
 * Holds the title, text, link and images for a share, and lazily builds a fallback bitmap from a
 * drawable resource when no image is given.
 */
package com.talrelin.fastkotlin.user

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import top.talrator.utils.CommonTools

data class ShareInfo(
    val title:String?,
    val content:String?,
    var link:String?){
    ///默认图片, 如果没有图片, 则使用此图片
    var resId : Int ?= null

    /**
     * Uses the instance resId, falling back to the shared defaultBitmapId; returns null if neither
     * is set or if activity is null.
     */
    fun defaultBitmap (activity: Activity ?) : Bitmap ?{
        val shareResId = resId?: defaultBitmapId ?: return null
        if (activity == null) return null
        // The built bitmap is cached in the companion object, so it is made once and shared by all
        // instances.
        defaultBitmap ?.let { return it }
        @Suppress("DEPRECATION")
        val drawable = if (Build.VERSION.SDK_INT >= 21) activity.resources.getDrawable(shareResId, null)
            else activity.resources.getDrawable(shareResId)
        defaultBitmap = CommonTools.changeColor(CommonTools.drawableToBitmap(drawable))
        return defaultBitmap
    }

    companion object {
        var defaultBitmapId : Int ?= null
        private var defaultBitmap: Bitmap? = null
    }

    var bitmap : Bitmap ?= null

    var bigPicture : String ?=  null

    var imageUrl : String ?= null
        set(value) {
            field = value
        }
}
