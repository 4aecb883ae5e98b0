/*
 * Hands a tapped notification's title, summary and extraMap text to one callback.
 */
package com.bravibex.alipush

/**
 * Takes the click on a push notification that carries no action of its own.
 */
interface PushClickListener {

    fun onClick(title: String?, summary: String?, extraMap: String?)
}
