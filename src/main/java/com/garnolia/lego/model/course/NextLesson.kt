/*
 * List item for a following lesson. Only coordinateList is readable from outside, and the other
 * fields are private with nothing in this class reading them.
 */
package com.garnolia.lego.model.course

import top.talrator.ibase.base.BaseListItem

class NextLesson: BaseListItem() {
    private var coordinate: String?=null
    private var coordinateDetail: Coordinate?=null
    var coordinateList: ArrayList<Coordinate>?=null
        private set


    private var coordinates: String?=null
    private var lessonCode: String?=null
    private var name: String?=null
}
