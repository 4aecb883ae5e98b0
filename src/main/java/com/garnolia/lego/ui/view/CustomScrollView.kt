/*
 * A ScrollView without fading edges that intercepts a touch only when the parent would and the
 * gesture is more vertical than horizontal, so horizontal swipes reach child views.
 */
package com.garnolia.lego.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    private var mGestureDetector = GestureDetector(YScrollDetector())

    init {
        setFadingEdgeLength(0)
    }

    // Return false if we're scrolling in the x direction
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Any exception from the parent or the detector is treated as not intercepting.
        try {
            return if (super.onInterceptTouchEvent(ev)) {
                return mGestureDetector.onTouchEvent(ev)
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

    inner class YScrollDetector : GestureDetector.SimpleOnGestureListener() {
        // Return true if we're scrolling in the y direction
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // For example, distanceX 10 and distanceY 4 give false, and the child keeps the swipe.
            return Math.abs(distanceY) > Math.abs(distanceX)
        }
    }
}
