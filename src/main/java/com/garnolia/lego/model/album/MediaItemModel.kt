/*
 * Album grid cell with a checked flag that starts false, and paddings computed from position in
 * rows of four.
 */
package com.garnolia.lego.model.album

import androidx.databinding.ObservableBoolean

import top.talrator.igallery.model.MediaModel

class MediaItemModel : MediaModel() {
    val checked: ObservableBoolean = ObservableBoolean(false)

    /**
     * 左边距
     * */
    fun paddingLeft(): Int {
        // Example: position 4 starts a row and gets 5, while position 5 gets 2.
        return if (position % 4 == 0) 5 else 2
    }

    /**
     * 右边距
     * */
    fun paddingRight(): Int {
        return if (position % 4 == 3) 5 else 0
    }

    /**
     * 顶部边距
     * */
    fun paddingTop(): Int {
        return if (position < 4) 5 else 0
    }

}
