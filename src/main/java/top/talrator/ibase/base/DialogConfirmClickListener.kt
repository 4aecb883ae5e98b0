/*
 * A callback with a single method for a confirm click, taking no arguments and returning nothing.
 */
package top.talrator.ibase.base

interface DialogConfirmClickListener {
    fun onConfirmClick()
}
