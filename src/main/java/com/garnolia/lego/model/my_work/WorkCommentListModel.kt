/*
 * Splits the comments on a work into student and teacher lists, each read-only and null when
 * absent.
 */
package com.garnolia.lego.model.my_work

class WorkCommentListModel {
    var studentCommentList: ArrayList<WorkCommentModel>? = null
        private set
    var teacherCommentList: ArrayList<WorkCommentModel>? = null
        private set
}
