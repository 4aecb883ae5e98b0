/*
 * Sets a possibly null ImageView to a fixed visibility when run, so the change can be posted as a
 * Runnable.
 */
package com.garnolia.lego.ui.course.have_course

import android.widget.ImageView

/**
 * 设置返回按钮的可见性
 */
internal class AnimBackViewRunnable(private val view: ImageView?, private val visibility: Int) :
    Runnable {
    override fun run() {
        view?.apply {
            // The qualified this reads the constructor value, not the view's own visibility
            // property.
            this.visibility = this@AnimBackViewRunnable.visibility
        }
    }
}
