/*
 * Read-only lesson record in which every field is nullable with a private setter, so outside code
 * can only read the values it was filled with.
 */
package com.garnolia.lego.model.course

import top.talrator.ibase.base.BaseListItem

class Lesson: BaseListItem() {
    var coordinate: String?=null
        private set
    var coordinateDetail: Coordinate?=null
        private set
    var courseCode: String?=null
        private set
    var description: String?=null
        private set
    var knowledge: String?=null
        private set
    var lessonCode: String?=null
        private set
    var name: String?=null
        private set
    var nextLessonList: ArrayList<NextLesson>?=null
        private set
    var nodeCode: String?=null
        private set
    var preKnowledge: String?=null
        private set
    var projectCode: String?=null
        private set
    /**
     * Kept as a nullable Int so that a missing status stays distinct from 0.
     */
    var status: Int?=null
        private set
    var thumbImageUrl: String?=null
        private set
}
