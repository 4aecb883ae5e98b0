/*
 * Full detail of a single work: course, lesson and task references, counters kept as strings, the
 * author, and the work's image and video lists. Most fields are read-only from outside, while
 * commentNum and thumbUpFlag stay writable. imageUrl and videoIconVisible choose the display
 * picture and icon visibility from the media lists the same way MyWorkModel does.
 */
package com.garnolia.lego.model.my_work

import android.view.View
import com.garnolia.lego.model.common.MediaModel
import com.garnolia.lego.model.user.UserInfoModel

class WorkDetailModel {
    var addDateTime: String? = null
        private set
    //浏览数量
    private var browseNum: String? = null
    /**
     * Writable from outside, unlike the other counters in this class.
     */
    var commentNum: String? = null
    private var courseCode: String?=null
    var courseContentType: String?=null
        private set
    var courseName: String?=null
        private set
    private var courseType: String?=null
    //作品图片
    var imageList: ArrayList<MediaModel>?=null
        private set
    private var lessonCode: String?=null
    var lessonName: String?=null
        private set
    var lessonSort: String? = null
        private set
    var lessonThumbImageUrl: String?=null
        private set
    private var nodeCode: String?=null
    private var taskCode: String?=null
    private var taskName: String?=null
    //点赞标志
    var thumbUpFlag: String? = null
    var thumbUpNum: String? = null
        private set
    var user: UserInfoModel?=null
        private set
    //作品视频
    var videoList: ArrayList<MediaModel>?=null
        private set
    var visitorBrowseNum: String? = null
        private set
    var workCode: String? = null
        private set
    var workDescription: String? = null
        private set
    /**
     * Returns the first video's cover whenever any video exists, even when that cover is null.
     * Otherwise it returns the first image's defaultUrl, or null when there are no images.
     */
    fun imageUrl(): String?{
        if (videoList!=null&&videoList!!.isNotEmpty()){
            return videoList!![0].coverImage
        } else if (imageList==null||imageList!!.isEmpty()){
            return null
        }
        return imageList!![0].defaultUrl
    }
    /**
     * GONE removes the icon from the layout when the work has no video; any non-empty video list
     * shows it.
     */
    fun videoIconVisible(): Int{
        return if (videoList==null||videoList!!.isEmpty()){
            View.GONE
        } else{
            View.VISIBLE
        }
    }
}
