/*
 * Lesson-list row carrying a lesson list and image URLs for the complete, locked and unlocked
 * states, each paired with a Bitmap field that callers fill.
 */
package com.garnolia.lego.model.course

import android.graphics.Bitmap

import java.util.ArrayList

import top.talrator.ibase.base.BaseListItem

class CourseLessonListItem : BaseListItem() {
    private val courseCode: String? = null
    private val name: String? = null
    private val projectCode: String? = null
    /**
     * The setter is private, so outside code reads the list but cannot replace it.
     */
    var lessonList: ArrayList<Lesson>? = null
        private set

    //完成
    var completeImageUrl: String? = null
        private set

    //锁定
    var lockImageUrl: String? = null
        private set

    //已解锁
    var unLockImageUrl: String? = null
        private set

    //完成
    var completeImageBitmap: Bitmap? = null

    //锁定
    var lockImageBitmap: Bitmap? = null

    //已解锁
    var unLockImageBitmap: Bitmap? = null
}
