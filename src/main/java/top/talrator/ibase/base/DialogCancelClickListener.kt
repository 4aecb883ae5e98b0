/*
 * A callback with a single method for a cancel click, taking no arguments and returning nothing.
 */
package top.talrator.ibase.base

interface DialogCancelClickListener {
    fun onCancelClick()
}
