/*
 * Client-side item for a picked media file, with a writable URI, id, video flag and cover.
 */
package com.garnolia.lego.model.my_work

import top.talrator.ibase.base.BaseListItem

class WorkItemModel : BaseListItem() {

    //媒体地址
    var mediaUri: String?=null
    var videoCover: String?=null
    //媒体id
    var mediaId: Int?=null
    var isVideo: Boolean = false

    /**
     * Returns videoCover when it is set and mediaUri otherwise; for example, a null videoCover
     * with a non-null mediaUri returns mediaUri.
     */
    fun availableImg(): String? {
        return if (videoCover==null){
            mediaUri
        }else{
            videoCover
        }
    }
}
