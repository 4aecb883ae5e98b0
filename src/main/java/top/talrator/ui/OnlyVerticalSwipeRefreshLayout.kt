/*
 * Decides interception per gesture. The down point is stored, and once a move is judged
 * horizontal, the rest of that gesture is never intercepted, so the child keeps receiving it.
 * Every other event goes to SwipeRefreshLayout's own decision. The flag resets on down, up and
 * cancel.
 */
package top.talrator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags (a pager or a horizontal list inside)
 * to its children.
 */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    /**
     * The pixels a finger must travel before a move counts as a drag, scaled for the device.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the gesture is judged horizontal, its later moves are passed over without
                // measuring.
                if (horizontalDrag) return false
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Once a drag has gone further sideways than down, it stays the child's.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> horizontalDrag = false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
