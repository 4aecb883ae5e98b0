/*
 * Logs the action and the x and y position of each touch event offered to the list for
 * interception.
 */
package com.garnolia.lego.ui.course.have_course

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import top.talrator.utils.ILog

internal class SmallContentListTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        ILog.e("===touch===", e.action)
        ILog.e("===touch x===", e.x)
        ILog.e("===touch y===", e.y)
        // The default returns false, so no touch is intercepted and every event still reaches the
        // child views.
        return super.onInterceptTouchEvent(rv, e)
    }
}
