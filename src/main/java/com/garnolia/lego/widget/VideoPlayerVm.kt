/*
 * Drives the bound UI state of a video player. Observable fields hold the time labels, cover and
 * seek bar visibility, play/pause icon, speed label and per-speed highlight colours, while play,
 * pause, speed and tap actions go to the IVideoView. The content view's bottom bar, its play icon
 * and any views from addAlphaView fade together. lastAlpha records whether they stand shown (1) or
 * hidden (0), and each beginAlphaController call flips it. Starting playback or fading the
 * controls in posts a runnable on the handler that fades them out after a delay, and cancels
 * earlier posts.
 */
package com.garnolia.lego.widget

import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.garnolia.lego.R
import top.talrator.ibase.base.BaseViewModel

class VideoPlayerVm(private val iVideoView: IVideoView) : BaseViewModel() {
    val totalTime: ObservableField<String> = ObservableField("")
    val coverImageUrl = ObservableField("")
    val speed = ObservableField("1.0X")
    val seekBarVisible = ObservableInt(View.INVISIBLE)
    val fullScreenVisible = ObservableInt(View.GONE)
    val playIcon = ObservableInt(R.drawable.play)
    val currentWatchedTime = ObservableField("00:00")
    val coverImageVisible = ObservableInt(View.INVISIBLE)

    val speedVisible = ObservableInt(View.GONE)
    var speedClickListener: View.OnClickListener? = null
    var videoViewClickListener: View.OnClickListener? = null

    val speedTwo = ObservableInt(R.color.hint_text_color)
    val speedOneFive = ObservableInt(R.color.hint_text_color)
    val speedOneTwoFive = ObservableInt(R.color.hint_text_color)
    val speedOne = ObservableInt(R.color.primary_text_color)
    val speedZeroSevenFive = ObservableInt(R.color.hint_text_color)
    val speedZeroFive = ObservableInt(R.color.hint_text_color)

    private var alphaRunnable: Runnable? = null
    private var alphaViewList: ArrayList<View>? = null
    /**
     * Opacity the controls were last animated to, where 1 is shown and 0 is hidden; it picks the
     * direction of the next fade.
     */
    private var lastAlpha = 1f

    /**
     * Time in ms the controls stay up before the auto-hide runnable fires; after a fade-in the
     * wait becomes 1000 + 3000 = 4000 ms because it counts from the start of the animation.
     */
    private val alphaDelay: Long = 3000

    fun showCoverImage() {
        coverImageVisible.set(View.VISIBLE)
        seekBarVisible.set(View.INVISIBLE)
    }

    fun playVideo() {
        // The icon doubles as the play state: the pause drawable means playback is running, so a
        // tap pauses; any other icon starts playback.
        if (playIcon.get() == R.drawable.pause) {
            onVideoPause()
            iVideoView.pausePlay()
        } else {
            onVideoStart()
            // With no media player yet beginPlay is called, and an existing player gets startPlay
            // instead.
            if (iVideoView.getMediaPlayer() == null) {
                iVideoView.beginPlay()
            } else {
                iVideoView.startPlay()
            }
        }
    }

    fun reset(){
        seekBarVisible.set(View.INVISIBLE)
        playIcon.set(R.drawable.play)
        coverImageVisible.set(View.INVISIBLE)
        // With lastAlpha at 1 the next beginAlphaController call treats the controls as shown and
        // fades them out.
        lastAlpha = 1f
        currentWatchedTime.set("00:00")
    }

    fun onVideoPause() {
        playIcon.set(R.drawable.play)
    }

    fun onVideoStart() {
        playIcon.set(R.drawable.pause)
        alphaController()
    }

    fun alphaController() {
        // Handler() binds to the calling thread's Looper, so the first call must come from a
        // thread that has one, such as the main thread; later calls reuse the same handler and
        // runnable.
        handler = handler ?: Handler()
        alphaRunnable = alphaRunnable ?: alphaRunnable()
        // Clearing every pending post first means repeated starts restart the countdown rather
        // than stacking several fade-outs.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(alphaRunnable, alphaDelay)
    }

    private fun alphaRunnable(): Runnable {
        return object : Runnable {
            override fun run() {
                beginAlphaController()
            }
        }
    }

    fun fullScreen() {
        iVideoView.fullScreenMode()
    }

    fun speedClick(view: View) {
        speedVisible.set(View.VISIBLE)
        // A 100 ms fade-out with fillAfter keeps the bar and icon hidden while the speed panel is
        // open; lastAlpha is left as it was, so selectSpeed sets it to 0 afterwards.
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 100
        iVideoView.contentView()?.bottom?.startAnimation(alphaAnimation)
        iVideoView.contentView()?.playIcon?.startAnimation(alphaAnimation)
        speedClickListener?.onClick(view)
    }

    fun selectSpeed(speed: Float) {
        // All six highlights return to the hint colour first, so after the when exactly one holds
        // the primary colour.
        speedTwo.set(R.color.hint_text_color)
        speedOneFive.set(R.color.hint_text_color)
        speedOneTwoFive.set(R.color.hint_text_color)
        speedOne.set(R.color.hint_text_color)
        speedZeroSevenFive.set(R.color.hint_text_color)
        speedZeroFive.set(R.color.hint_text_color)

        // Floats are matched exactly; any value not listed, 1f among them, shows "1.0X" and
        // highlights speedOne, while setSpeed still receives the value as passed.
        when (speed) {
            2f -> {
                this.speed.set("2.0X")
                speedTwo.set(R.color.primary_text_color)
            }
            1.5f -> {
                this.speed.set("1.5X")
                speedOneFive.set(R.color.primary_text_color)
            }
            1.25f -> {
                this.speed.set("1.25X")
                speedOneTwoFive.set(R.color.primary_text_color)
            }
            0.75f -> {
                this.speed.set("0.75X")
                speedZeroSevenFive.set(R.color.primary_text_color)
            }
            0.5f -> {
                this.speed.set("0.5X")
                speedZeroFive.set(R.color.primary_text_color)
            }
            else -> {
                this.speed.set("1.0X")
                speedOne.set(R.color.primary_text_color)
            }
        }

        iVideoView.setSpeed(speed)
        speedVisible.set(View.GONE)
        // Matches the opacity left by speedClick's fade-out, so the next call fades the controls
        // back in and schedules the auto-hide.
        lastAlpha = 0f
        beginAlphaController()
    }

    fun videoViewClick(view: View) {
        // A tap while the speed panel is open only closes it and restores the controls; otherwise
        // the tap toggles the controls and is passed on to videoViewClickListener.
        if (speedVisible.get() == View.VISIBLE) {
            speedVisible.set(View.GONE)
            lastAlpha = 0f
            beginAlphaController()
        } else {
            beginAlphaController()
            videoViewClickListener?.onClick(view)
        }
    }

    fun addAlphaView(view: View?) {
        if (view != null) {
            // The list is created on the first non-null view; null views are ignored, and a view
            // added twice is animated twice.
            if (alphaViewList == null) alphaViewList = ArrayList()
            alphaViewList?.add(view)
        }
    }

    // Fades the controls in when hidden (then schedules fade-out), or fades them out when shown.
    private fun beginAlphaController() {
        // Example: with lastAlpha 0 the views animate 0→1, lastAlpha becomes 1 and a hide is
        // posted 4000 ms ahead; with lastAlpha 1 they animate 1→0, lastAlpha becomes 0 and nothing
        // is posted.
        val mAlpha = if (lastAlpha < 1f) 1f else 0f
        // One animation object is shared by every view so that they fade in step.
        val alphaAnimation = AlphaAnimation(lastAlpha, mAlpha)
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 1000
        iVideoView.contentView()?.bottom?.startAnimation(alphaAnimation)
        iVideoView.contentView()?.playIcon?.startAnimation(alphaAnimation)
        alphaViewList?.forEach {
            it.startAnimation(alphaAnimation)
        }

        if (lastAlpha < 1f) {
            lastAlpha = 1f
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(alphaRunnable, alphaAnimation.duration + alphaDelay)
        } else {
            lastAlpha = 0f
        }
    }
}
