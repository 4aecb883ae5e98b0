/*
 * Pairs PagerSnapHelper's one-item fling limit with gravity alignment. RecyclerView asks
 * findSnapView which child to settle on, then calculateDistanceToFinalSnap how far to scroll, and
 * one GravitySnap instance answers both.
 */
package top.talrator.irecyclerview.recyclerViewSnap

import android.view.View

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Like GravitySnapHelper, but a fling moves by one item at most, as a pager does.
 */
class GravityPagerSnapHelper(gravity: Int) : PagerSnapHelper() {
    private val snap = GravitySnap(gravity)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        return snap.distance(layoutManager, targetView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return snap.findSnapView(layoutManager)
    }
}
