/*
 * Plays a single video full screen from intent extras. cancelCreate reads the cover URL, video
 * URL, width and height, and cancels creation if any is missing or invalid. layoutId uses the size
 * to lock portrait orientation for tall videos. afterCreate passes everything to the player and
 * shows a dialog, then starts playback after half a second. finish stops and releases the player
 * before the activity closes.
 */
package com.garnolia.lego.ui.video

import android.content.pm.ActivityInfo
import android.os.Handler

import com.garnolia.lego.R
import com.garnolia.lego.databinding.FullScreenVideoView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.utils.StringUtils

open class FullScreenVideoActivity : IBaseActivity<FullScreenVideoView>() {
    private lateinit var coverUrl: String
    private lateinit var videoUrl: String
    private var originWidth = 0
    private var originHeight = 0
    private var fixVideoSize = false
    override fun layoutId(): Int {
        // Relies on cancelCreate having filled the size first, since with both at 0 this branch is
        // skipped. For example, 720x1280 sets portrait and fixVideoSize, while 1280x720 or a
        // square video keeps the default orientation.
        if (originHeight > originWidth) {//说明是竖版视频
            fixVideoSize = true
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        return R.layout.activity_full_screen_video
    }

    override fun viewModel(): BaseViewModel {
        return FullScreenVideoVm()
    }

    override fun cancelCreate(): Boolean {
        // Returning true cancels creation, so a null or empty extra stops the activity before any
        // lateinit field is read.
        coverUrl = intent?.getStringExtra("coverUrl") ?: return true
        if (StringUtils.isEmpty(coverUrl)) return true
        videoUrl = intent?.getStringExtra("videoUrl") ?: return true
        if (StringUtils.isEmpty(videoUrl)) return true
        // The -1 default makes a missing width fail the check below, the same way 0 does.
        originWidth = intent?.getIntExtra("width", -1) ?: return true
        if (originWidth < 1) return true
        originHeight = intent?.getIntExtra("height", -1) ?: return true

        if (originHeight < 1) return true
        return false
    }

    override fun finish() {
        // Pauses before releasing so the player is stopped while the view still exists.
        contentView?.videoPlayer?.pausePlay()
        contentView?.videoPlayer?.releasePlayer()
        super.finish()
    }

    override fun afterCreate() {
        super.afterCreate()
        val videoPlayer = contentView?.videoPlayer
        videoPlayer?.setCoverUrl(coverUrl)
        videoPlayer?.setUrl(videoUrl, false)
        videoPlayer?.onVideoSize(originWidth, originHeight, fixVideoSize, false)
        viewModel?.showDialog(this@FullScreenVideoActivity)
        // Reuses an existing handler instead of replacing it.
        handler = handler ?: Handler()
        // After 500 ms the dialog is dismissed and playback begins.
        handler?.postDelayed({
            viewModel?.cancelDialog()
            videoPlayer?.beginPlay()
        }, 500)
    }
}
