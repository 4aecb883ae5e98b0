/*
 * Holds a row's placement for subclasses to inherit; last can be written only inside this module.
 */
package top.talrator.ibase.base

/**
 * An item of a list bound by IAdapter, which sets its position (0-based, headers not counted) and
 * whether it is the last item each time the item is bound.
 */
open class BaseListItem {
    var position: Int = 0
    internal var last: Boolean = false

    fun isLast(): Boolean = last
}
