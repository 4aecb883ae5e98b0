/*
 * Adds grid spacing to each item from its column, which is its adapter position modulo spanCount.
 * Both modes split the spacing so each gap between columns is one full spacing.
 */
package top.talrator.irecyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(private val spanCount: Int,
                         private val spacing: Int,
                         private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    val column = position % spanCount
    // With spanCount 3 and spacing 30, edges give left/right 30/10, 20/20, 10/30; without edges
    // they are 0/20, 10/10, 20/0.
    if (includeEdge) {
      // spacing - column * ((1f / spanCount) * spacing)
      outRect.left = spacing - column * spacing / spanCount
      // (column + 1) * ((1f / spanCount) * spacing)
      outRect.right = (column + 1) * spacing / spanCount
      // Only the first row gets a top inset; later rows rely on the bottom inset above them.
      if (position < spanCount) {
        // top edge
        outRect.top = spacing
      }
      outRect.bottom = spacing
    } else {
      // column * ((1f / spanCount) * spacing)
      outRect.left = column * spacing / spanCount
      // spacing - (column + 1) * ((1f /    spanCount) * spacing)
      outRect.right = spacing - (column + 1) * spacing / spanCount
      outRect.bottom = spacing
      outRect.top = 0
    }
  }
}
