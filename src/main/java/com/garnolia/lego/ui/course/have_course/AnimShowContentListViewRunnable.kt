/*
 * Applies a fixed visibility to a possibly null ImageView when run; with a null view, running it
 * changes nothing.
 */
package com.garnolia.lego.ui.course.have_course

import android.widget.ImageView

/**
 * 设置展开小图列表图标的可见性
 */
internal class AnimShowContentListViewRunnable(
    private val view: ImageView?,
    private val visibility: Int
) : Runnable {
    override fun run() {
        view?.apply {
            // The qualified this picks the stored constructor value rather than the view's current
            // visibility.
            this.visibility = this@AnimShowContentListViewRunnable.visibility
        }
    }
}
