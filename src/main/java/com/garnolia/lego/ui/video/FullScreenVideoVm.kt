/*
 * Once created, registers the activity's back view with the player's view model through
 * addAlphaView.
 */
package com.garnolia.lego.ui.video

import com.garnolia.lego.databinding.FullScreenVideoView

import top.talrator.ibase.base.BaseViewModel

class FullScreenVideoVm : BaseViewModel() {
    override fun afterCreate() {
        super.afterCreate()
        // Stays null, and so does nothing, when the activity is another type.
        val videoView: FullScreenVideoView? = (mActivity as? FullScreenVideoActivity)?.contentView
        videoView?.videoPlayer?.viewModel?.addAlphaView(videoView.back)
    }
}
