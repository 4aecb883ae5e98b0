/*
 * One comment on a work that exposes its content, creation time and author as read-only values.
 * The comment code, modify time, parent comment and reply user are private, and this class has no
 * accessor for them.
 */
package com.garnolia.lego.model.my_work

import com.garnolia.lego.model.user.UserInfoModel

class WorkCommentModel {
    private var commentCode: String?=null
    var content: String?=null
        private set
    var createDateTime: String?=null
        private set
    private var modifyDateTime: String?=null
    private var parentCommentCode: String?=null
    private var replyUser: String?=null
    var user: UserInfoModel?=null
        private set
}
