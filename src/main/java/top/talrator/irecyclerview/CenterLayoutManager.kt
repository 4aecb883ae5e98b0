/*
 * A LinearLayoutManager whose smooth scrolls move the target item's midpoint onto the list's
 * midpoint. Instant scrolls use an offset set through setOffset, converted by getWidth, as the
 * item's start offset.
 */
package top.talrator.irecyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import top.talrator.utils.getWidth

/**
 * Description: 让recycler的对应item位于中间
 */
class CenterLayoutManager : LinearLayoutManager {

    /**
     * Zero or negative keeps plain scrollToPosition; setOffset returns this for chaining.
     */
    private var offset = 0

    constructor(context: Context?) : super(context)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView, state: RecyclerView.State?, position: Int
    ) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    fun setOffset(offset: Int): CenterLayoutManager {
        this.offset = offset
        return this
    }

    override fun scrollToPosition(position: Int) {
        if (offset > 0) {
            // The raw offset is converted by the getWidth extension before use.
            var off = offset.getWidth()
            super.scrollToPositionWithOffset(position, off)
        } else {
            super.scrollToPosition(position)
        }
    }

    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // Gap between the two midpoints, using integer division. With box 0..1000 and view
            // 700..900 it gives 500 - 800 = -300. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2)
        }

    }
}
