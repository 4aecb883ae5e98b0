/*
 * List item for one work in a user's work list, combining server fields with helpers for the cell
 * view. imageUrl, videoUrl and videoIconVisible all read the first entry of the media lists, and
 * video takes priority over images. paddingTop uses the inherited position to space the first
 * three items.
 */
package com.garnolia.lego.model.my_work

import android.view.View
import com.garnolia.lego.model.common.MediaModel
import com.garnolia.lego.model.user.UserInfoModel
import top.talrator.ibase.base.BaseListItem

class MyWorkModel : BaseListItem() {
    var commentNum: String? = null
    var courseName: String? = null
        private set
    //作品图片
    private var imageList: ArrayList<MediaModel>?=null
    var lessonName: String? = null
        private set
    var lessonSort: String? = null
        private set
    //推荐标志
    private var recommendFlag: Int? = null
    //点赞标志
    var thumbUpFlag: String? = null
    var thumbUpNum: String? = null
    private var user: UserInfoModel?=null
    //作品视频
    private var videoList: ArrayList<MediaModel>?=null
    var visitorBrowseNum: String? = null
    var workCode: String? = null
        private set
    private var workDescription: String? = null

    /**
     * Positions 0, 1 and 2 get a top padding of 30; every later position gets 0.
     */
    fun paddingTop(): Int {
        return if (position<3){
            30
        }else{
            0
        }
    }

    /**
     * Prefers the first video's coverImage. Without videos it returns the first image's
     * defaultUrl, or null when both lists are null or empty. A non-empty video list with a null
     * cover still returns null and does not fall back to images.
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
     * Returns only the first video's defaultUrl; any further videos are ignored.
     */
    fun videoUrl(): String?{
        return if (videoList==null||videoList!!.isEmpty()){
            null
        } else{
            videoList!![0].defaultUrl
        }
    }
    /**
     * Uses the same empty test as videoUrl, so the icon shows exactly when videoUrl has a video to
     * return.
     */
    fun videoIconVisible(): Int{
        return if (videoList==null||videoList!!.isEmpty()){
            View.GONE
        } else{
            View.VISIBLE
        }
    }
}
