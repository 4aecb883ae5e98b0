/*
 * Request body for posting a comment, with all fields writable; refType takes the codes defined in
 * CommentRefType.
 */
package com.garnolia.lego.model.my_work

class AddCommentModel {
    // 1:作品评论 2:课程评论
    var refType: Int?=null
    // 作品编号或课程编号
    var refCode: String?=null
    var content: String?=null
}
