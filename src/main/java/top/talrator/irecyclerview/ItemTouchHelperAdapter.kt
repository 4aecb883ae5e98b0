package top.talrator.irecyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * @description 在使用SimpleItemTouchHelperCallback拖动的时候,可以通过实现ItemTouchHelperAdapter来回调
 */
interface ItemTouchHelperAdapter {
    /**
     * 数据交换
     */
    fun onItemMove(fromPosition: Int, toPosition: Int):Boolean
    /**
     * 删除数据
     */
    fun onItemDismiss(position: Int)

    /**
     * 触摸选中
     */
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)
}
