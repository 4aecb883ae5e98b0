/*
 * Gives LinearSnapHelper gravity alignment. A fling may still travel several items, but the child
 * to settle on and the scroll that aligns it both come from one GravitySnap, the same logic the
 * pager variant uses.
 */
package top.talrator.irecyclerview.recyclerViewSnap

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the gravity edge (Gravity.START/END/TOP/BOTTOM, or CENTER) onto that
 * edge once a scroll or fling settles; a fling can pass several items.
 */
class GravitySnapHelper(gravity: Int) : LinearSnapHelper() {
    private val snap = GravitySnap(gravity)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return snap.distance(layoutManager, targetView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return snap.findSnapView(layoutManager)
    }
}
