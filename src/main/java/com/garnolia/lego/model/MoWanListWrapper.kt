/*
 * Paged payload where list may be null and total defaults to 0.
 */
package com.garnolia.lego.model

import java.util.ArrayList

class MoWanListWrapper<T> {
    var list: ArrayList<T>? = null
        private set
    var total: Int = 0
        private set
}
