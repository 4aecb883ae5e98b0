/*
 * Chooses list item layouts: video WorkItemModel entries get the video layout, and everything else
 * gets the picture layout.
 */
package com.garnolia.lego.ui.work

import com.garnolia.lego.R
import com.garnolia.lego.model.my_work.WorkItemModel
import top.talrator.irecyclerview.BindingInfo

class WorkListCallBack : BindingInfo.ViewHolderCallBack {
    override fun <T> getViewType(o: T): Int {
        if (o is WorkItemModel) {
            if (o.isVideo) {
                // -1101 marks video rows, and getLayoutId maps any other type to picture.
                return -1101
            }
        }
        return Int.MIN_VALUE
    }

    override fun getLayoutId(viewType: Int): Int {
        if (viewType == -1101){
            return R.layout.item_upload_work_video
        }
        return R.layout.item_upload_work_picture
    }

}
