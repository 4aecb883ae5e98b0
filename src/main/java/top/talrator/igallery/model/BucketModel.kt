/*
 * Mutable holder for a media bucket's name, id, cover and count; every field starts null.
 */
package top.talrator.igallery.model

import top.talrator.ibase.base.BaseListItem

open class BucketModel : BaseListItem() {
    var displayName: String? = null
    var bucketId: String? = null
    var coverMediaId: Int? = null
    var mediaCount: Int? = null
    var coverImage: String? = null
}
