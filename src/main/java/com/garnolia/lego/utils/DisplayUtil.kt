/*
 * Scales values and bitmaps by half of the screen density, so on a density-3 screen a 100-pixel
 * value becomes 150.
 */
package com.garnolia.lego.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

fun px2px(context: Context, pxValue: Float): Float {
    val scale = context.resources.displayMetrics.density / 2
    return pxValue * scale
}

//按屏幕密度缩放 bitmap
fun changeBitmap(context: Context, bitmap: Bitmap):Bitmap{
    // Both factors come out as density / 2 for any bitmap size.
    val sx = px2px(context, bitmap.width.toFloat()) / bitmap.width
    val sy = px2px(context, bitmap.height.toFloat()) / bitmap.height
    val matrix = Matrix()
    //缩放bitmap
    matrix.postScale(sx, sy)

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

}
