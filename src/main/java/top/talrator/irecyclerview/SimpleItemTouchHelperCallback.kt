/*
 * Bridges ItemTouchHelper gestures to an ItemTouchHelperAdapter. Constructor flags switch
 * long-press drag and swipe on or off separately. Moves and swipes are forwarded as adapter
 * positions, and selection changes reach the adapter after the base handling.
 */
package top.talrator.irecyclerview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleItemTouchHelperCallback(
    private val adapter: ItemTouchHelperAdapter,
    private val dragEnabled: Boolean,
    private val swipeEnabled: Boolean,
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = dragEnabled
    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    /**
     * With both flags off this returns zero movement flags, so ItemTouchHelper starts neither a
     * drag nor a swipe for the item.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // 设置拖拽方向： UP,DOWN,LEFT,RIGHT,START,END,FLAG_MOVE,FLAG_SWIPE
        val dragFlags = if (dragEnabled) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT // 允许四个方向
        } else 0
        // 设置滑动方向： UP,DOWN,LEFT,RIGHT,START,END,FLAG_MOVE,FLAG_SWIPE
        val swipeFlags = if (swipeEnabled) {
            ItemTouchHelper.START or ItemTouchHelper.END // 允许左右滑动的方向
        } else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder,
    ): Boolean {
        // The returned Boolean tells ItemTouchHelper whether the move was applied, and the adapter
        // makes that decision.
        return adapter.onItemMove(
            viewHolder.adapterPosition,
            target.adapterPosition,
        )
    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int,
    ) {
        super.onSelectedChanged(viewHolder, actionState)
        adapter.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The swipe direction is ignored, so a swipe toward start or end removes the item alike.
        adapter.onItemDismiss(viewHolder.adapterPosition) // direction是滑动方向
    }
}
