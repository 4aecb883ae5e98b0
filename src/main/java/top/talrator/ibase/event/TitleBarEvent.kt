/*
 * Implementers override only the clicks they need, because every method already has a body.
 */
package top.talrator.ibase.event

/**
 * Clicks on the common title bar. Every click does nothing unless overridden; backPress returns
 * whether it handled the click.
 */
interface TitleBarEvent {
    fun backPress(): Boolean {
        return false
    }

    fun rightTextClick() {}

    fun leftTextClick() {}

    fun rightIconClick() {}

    fun titleTextClick() {}

    fun titleBarClick() {}

    fun titleCloseClick() {}
}
