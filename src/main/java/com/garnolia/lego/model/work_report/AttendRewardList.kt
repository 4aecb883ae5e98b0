/*
 * Plain holder for one attendance reward's fields. Only the receive flag and the two image URLs
 * are public; CourseListModel.rewardIcon reads them to choose an icon.
 */
package com.garnolia.lego.model.work_report

import top.talrator.ibase.base.BaseListItem

class AttendRewardList : BaseListItem() {

    private var name: String? = null
    private var finishNum: Int? = null
    private var unfinishedNum: Int? = null
    var receiveFlag: Int? = null
    private var finishCondition: Int? = null
    private var prizeList: ArrayList<String>? = null
    var unfinishedImageUrl: String? = null
    var finishImageUrl: String? = null
    private var imageUrl: String? = null
    private var rewardCode: String? = null
    private var finishedNum: Int? = null
    private var nameImageUrl: String? = null
}
