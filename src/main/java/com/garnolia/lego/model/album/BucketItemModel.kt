/*
 * Shows the bucket count as text, stripping the "null" that toString gives a missing count.
 */
package com.garnolia.lego.model.album

import top.talrator.igallery.model.BucketModel

class BucketItemModel : BucketModel() {
    fun mediaCount(): String {
        return mediaCount.toString().replace("null", "")
    }
}
