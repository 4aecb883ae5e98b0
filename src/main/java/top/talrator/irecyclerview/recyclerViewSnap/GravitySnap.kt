/*
 * Holds the alignment math both snap helpers share. offset measures a child's signed distance from
 * the target edge or center along the scroll axis. findSnapView picks the child with the smallest
 * such distance, and distance turns that offset into the x/y scroll pair RecyclerView expects.
 * OrientationHelpers are cached per axis and rebuilt whenever a different LayoutManager is passed
 * in.
 */
package top.talrator.irecyclerview.recyclerViewSnap

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The edge a snap helper lines items up with: START/LEFT/TOP the start edge, END/RIGHT/BOTTOM the
 * end edge, anything else the center.
 */
internal class GravitySnap(private val gravity: Int) {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * A manager that scrolls vertically gets the vertical helper and any other gets the horizontal
     * one; a cached helper is reused only while it wraps this exact manager instance.
     */
    private fun helper(manager: RecyclerView.LayoutManager): OrientationHelper {
        return if (manager.canScrollVertically()) {
            verticalHelper?.takeIf { it.layoutManager === manager }
                ?: OrientationHelper.createVerticalHelper(manager).also { verticalHelper = it }
        } else {
            horizontalHelper?.takeIf { it.layoutManager === manager }
                ?: OrientationHelper.createHorizontalHelper(manager).also { horizontalHelper = it }
        }
    }

    /**
     * These are exact comparisons: a combined value such as TOP or CENTER_HORIZONTAL matches
     * neither test and is treated as center.
     */
    private fun isStart(): Boolean = gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP

    private fun isEnd(): Boolean = gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM

    /**
     * Where the view's edge sits and where it should be, along the scroll axis.
     */
    private fun offset(manager: RecyclerView.LayoutManager, view: View): Int {
        val helper = helper(manager)
        return when {
            isStart() -> helper.getDecoratedStart(view) - helper.startAfterPadding
            isEnd() -> helper.getDecoratedEnd(view) - helper.endAfterPadding
            else -> {
                // A positive result means the view lies past its target, so scrolling by that
                // value brings it back. For example, with no padding, totalSpace 1000 and a 200 px
                // child starting at 500, the centers are 600 and 500, giving 100.
                val viewCenter = helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2
                val parentCenter = helper.startAfterPadding + helper.totalSpace / 2
                viewCenter - parentCenter
            }
        }
    }

    fun distance(manager: RecyclerView.LayoutManager, view: View): IntArray {
        val out = IntArray(2)
        // Only the axis the manager scrolls gets a value, horizontal first; a manager that scrolls
        // neither way gets [0, 0].
        if (manager.canScrollHorizontally()) {
            out[0] = offset(manager, view)
        } else if (manager.canScrollVertically()) {
            out[1] = offset(manager, view)
        }
        return out
    }

    /**
     * The child closest to the edge. When the list is scrolled to its end on the start gravity
     * (or to its start on the end gravity) nothing is snapped, so the last items stay reachable.
     */
    fun findSnapView(manager: RecyclerView.LayoutManager): View? {
        val count = manager.childCount
        if (count == 0) return null
        if (isStart() && !canScroll(manager, 1) && canScroll(manager, -1)) return null
        if (isEnd() && !canScroll(manager, -1) && canScroll(manager, 1)) return null
        var closest: View? = null
        var best = Int.MAX_VALUE
        // Only attached children are compared, and the strict comparison keeps the earlier child
        // on a tie.
        for (i in 0 until count) {
            val child = manager.getChildAt(i) ?: continue
            val distance = Math.abs(offset(manager, child))
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        return closest
    }

    private fun canScroll(manager: RecyclerView.LayoutManager, direction: Int): Boolean {
        val helper = helper(manager)
        val first = manager.getChildAt(0) ?: return false
        val last = manager.getChildAt(manager.childCount - 1) ?: return false
        val firstPosition = manager.getPosition(first)
        val lastPosition = manager.getPosition(last)
        return if (direction > 0) {
            lastPosition < manager.itemCount - 1 || helper.getDecoratedEnd(last) > helper.endAfterPadding
        } else {
            firstPosition > 0 || helper.getDecoratedStart(first) < helper.startAfterPadding
        }
    }
}
