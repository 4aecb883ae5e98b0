/*
 * Schedule and progress state of a course node, with predicates built from its status codes.
 * nodeStatus 1 means locked, while alreadyHasLesson and alreadyReview test the chapter statuses
 * for 3. The predicates call one another, so a locked node never reports lessons or review as
 * done.
 */
package com.garnolia.lego.model.course

class LessonNode {
    var endDateTime: String?=null
        private set
    var name: String?=null
        private set
    private var nodeOnTime: String?=null
    var nodeCode: String?=null
        private set
    var place: String?=null
        private set
    var startDateTime: String?=null
        private set
    var workOnTime: String?=null
        private set
    //节点状态
    var nodeStatus: Int?=null
        private set
    //正课状态
    var formalChaptersStatus: Int?=null
        private set
    //复习状态
    var reviewChaptersStatus: Int?=null
        private set
    //预习状态
    var previewChaptersStatus: Int?=null
        private set
    //已完成课节数量
    var finishChapterNum: Int?=null
        private set

    fun isLocked(): Boolean{
        return nodeStatus==1
    }
    fun hasNoContent(): Boolean{
        return formalChaptersStatus==0
    }
    fun hasNoReview(): Boolean{
        // Returns false unless alreadyHasLesson holds, so a node whose formal chapters are not at
        // 3 never reports missing review.
        return if (!alreadyHasLesson()){
            false
        }else{
            reviewChaptersStatus==0
        }
    }
    fun alreadyHasLesson(): Boolean{
        return !isLocked() && formalChaptersStatus == 3
    }
    /**
     * The isLocked check repeats the one inside alreadyHasLesson; either way, a locked node
     * returns false.
     */
    fun alreadyReview(): Boolean{
        return if (isLocked()){
            false
        }else{
            alreadyHasLesson() && reviewChaptersStatus == 3
        }
    }
    /**
     * True after lessons but before review, for example formal status 3 with review status 0 or
     * null.
     */
    fun waitChallenge(): Boolean{
        return alreadyHasLesson() && !alreadyReview()
    }
    /**
     * Null statuses count as unlocked but not yet had, so a node with no status data returns true
     * here.
     */
    fun waitGoToLesson(): Boolean{
        return isLocked() || !alreadyHasLesson()
    }
}
