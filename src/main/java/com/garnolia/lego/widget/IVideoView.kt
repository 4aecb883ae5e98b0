/*
 * Wraps an IjkMediaPlayer in a RelativeLayout that draws onto a TextureView, keeps a data-bound
 * view model, seek bar and cover image in step with playback, and remembers play positions per URL
 * in playHistory. A caller sets a URL through setUrl or beginPlay; either path builds a fresh
 * player through playInternal, resetPlaySource and createPlayer, then prepares it asynchronously.
 * From there, the prepared, size, info, buffering and completion listeners that createPlayer
 * installs drive the rest. Each TextureView frame calls onVideoPlayed to move the seek bar and
 * time text. Pausing, surface destruction and hiding save the position, so a later start can seek
 * back to it. Video size comes from the player (honouring rotation) or VideoInfoCache and is
 * fitted either to the screen or to a configured size before the texture and cover layouts are
 * resized.
 */
package com.garnolia.lego.widget

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.garnolia.lego.AppApplication
import com.garnolia.lego.R
import com.garnolia.lego.cache.VideoInfoCache
import com.garnolia.lego.data.Config.Companion.playHistory
import com.garnolia.lego.data.VideoInfoData
import com.garnolia.lego.databinding.VideoPlayerView
import com.garnolia.lego.ui.video.FullScreenVideoActivity
import com.garnolia.lego.ui.video.PortraitFullScreenVideoActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import top.talrator.utils.CommonTools.getScreenHeight
import top.talrator.utils.CommonTools.getScreenWidth
import top.talrator.utils.ILog.e
import top.talrator.utils.RegularUtils
import top.talrator.utils.getHeight
import top.talrator.utils.getWidth

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.TextureMediaPlayer

class IVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set when the TextureView surface becomes available; playInternal attaches it to each newly
     * built player, and a player built before that point gets it in onSurfaceTextureAvailable
     * instead.
     */
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Replaced by createPlayer on every play request and set to null by releasePlayer, so every
     * use goes through a null-safe call.
     */
    private var mediaPlayer: TextureMediaPlayer? = null
    private var videoVm: VideoPlayerVm? = null
    private var mPlayerView: VideoPlayerView? = null
    private var videoBeginListener: VideoBeginListener? = null
    private var videoPauseListener: VideoPauseListener? = null
    /**
     * Milliseconds to resume from; 0 means the beginning, and completion sets -1 so the resume
     * checks, which all test for a value above 0, skip it.
     */
    private var lastPosition = 0L
    private var lastUrl: String? = null
    private var autoResume = true
    /**
     * True from completion until the next prepare, which keeps saveVideoPosition from storing the
     * final position.
     */
    private var videoCompleted = false
    /**
     * Stays -1 until the info listener reports a rotation; only then can the size listener swap
     * width and height.
     */
    private var rotation = -1
    /**
     * Read by createPlayer for the start-on-prepared option and by the prepared listener, so
     * playInternal sets it before a player is built.
     */
    private var autoPlayWhenPrepared = true
    /**
     * Set when playback is stopped by hiding the view or by opening full screen, so
     * onVisibilityChanged restarts playback once the view is visible again.
     */
    private var startWhenVisible = false
    /**
     * One-shot gate: setUrl sets it to true and updateViewParams clears it, so later size reports
     * for the same URL are ignored unless forcePortrait is passed.
     */
    private var shouldChangeVideoSize = true
    /**
     * Sizes at or below this count as unset in keepVideoSize.
     */
    private val minVideoSize = 10
    private var listMode = false
    private var showFullScreen = false
    /**
     * Duration divided by 100, in milliseconds, set by showTotalTime; it converts between
     * positions and seek bar progress, so the full duration maps to about 100, and while it is 0
     * onVideoPlayed does nothing.
     */
    private var onePercentOfTotalPosition: Long = 0
    private var playPositionListener: PlayPositionListener? = null
    private var videoCompleteListener: VideoCompleteListener? = null
    private var lastCoverUrl: String? = null
    /**
     * Plain pass-through to videoVm; the binding in mPlayerView receives its view model only in
     * init.
     */
    var viewModel: VideoPlayerVm?
        get() = videoVm
        set(value) {
            videoVm = value
        }
    /**
     * Stores the current position under lastUrl only while autoResume is on and the video has not
     * completed; a missing player or a position of 0 stores nothing, though lastPosition is still
     * overwritten.
     */
    private fun saveVideoPosition() {
        if (!videoCompleted && autoResume) {
            lastPosition = mediaPlayer?.currentPosition ?: 0
            if (lastUrl != null && lastPosition > 0) {
                playHistory[lastUrl!!] = lastPosition
                e("===savePosition===", lastPosition)
            }
        }
    }

    /**
     * The position is saved before pausing so the stored value matches the shown frame; any player
     * exception is printed and not rethrown.
     */
    fun pausePlay() {
        try {
            e("===IVideoView===", "onVideoPause")
            saveVideoPosition()
            videoVm?.onVideoPause()
            mediaPlayer?.pause()
            videoPauseListener?.onVideoPause(lastUrl)
            requestLayout()
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as beginPlay, so it always auto-plays and resumes from playHistory.
     */
    fun startPlay() {
        beginPlay()
    }

    /**
     * Applies only to the current player; the new player built by the next setUrl or beginPlay
     * does not receive this speed.
     */
    fun setSpeed(speed: Float) {
        mediaPlayer?.setSpeed(speed)
    }

    /**
     * Exceptions are printed, not rethrown, so callers carry on even when preparation could not
     * start.
     */
    private fun prepareAsync() {
        try {
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSeekBar() {
        mPlayerView?.seekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the drag ends. With a 200000 ms video the step is 2000, so releasing
            // at 50 seeks to 100000 ms; before the duration is known the step is 0, which seeks to
            // the start.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val position = (seekBar?.progress ?: 0) * onePercentOfTotalPosition
                seekTo(position)
            }
        })
        // Stops scrolling parents from taking over the drag; returning false lets the SeekBar
        // still handle the touch itself.
        mPlayerView?.seekBar?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    fun setUrl(url: String?, autoPlay: Boolean) {
        if (url.isNullOrBlank()) {
            return
        }
        e("===IVideoView===", "开始播放URL $url")
        // A different URL drops the in-memory resume point, while the same URL keeps it.
        if (url != lastUrl) {
            lastPosition = 0
        }
        lastUrl = url
        shouldChangeVideoSize = true
        kotlin.run {
            // Cached dimensions are applied before playback, with saveSize false so they are not
            // written back to VideoInfoData.
            VideoInfoCache.getVideoSizeFromCache(
                lastUrl,
                object : VideoInfoCache.VideoSizeListener() {
                    override fun onSize(width: Int, height: Int) {
                        onVideoSize(
                            width,
                            height,
                            saveSize = false
                        )
                    }
                })
            // With autoPlay, beginPlay also loads any saved position from playHistory; without it
            // the player is built and prepared but not started.
            if (autoPlay) {
                beginPlay()
            } else playInternal(autoPlay)
        }
    }

    fun setCoverUrl(url: String?) {
        if (url.isNullOrBlank()) {
            return
        }
        // Kept so fullScreenMode can pass the cover along with the video URL.
        lastCoverUrl = url
        e("===setCoverUrl===", url)
        videoVm?.coverImageUrl?.set(url)
    }

    fun setVideoBeginListener(videoBeginListener: VideoBeginListener) {
        this.videoBeginListener = videoBeginListener
    }

    private var videoWidth = 0
    private var videoHeight = 0

    private fun playInternal(autoPlay: Boolean) {
        // Must come before resetPlaySource, because createPlayer reads this flag for the
        // start-on-prepared option.
        autoPlayWhenPrepared = autoPlay
        resetPlaySource(lastUrl)
        // If the surface does not exist yet, onSurfaceTextureAvailable attaches it once the
        // TextureView creates it.
        if (surfaceTexture != null) {
            e("===IVideoView", "surfaceTexture is not null...")
            mediaPlayer?.setSurface(Surface(surfaceTexture))
            mediaPlayer?.setScreenOnWhilePlaying(true)
        }
        if (autoPlay) {
            // The pause icon is shown as soon as preparation is requested, before the player
            // reports that it is ready.
            videoVm?.playIcon?.set(R.drawable.pause)
        }
        prepareAsync()
        e("===IVideoView===", "开始异步播放")
    }

    fun beginPlay() {
        // Drops pending handler messages posted with this view as token, then loads a saved
        // position above 0 so the prepared listener seeks there; with no entry, lastPosition keeps
        // its current value.
        handler?.removeCallbacksAndMessages(this)
        e("===IVideoView===", "即将播放URL " + lastUrl)
        playHistory[lastUrl]?.let {
            if (it > 0) {
                e("===IVideoView", "last position is $it")
                lastPosition = it
            }
        }
        playInternal(true)
    }

    fun setOnVideoClickListener(listener: OnClickListener?) {
        videoVm?.videoViewClickListener = listener
    }

    fun setSpeedClickListener(listener: OnClickListener?) {
        videoVm?.speedClickListener = listener
    }

    fun destroyVideo() {
        releasePlayer()
        // Clears saved positions for every URL, not only the current one.
        playHistory.clear()
    }

    fun releasePlayer() {
        // The view model is reset first, so its state is cleared even if a later player call
        // throws and skips the rest of the block.
        videoVm?.reset()
        try {
            mediaPlayer?.stop()
            mediaPlayer?.setDisplay(null)
            mediaPlayer?.release()
            mediaPlayer = null
            handler?.removeCallbacksAndMessages(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 重置资源
     */
    private fun resetPlaySource(videoUrl: String?) {
        // Always builds a new player first. Strings that RegularUtils.isUrl accepts go through
        // AppApplication.getProxyUrl, and other strings are passed to setDataSource unchanged.
        createPlayer(videoUrl)
        try {
            var url: String? = videoUrl
            if (RegularUtils.isUrl(url)) {
                url = AppApplication.getProxyUrl(url)
            }
            e("===beginPlay===", "real url is $url")
            mediaPlayer?.setDataSource(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onVideoPlayed() {
        // Stays idle until showTotalTime has set the step, which happens only after a prepare with
        // auto play.
        if (onePercentOfTotalPosition <= 0) {
            return
        }
        val currentPosition = mediaPlayer?.currentPosition ?: 0L
        // Fires once per prepare, the first time playback passes lastPosition, so after a resume
        // seek the cover stays visible until the seek target has been reached.
        if (isVideoBegin && currentPosition > lastPosition) {
            isVideoBegin = false
            videoBeginListener?.onBegin(lastUrl)
            videoVm?.coverImageVisible?.set(GONE)
            e("===IVideoView===", "onVideo onBegin set cover to gone...")
        }
        // With a 125000 ms video the step is 1250, so position 62500 gives 50, which is reported
        // to the listener and becomes the seek bar progress.
        val playPercent = currentPosition.div(onePercentOfTotalPosition)
        playPositionListener?.onPosition(currentPosition, playPercent)
        e("===playPercent===", "playPercent is $playPercent")
        mPlayerView?.seekBar?.progress = playPercent.toInt()
        showWatchedTime()
    }

    private fun addSurfaceViewCallback() {
        mPlayerView?.textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                e("===IVideoView===", "onSurfaceTextureAvailable")
                surfaceTexture = surface
                mediaPlayer?.setSurface(Surface(surfaceTexture))
                // With a saved position, beginPlay rebuilds the player so it resumes there, except
                // in list mode or with autoResume off; in every case with a saved position,
                // nothing is prepared here.
                if (lastPosition > 0) {
                    // 从历史播放中寻找
                    if (autoResume && !listMode) {
                        beginPlay()
                    }
                    return
                }
                // There is nothing to prepare without a URL or a player, and a player that is
                // already playing has its surface.
                if (lastUrl == null || mediaPlayer == null || mediaPlayer!!.isPlaying) {
                    return
                }
                try {
                    mediaPlayer?.setSurface(Surface(surface))
                    mediaPlayer?.setScreenOnWhilePlaying(true)
                    prepareAsync()
                    e("===IVideoView===", "开始异步播放。。。")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                e("===IVideoView===", "onSurfaceTextureDestroyed")
                // The position is saved before release so a later surface can resume; returning
                // true lets the TextureView release the SurfaceTexture itself.
                saveVideoPosition()
                releasePlayer()
                startWhenVisible = false
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                e("===IVideoView===", "onSurfaceTextureUpdated gone...")
                // Each rendered frame drives the progress and time updates.
                onVideoPlayed()
            }
        }
    }

    private var isVideoBegin = false

    private fun createPlayer(videoUrl: String?): Boolean {
        // Any existing player is released first, which also resets the view model and cancels a
        // pending restart on visibility.
        if (mediaPlayer != null) {
            try {
                releasePlayer()
                startWhenVisible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //创建IjkMediaPlayer播放器
        val ijkMediaPlayer = IjkMediaPlayer()
        // The log level is set natively for all IjkMediaPlayer instances, not just this one.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        ijkMediaPlayer.setOption(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "fflags",
            "fastseek"
        )
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5)
        // start-on-prepared mirrors autoPlayWhenPrepared, so a player prepared without auto play
        // stays paused after preparing.
        if (!autoPlayWhenPrepared) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0)
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)
        }
        ijkMediaPlayer.setOption(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "mediacodec-auto-rotate",
            1
        )
        mediaPlayer = TextureMediaPlayer(ijkMediaPlayer)
        setOnBufferListener()
        setVideoSizeChangedListener()
        setVideoPrepareListener()
        setVideoCompleteListener()
        // Every listener is attached to the new instance here, so each play request rewires them.
        mediaPlayer?.setOnInfoListener(object : IMediaPlayer.OnInfoListener {
            override fun onInfo(iMediaPlayer: IMediaPlayer, what: Int, extra: Int): Boolean {
                e("===what===", what)
                e("===extra===", extra)
                // Only this info code is used; its extra is stored as the rotation in degrees for
                // the size listener, and returning false reports the event as not handled.
                if (what == 10001) {
                    // 视频需要旋转的角度，0- 0度，90-90度，180-180度，270-270度
                    rotation = extra
                    e("===rotation===", extra)
                }
                return false
            }
        })
        return RegularUtils.isUrl(videoUrl)
    }

    fun getMediaPlayer(): IMediaPlayer? {
        return mediaPlayer
    }

    fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position)
    }

    private fun showTotalTime() {
        // For a 125000 ms duration the step is 1250 and the text reads 02:05; durations of 100
        // minutes or more show three minute digits, and hours are not split out.
        onePercentOfTotalPosition = (mediaPlayer?.duration ?: 0L) / 100
        val second = (mediaPlayer?.duration ?: 0L) / 1000
        val minutes = second / 60
        val seconds = second % 60
        val minutesText = if (minutes > 9) "" + minutes else "0$minutes"
        val secondsText = if (seconds > 9) "" + seconds else "0$seconds"
        videoVm?.totalTime?.set("$minutesText:$secondsText")
        e("===showTotalTime===", videoVm?.totalTime?.get())
    }

    private fun showWatchedTime() {
        val second = (mediaPlayer?.currentPosition ?: 0L) / 1000
        val minutes = second / 60
        val seconds = second % 60
        // The same zero-padded minutes:seconds format as showTotalTime, built from the current
        // position.
        val minutesText = if (minutes > 9) "" + minutes else "0$minutes"
        val secondsText = if (seconds > 9) "" + seconds else "0$seconds"
        videoVm?.currentWatchedTime?.set("$minutesText:$secondsText")
        e("===time===", videoVm?.currentWatchedTime?.get())
    }

    private fun setVideoPrepareListener() {
        mediaPlayer?.setOnPreparedListener {
            e("===IVideoView===", "视频准备就绪")
            // Without auto play the step, total time and begin state are left unset and the resume
            // seek is skipped.
            if (!autoPlayWhenPrepared) {
                return@setOnPreparedListener
            }
            isVideoBegin = true
            showTotalTime()
            // The videoCompleted check still sees the previous run's state, because the flag is
            // cleared only after the seek.
            if (!videoCompleted && autoResume && lastPosition > 0) {
                e("===IVideoView===", "恢复视频。。。")
                seekTo(lastPosition)
            }
            videoCompleted = false
        }
    }

    fun setPlayPositionListener(listener: PlayPositionListener) {
        playPositionListener = listener
    }

    private fun setOnBufferListener() {
        // The buffering percentage goes to the secondary progress, on the same percent scale as
        // the main progress.
        mediaPlayer?.setOnBufferingUpdateListener { iMediaPlayer, i -> mPlayerView?.seekBar?.secondaryProgress = i }
    }

    fun setVideoCompleteListener(listener: VideoCompleteListener?) {
        videoCompleteListener = listener
    }

    private fun setVideoCompleteListener() {
        mediaPlayer?.setOnCompletionListener {
            // Removing the history entry and setting lastPosition to -1 makes the next start play
            // from the beginning.
            playHistory.remove(lastUrl)
            lastPosition = -1
            videoCompleted = true
            videoVm?.reset()
            mPlayerView?.seekBar?.progress = 0
            videoCompleteListener?.onComplete(lastUrl)
            requestLayout()
            invalidate()
        }
    }

    /**
     * Fits the video inside the configured size, after converting it with getWidth and getHeight,
     * while keeping the video's aspect ratio.
     */
    private fun keepVideoSize(mediaWidth: Int, mediaHeight: Int) {
        var maxVideoWidth = getWidth(
            videoWidth
        )
        var maxVideoHeight = getHeight(
            videoHeight
        )
        e("===maxVideoWidth===", "maxVideoWidth is $maxVideoWidth")
        e("===maxVideoHeight===", "maxVideoHeight is $maxVideoHeight")
        if (maxVideoHeight > minVideoSize && maxVideoWidth > minVideoSize) {
            val heightScale = mediaHeight.toFloat() / maxVideoHeight
            val widthScale = mediaWidth.toFloat() / maxVideoWidth
            // For a 600x400 limit and a 1920x1080 video, widthScale 3.2 exceeds heightScale 2.7,
            // so the result is 600x337.
            if (widthScale > heightScale) {
                maxVideoHeight = (mediaHeight / widthScale).toInt()
            } else {
                maxVideoWidth = (mediaWidth / heightScale).toInt()
            }
        } else if (maxVideoHeight <= minVideoSize && maxVideoWidth > minVideoSize) {
            // When only the width is configured, the height follows the aspect ratio; a width of
            // 600 with a 1920x1080 video gives 337.
            maxVideoHeight = mediaHeight * maxVideoWidth / mediaWidth
        } else if (maxVideoWidth <= minVideoSize && maxVideoHeight > minVideoSize) {
            maxVideoWidth = mediaWidth * maxVideoHeight / mediaHeight
        }
        e(
            "===onVideoSizeChanged===",
            "real videoWidth is " + maxVideoWidth + " real videoHeight is " + maxVideoHeight
        )
        updateViewParams(maxVideoWidth, maxVideoHeight)
    }

    fun onVideoSize(width: Int, height: Int, forcePortrait: Boolean = false, saveSize: Boolean = true) {
        if (saveSize) {
            // Player-reported sizes are cached under lastUrl, while sizes read from the cache pass
            // saveSize false.
            VideoInfoData.putAsync(lastUrl, width, height)
        }
        // Skipped once the view has been sized for this URL; forcePortrait bypasses the gate.
        if (!shouldChangeVideoSize && !forcePortrait) {
            e("===onVideoSizeChanged===", "video size already changed...")
            return
        }
        var screenWidth = getScreenWidth(context)
        var screenHeight = getScreenHeight(context)
        // 竖屏模式下以较短的一边作为宽
        if (forcePortrait && screenWidth > screenHeight) {
            val temp = screenHeight
            screenHeight = screenWidth
            screenWidth = temp
        }
        e(
            "===onVideoSizeChanged===",
            "screenWidth " + screenWidth + " and screenHeight " + screenHeight
        )
        e("===onVideoSizeChanged===", "videoWidth $width and videoHeight $height")
        var displayWidth: Int
        var displayHeight: Int
        // A configured size in either dimension takes the keepVideoSize path, and otherwise the
        // video is fitted to the screen.
        if (videoHeight > 0 || videoWidth > 0) {
            keepVideoSize(width, height)
        } else {
            val screenScale = screenWidth.toFloat() / screenHeight
            val videoScale = width.toFloat() / height
            e(
                "===onVideoSizeChanged===",
                "screenScale $screenScale and videoScale $videoScale"
            )
            displayWidth = screenWidth
            displayHeight = screenHeight
            // On a 1080x1920 screen a 1920x1080 video has a larger ratio, 1.78 against 0.56, so it
            // spans the width at 1080x607.
            if (videoScale > screenScale) {
                displayHeight = height * displayWidth / width
            } else if (videoScale < screenScale) {
                displayWidth = width * displayHeight / height
            }
            updateViewParams(displayWidth, displayHeight)
        }
    }

    private fun updateViewParams(videoWidth: Int, videoHeight: Int) {
        val textureParams =
            mPlayerView?.textureView?.layoutParams as? LayoutParams
        val imageParams =
            mPlayerView?.cover?.layoutParams as? LayoutParams
        // Both children must carry RelativeLayout params; otherwise nothing changes and the size
        // gate stays open.
        if (textureParams == null || imageParams == null) {
            return
        }
        // The texture and the cover always get the same size, so the cover lines up exactly over
        // the video.
        textureParams.width = videoWidth
        textureParams.height = videoHeight
        mPlayerView?.textureView?.layoutParams = textureParams
        imageParams.width = videoWidth
        imageParams.height = videoHeight
        mPlayerView?.cover?.layoutParams = imageParams
        videoVm?.showCoverImage()
        e("===setCoverUrl===", "change visible to visible...")
        shouldChangeVideoSize = false
        e(
            "===onVideoSizeChanged===",
            "viewWidth is $videoWidth and viewHeight is $videoHeight"
        )
    }

    private var keepSize = false

    private fun setVideoSizeChangedListener() {
        mediaPlayer?.setOnVideoSizeChangedListener { iMediaPlayer, width, height, i2, i3 ->
            if (keepSize) {
                return@setOnVideoSizeChangedListener
            }
            if (!shouldChangeVideoSize) {
                return@setOnVideoSizeChangedListener
            }
            // Only URL sources use the reported rotation; 90 or 270 swap the dimensions, so a
            // 1920x1080 stream rotated 90 degrees is sized as 1080x1920.
            if (rotation != -1 && RegularUtils.isUrl(lastUrl)) {
                e("===onVideoSizeChanged===", "rotation is $rotation")
                if (rotation == 90 || rotation == 270) {
                    onVideoSize(height, width)
                } else {
                    onVideoSize(width, height)
                }
            } else {
                e("===onVideoSizeChanged===", "try it from net...")
                // Without a rotation, the size comes from VideoInfoCache rather than from the
                // player's own dimensions.
                VideoInfoCache.getVideoSizeFromCache(
                    lastUrl,
                    object : VideoInfoCache.VideoSizeListener() {
                        override fun onSize(width: Int, height: Int) {
                            onVideoSize(
                                width,
                                height,
                                saveSize = false
                            )
                        }
                    })
            }
        }
    }

    interface VideoUpdateListener
    fun setVideoUpdateListener(videoUpdateListener: VideoUpdateListener?) {}
    fun setVideoPauseListener(videoPauseListener: VideoPauseListener) {
        this.videoPauseListener = videoPauseListener
    }

    interface VideoBeginListener {
        fun onBegin(url: String?)
    }

    interface VideoPauseListener {
        fun onVideoPause(url: String?)
    }

    interface VideoCompleteListener {
        fun onComplete(url: String?)
    }

    interface PlayPositionListener {
        fun onPosition(position: Long, percentPosition: Long)
    }

    private var portraitModel = false

    init {
        // Each flag falls back to the field's current default when the attribute is absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IVideoView, defStyleAttr, 0)
        autoResume = ta.getBoolean(R.styleable.IVideoView_autoResume, autoResume)
        listMode = ta.getBoolean(R.styleable.IVideoView_listMode, listMode)
        showFullScreen = ta.getBoolean(R.styleable.IVideoView_showFullScreen, showFullScreen)
        keepSize = ta.getBoolean(R.styleable.IVideoView_keepSize, keepSize)
        portraitModel = ta.getBoolean(R.styleable.IVideoView_portraitModel, portraitModel)
        // Non-zero values here send onVideoSize to keepVideoSize instead of fitting the video to
        // the screen.
        videoWidth = ta.getInteger(6, 0)
        videoHeight = ta.getInteger(5, 0)
        // Editor previews inflate the layout without a binding or view model, so onFinishInflate
        // then skips the listener setup.
        if (!isInEditMode) {
            ta.recycle()
            videoVm = VideoPlayerVm(this)
            videoVm?.fullScreenVisible?.set(if (!showFullScreen) GONE else VISIBLE)
            mPlayerView =
                DataBindingUtil.inflate(
                    LayoutInflater.from(
                        context
                    ), R.layout.view_video_player, this, true
                )
            mPlayerView?.setViewModel(videoVm)
            mPlayerView?.executePendingBindings()
        } else {
            View.inflate(context, R.layout.view_video_player, this)
        }
    }

    /**
     * Runs on the main dispatcher, because it starts an activity and touches the player from the
     * size callback.
     */
    fun fullScreenMode() = GlobalScope.launch(Dispatchers.Main) {
        startWhenVisible = true
        kotlin.run {
            VideoInfoCache.getVideoSizeFromCache(
                lastUrl,
                object : VideoInfoCache.VideoSizeListener() {
                    override fun onSize(width: Int, height: Int) {
                        // A video taller than it is wide, such as 1080x1920, opens the portrait
                        // activity; square and landscape videos use the other activity.
                        val clazz =
                            if (height > width) PortraitFullScreenVideoActivity::class.java
                            else FullScreenVideoActivity::class.java
                        val intent = Intent(context, clazz)
                        val bundle = Bundle()
                        bundle.putString("coverUrl", lastCoverUrl)
                        bundle.putString("videoUrl", lastUrl)
                        bundle.putInt("width", width)
                        bundle.putInt("height", height)
                        intent.putExtras(bundle)
                        // pausePlay stores the position in playHistory before the player is
                        // released, and startWhenVisible makes this view play again once it is
                        // visible.
                        pausePlay()
                        releasePlayer()
                        context?.startActivity(intent)
                    }
                })
        }
    }

    fun contentView() = mPlayerView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls this after XML inflation, and the listeners need the bound TextureView and
        // SeekBar to exist.
        if (!isInEditMode && mPlayerView != null) {
            e("===IVideoView===", "after create...")
            addSurfaceViewCallback()
            initSeekBar()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor changes visibility; hiding pauses only a playing player
        // and flags it for restart.
        if (visibility != VISIBLE) {
            handler?.removeCallbacksAndMessages(this)
            if (mediaPlayer?.isPlaying?:false) {
                pausePlay()
                startWhenVisible = true
            }
        }
        // The restart goes through startPlay, so it builds a new player and resumes from
        // playHistory.
        if (visibility == VISIBLE && startWhenVisible) {
            startPlay()
            startWhenVisible = false
        }
    }
}
