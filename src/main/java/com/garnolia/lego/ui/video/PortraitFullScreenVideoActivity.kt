package com.garnolia.lego.ui.video

/**
 * 全屏播放一个竖向视频
 */
class PortraitFullScreenVideoActivity : FullScreenVideoActivity()
