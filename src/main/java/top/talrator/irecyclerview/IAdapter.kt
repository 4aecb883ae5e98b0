/*
 * Maps adapter positions to four kinds of rows: headers, data items, an optional bottom row and
 * footers, all counted by getItemCount from the lists IRecyclerView hands in through
 * setExtraViews. Extra rows share empty FrameLayout holders, and attach swaps the right content
 * view in on each bind. Item rows are inflated with data binding and receive the shared variables,
 * then the item, then the itemCreate callback. Drags and swipes arrive through
 * ItemTouchHelperAdapter and change data in place, renumbering BaseListItem positions that will
 * not be bound again. In grids, a wrapping SpanSizeLookup makes extra rows span the whole line.
 */
package top.talrator.irecyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import java.lang.ref.WeakReference

import top.talrator.ibase.base.BaseListItem

/**
 * Binds each item of data to a row inflated through data binding, as bindingInfo describes. The
 * adapter reads the list itself, so callers change data and then call dataChanged(); a null list
 * shows nothing. Dragging rows (SimpleItemTouchHelperCallback) moves the items in data.
 *
 * Inside an IRecyclerView the rows are: header views, the items, the bottom view (loading or end
 * line) and the footer views.
 */
open class IAdapter<T> @JvmOverloads constructor(
    activity: Activity?,
    list: ArrayList<T>?,
    private val bindingInfo: BindingInfo,
    stableIds: Boolean = true
) : RecyclerView.Adapter<IBindingHolder>(), ItemTouchHelperAdapter {
    /**
     * This is the very list passed in, not a copy, so the data interface sharing it sees moves and
     * removals, and its own additions show after dataChanged.
     */
    private val data: ArrayList<T> = list ?: ArrayList()
    /**
     * Used only to pick the inflater; a cleared reference falls back to the parent's context.
     */
    private val activityRef = WeakReference(activity)
    private var headerViews: List<View> = emptyList()
    private var footerViews: List<View> = emptyList()
    private var bottomView: View? = null
    private var bottomShown = false

    init {
        // Ids are the row positions, so they are stable as long as rows are only appended.
        setHasStableIds(stableIds)
    }

    fun dataChanged() {
        notifyDataSetChanged()
    }

    /**
     * The rows IRecyclerView puts around the items. The lists are read each time, so views added
     * to them later show after the next dataChanged().
     */
    fun setExtraViews(headers: List<View>, footers: List<View>, bottom: View?) {
        headerViews = headers
        footerViews = footers
        bottomView = bottom
    }

    /**
     * Shows or hides the bottom row; the caller notifies the change.
     */
    fun showBottomView(show: Boolean) {
        bottomShown = show
    }

    private fun bottomCount(): Int = if (bottomShown && bottomView != null) 1 else 0

    /**
     * Example: 1 header, 20 items, a shown bottom row and 1 footer give 23 rows.
     */
    override fun getItemCount(): Int = headerViews.size + data.size + bottomCount() + footerViews.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        val index = position - headerViews.size
        return when {
            index < 0 -> TYPE_HEADER
            // Types from viewHolderCallBack share this space with the extra types below, so they
            // must avoid the values near Int.MAX_VALUE.
            index < data.size -> bindingInfo.viewHolderCallBack?.getViewType(data[index]) ?: TYPE_ITEM
            // With one header and 20 items, position 21 is the bottom row when it is shown, and
            // otherwise the first footer.
            index - data.size < bottomCount() -> TYPE_BOTTOM
            else -> TYPE_FOOTER
        }
    }

    private fun isExtraType(viewType: Int): Boolean {
        return viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_BOTTOM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBindingHolder {
        if (isExtraType(viewType)) {
            // Extra rows are empty holders; the view of the position is put in at bind time.
            (parent as? RecyclerView)?.let { fullSpan(it) }
            val container = FrameLayout(parent.context)
            container.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return IBindingHolder(container, null)
        }
        val inflater = LayoutInflater.from(activityRef.get() ?: parent.context)
        val layoutId = bindingInfo.layoutFor(viewType)
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        // Runs before the fallback below, so it gets null for a layout with no binding.
        bindingInfo.afterViewHolderCreate?.onCreate(binding)
        // A layout without a binding still shows, it just gets no variables.
        val itemView = binding?.root ?: inflater.inflate(layoutId, parent, false)
        return IBindingHolder(itemView, binding)
    }

    override fun onBindViewHolder(holder: IBindingHolder, position: Int) {
        val index = position - headerViews.size
        if (index < 0) {
            // Here position equals the header index, since index is negative only inside the
            // headers.
            attach(holder, headerViews[position])
            return
        }
        if (index >= data.size) {
            val rest = index - data.size
            // rest counts rows after the items: 0 is the bottom row when it is shown, and the rest
            // are footers. A missing view leaves the holder as it was.
            val view = if (rest < bottomCount()) bottomView else footerViews.getOrNull(rest - bottomCount())
            view?.let { attach(holder, it) }
            return
        }
        val item = data[index]
        // Positions count items only, headers excluded.
        if (item is BaseListItem) {
            item.position = index
            item.last = index == data.size - 1
        }
        // Holders without a binding show their layout as inflated and skip the variables and the
        // itemCreate callback.
        val binding = holder.binding ?: return
        for ((id, value) in bindingInfo.variables) {
            // Shared variables go first, so if one of them uses brId, the item set next wins.
            binding.setVariable(id, value)
        }
        binding.setVariable(bindingInfo.brId, item)
        binding.executePendingBindings()
        bindingInfo.itemCreate?.onCreated(item, index, binding)
    }

    private fun attach(holder: IBindingHolder, view: View) {
        val container = holder.itemView as? FrameLayout ?: return
        // Binding the same view into its own holder again does nothing, which avoids a remove and
        // add that would relayout.
        if (view.parent === container) return
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        // Sizes the view was given (a binding may have set its height) are kept.
        val lp = view.layoutParams
        val params = when (lp) {
            null -> FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            is ViewGroup.MarginLayoutParams -> FrameLayout.LayoutParams(lp)
            else -> FrameLayout.LayoutParams(lp)
        }
        container.addView(view, params)
    }

    /**
     * Moves an item between two item rows; positions are adapter positions.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val from = fromPosition - headerViews.size
        val to = toPosition - headerViews.size
        if (from !in data.indices || to !in data.indices) return false
        // Example: with items A B C D, moving from 0 to 2 gives B C A D, and positions 0 to 2 are
        // renumbered.
        data.add(to, data.removeAt(from))
        // Rows in between are not bound again, so their positions are set here.
        for (i in minOf(from, to)..maxOf(from, to)) {
            (data[i] as? BaseListItem)?.position = i
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        val index = position - headerViews.size
        if (index !in data.indices) return
        data.removeAt(index)
        // Rows after the removed one are not bound again, so their positions are set here.
        for (i in (index - 1).coerceAtLeast(0) until data.size) {
            (data[i] as? BaseListItem)?.apply {
                this.position = i
                last = i == data.size - 1
            }
        }
        notifyItemRemoved(position)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {}

    override fun onViewRecycled(holder: IBindingHolder) {
        super.onViewRecycled(holder)
        // Extra rows hold views owned by the list, so the recycle callback is for item rows only.
        if (!isExtraType(holder.itemViewType)) {
            bindingInfo.viewRecycledCallBack?.onRecycled(holder)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        fullSpan(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: IBindingHolder) {
        super.onViewAttachedToWindow(holder)
        if (isExtraType(holder.itemViewType)) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }

    /**
     * In a grid the extra rows take a whole line.
     */
    private fun fullSpan(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val old = manager.spanSizeLookup
        // Prevents wrapping the same lookup again, which would otherwise happen for each new
        // extra-row holder.
        if (old is ExtraRowSpan && old.adapter === this) return
        manager.spanSizeLookup = ExtraRowSpan(this, manager, old)
    }

    private class ExtraRowSpan(
        val adapter: IAdapter<*>,
        val manager: GridLayoutManager,
        val inner: GridLayoutManager.SpanSizeLookup
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions beyond the current count, which the grid may ask about while changes are
            // pending, go straight to the wrapped lookup.
            if (position < adapter.itemCount && adapter.isExtraType(adapter.getItemViewType(position))) {
                return manager.spanCount
            }
            // Item rows keep whatever span the wrapped lookup gives.
            return inner.getSpanSize(position)
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        /**
         * Extra types sit at the top of the Int range, away from item types such as 0.
         */
        private const val TYPE_HEADER = Int.MAX_VALUE - 1
        private const val TYPE_FOOTER = Int.MAX_VALUE - 2
        private const val TYPE_BOTTOM = Int.MAX_VALUE - 3
    }
}
