/*
 * Holds one page of a lesson's content as a list item. The server-filled fields have private
 * setters. The underscore-prefixed fields are observable view state that list code can change at
 * runtime: play button visibility, image visibility and the background drawable.
 */
package com.garnolia.lego.model.course

import android.view.View
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import top.talrator.ibase.base.BaseListItem

class HaveCoursePageListModel: BaseListItem() {
    var name: String?=null
        private set
    var description: String?=null
        private set
    var pageCode: String?=null
        private set
    var type: String?=null
        private set
    var task: CourseTask?=null
        private set
    var quizCodeList: ArrayList<String>?=null
        private set
    var imageUrl: String?=null
        private set
    var refUrl: String?=null
        private set
    //第几关_currentCourse位置
    var _nodePosition: Int=0
    //在本节课中的位置
    var _positionInList: Int=0
    //显示播放按钮
    var _playVideoVisible: ObservableInt = ObservableInt(View.VISIBLE)
    //显示图片
    var _imageVisible: ObservableInt = ObservableInt(View.VISIBLE)
    //设置背景
    var _background: ObservableInt = ObservableInt(R.drawable.bg_corner10_all_f7f7f7)
    /**
     * Returns the one-based label, so a _positionInList of 0 shows as "1" and 4 shows as "5".
     */
    fun positionStr(): String{
        return (_positionInList+1).toString()
    }
}
