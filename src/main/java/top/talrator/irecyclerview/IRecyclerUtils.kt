/*
 * Offers static helpers for RecyclerView: a check of whether the list sits at its top, and
 * builders for grid, vertical linear and horizontal linear layout managers. The top check branches
 * on the layout manager's concrete type. The builders that take a nullable context return null
 * when it is missing.
 */
package top.talrator.irecyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object IRecyclerUtils {
    /**
     * 判断是否到顶部
     */
    fun isFirstVisible(recyclerView: RecyclerView?): Boolean {
        val layoutManager = recyclerView?.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first. Both branches
        // use the same rule: the list is at its top when item 0 is fully visible or item 0 is the
        // last visible item.
        if (layoutManager is GridLayoutManager) {
            return layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.findLastVisibleItemPosition() == 0
        } else if (layoutManager is LinearLayoutManager) {
            return layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || layoutManager.findLastVisibleItemPosition() == 0
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val firstVisibleItemPositions: IntArray? = layoutManager.findFirstCompletelyVisibleItemPositions(null)
            val lastVisibleItemPositions: IntArray? = layoutManager.findLastVisibleItemPositions(null)
            // Passing null makes the manager create a fresh array with one entry per span; only
            // the first span's entries are compared.
            if (firstVisibleItemPositions == null || firstVisibleItemPositions.isEmpty() || lastVisibleItemPositions == null || lastVisibleItemPositions.isEmpty()) {
                return false
            }
            return firstVisibleItemPositions[0] == 0 || lastVisibleItemPositions[0] == 0
        } else {
            return false
        }
    }

    /**
     * 创建GridLayoutManager
     */
    fun buildGridLayout(context: Context?, spanCount: Int): GridLayoutManager? {
        if (context == null) return null
        return GridLayoutManager(context, spanCount)
    }

    /**
     * 创建LinearLayoutManager
     */
    fun buildLinearLayout(context: Context?): LinearLayoutManager? {
        if (context == null) return null
        return LinearLayoutManager(context)
    }

    /**
     * 创建水平LinearLayoutManager
     */
    fun buildHorizontalLinearLayout(context: Context?): LinearLayoutManager {
        return LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }
}
