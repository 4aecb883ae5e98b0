/*
 * Data binding adapters turn layout attributes into calls on views: a QR code drawn into an image,
 * a course page loaded after its address is rewritten, and video URLs, covers and listeners handed
 * to IVideoView. The video view last bound by loadVideo is kept in a file-level field, so
 * destroyVideo, resumeVideo and pauseVideo can act on it from outside the layout.
 */
package com.garnolia.lego.databinding

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.talrelin.fastandroiddev.qrcode.QRCode
import com.garnolia.lego.widget.IVideoView

import top.talrator.ui.ProgressWebView
import top.talrator.utils.ILog
import top.talrator.utils.getWidth

@BindingAdapter("qrCode")
fun ImageView.showQRCode(text: String?, width: Int)
{
    // Null or blank text returns early, and the view keeps whatever image it already shows.
    text ?: return
    if (text.isBlank())
        return

    ILog.e("===showQRCode===", "text is $text")

    val qrWidth = getWidth(width)
    // The bitmap is square because the converted width is used for both sides.
    val qrCodeUtil = QRCode(qrWidth, qrWidth)
    val bitmap = qrCodeUtil.createBitmap(text)
    this.setImageBitmap(bitmap)
}

@BindingAdapter("url")
fun ProgressWebView?.loadUrlForCourse(url: String?)
{
    var changeUrl = url ?: return
    // Every http prefix is upgraded first, so the next replacement also catches course host
    // addresses written with plain http and gives them the extra path segment.
    changeUrl = changeUrl.replace("http://", "https://")
    changeUrl = changeUrl.replace("https://ldr.course-host.example/", "https://ldr.course-host.example/es5/")
    this?.loadUrl(changeUrl)
    this?.requestFocus()
}

@BindingAdapter("cover_url")
fun IVideoView.loadVideoCover(coverUrl: String?)
{
    ILog.e("===coverUrl===", coverUrl)

    this.setCoverUrl(coverUrl)
}

//当前使用中的 videoView
private var videoView: IVideoView? = null

@BindingAdapter("video_url", "video_repeat", requireAll = true)
fun IVideoView.loadVideo(url: String?, repeat: Boolean)
{
    ILog.e("===loadVideo===", url)

    this.setUrl(url, repeat)
    // Only the view from the latest bind is tracked, so an earlier view is no longer reached by
    // pauseVideo, resumeVideo or destroyVideo.
    videoView = this
}

fun destroyVideo()
{
    videoView?.destroyVideo()
    // Clearing the field makes later resumeVideo and pauseVideo calls do nothing until loadVideo
    // binds a view again.
    videoView = null
}

fun resumeVideo()
{
    videoView?.startPlay()
}

fun pauseVideo()
{
    videoView?.pausePlay()
}

@BindingAdapter("onVideoBegin")
fun IVideoView.beginListener(listener: IVideoView.VideoBeginListener)
{
    this.setVideoBeginListener(listener)
}

@BindingAdapter("onVideoPause")
fun IVideoView.pauseListener(listener: IVideoView.VideoPauseListener)
{
    this.setVideoPauseListener(listener)
}

@BindingAdapter("onVideoComplete")
fun IVideoView.completeListener(listener: IVideoView.VideoCompleteListener)
{
    this.setVideoCompleteListener(listener)
}

@BindingAdapter("onVideoPosition")
fun IVideoView.positionListener(listener: IVideoView.PlayPositionListener)
{
    this.setPlayPositionListener(listener)
}

@BindingAdapter("onVideoSpeedClick")
fun IVideoView.speedClickListener(listener: View.OnClickListener)
{
    this.setSpeedClickListener(listener)
}

@BindingAdapter("onVideoClick")
fun IVideoView.clickVideoView(listener: View.OnClickListener)
{
    this.setOnVideoClickListener(listener)
}
