/*
 * Holds the two comment target codes as compile-time constants that match AddCommentModel's
 * refType values.
 */
package com.garnolia.lego.model.my_work

class CommentRefType {
    companion object{
        //作品评论
        const val COMMENT_TYPE_WORK = 1
        //课程评论
        const val COMMENT_TYPE_COURSE = 2
    }
}
