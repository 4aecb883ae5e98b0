package top.talrator.glide

import android.graphics.Bitmap

/**
 * Gets the bitmap of a load, or null when it failed.
 */
interface GetBitmapCall {
    fun onGetBitmap(bitmap: Bitmap?)
}
