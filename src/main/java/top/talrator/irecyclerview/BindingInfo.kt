/*
 * Carries what IAdapter reads on every create and bind: the default layout, the item variable, the
 * shared variables and the optional callbacks. All of these are set through chained calls after
 * fromLayoutIdAndBindName.
 */
package top.talrator.irecyclerview

import androidx.databinding.ViewDataBinding

/**
 * How IAdapter binds an item: the item layout, the variable id the item is set to, extra variables
 * set on every row, and the row callbacks. The setters return this so calls can be chained.
 */
class BindingInfo private constructor(val layoutId: Int, val brId: Int) {
    /**
     * Extra variables in the order they were added; adding an id again replaces its value.
     */
    internal val variables = LinkedHashMap<Int, Any?>()
    /**
     * IAdapter reads these within this module; they are set only through the chained setters
     * below.
     */
    internal var viewRecycledCallBack: OnViewRecycled? = null
        private set
    internal var viewHolderCallBack: ViewHolderCallBack? = null
        private set
    internal var itemCreate: ItemCreate? = null
        private set

    /**
     * Runs once for each new row holder, before any item is bound to it.
     */
    var afterViewHolderCreate: ViewHolderCreate? = null

    fun add(brId: Int, value: Any?): BindingInfo {
        // These entries are set on each bind before the item, so a value stored under brId is
        // overwritten by the item.
        variables[brId] = value
        return this
    }

    fun setViewRecycledCallBack(callBack: OnViewRecycled): BindingInfo {
        viewRecycledCallBack = callBack
        return this
    }

    fun setViewHolderCallBack(callBack: ViewHolderCallBack): BindingInfo {
        viewHolderCallBack = callBack
        return this
    }

    /**
     * Same as setViewHolderCallBack.
     */
    fun setViewHolderCallBack_2(callBack: ViewHolderCallBack): BindingInfo {
        return setViewHolderCallBack(callBack)
    }

    fun setAfterCreateCallBack(itemCreate: ItemCreate): BindingInfo {
        this.itemCreate = itemCreate
        return this
    }

    /**
     * Layout of the rows of the given view type: the callback's choice, or layoutId without one.
     */
    internal fun layoutFor(viewType: Int): Int {
        // getLayoutId returns a plain Int, so with a callback set its answer is always used, and
        // layoutId serves only when there is no callback.
        return viewHolderCallBack?.getLayoutId(viewType) ?: layoutId
    }

    /**
     * A row holder left the screen and goes back to the pool.
     */
    fun interface OnViewRecycled {
        fun onRecycled(holder: IBindingHolder)
    }

    /**
     * Rows of several layouts: getViewType gives an item's type, getLayoutId the layout of a type.
     */
    interface ViewHolderCallBack {
        /**
         * Types returned here must not use the values IAdapter keeps near Int.MAX_VALUE for
         * header, footer and bottom rows.
         */
        fun <T> getViewType(item: T): Int
        fun getLayoutId(viewType: Int): Int
    }

    fun interface ViewHolderCreate {
        /**
         * viewDataBinding is null when the layout has no data binding.
         */
        fun onCreate(viewDataBinding: ViewDataBinding?)
    }

    /**
     * Runs each time an item has been bound to its row.
     */
    interface ItemCreate {
        /**
         * position counts items only, with headers excluded.
         */
        fun <T> onCreated(item: T, position: Int, binding: ViewDataBinding)
    }

    companion object {
        /**
         * Rows use the layout layoutId, and each item is set to the variable brId.
         */
        @JvmStatic
        fun fromLayoutIdAndBindName(layoutId: Int, brId: Int): BindingInfo {
            return BindingInfo(layoutId, brId)
        }
    }
}
