/*
 * Converts design-unit values to screen pixels and applies them to views. It also wraps Glide
 * loading, click throttling and touch handling for use from layouts. Every length goes through
 * scale, with the screen size read at each call from IApplication.app. Layout-parameter edits all
 * pass through editParams, which supplies margin params to a view that has none. The margin
 * setters then act only on params that support margins.
 */
package top.talrator.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import kotlin.math.min

import top.talrator.glide.ImageLoader
import top.talrator.ibase.IApplication
import top.talrator.ibase.R

/*
 * The binding adapters of the app's layouts: the *ViewImpl bindings call these statically, e.g.
 * AutoLayoutKt.setMarginTop(view, 24). Layout values there are in design units: the design is
 * 1280 x 720 (landscape; a full-screen view is scaleWithWidth(1280, 720)). A value is scaled by
 * screen width / design width, so on a 1920 px wide screen 40 becomes 60.
 */

private const val DESIGN_WIDTH = 1280
private const val DESIGN_HEIGHT = 720

/**
 * px * screen / design. A non-zero value never scales down to 0, so 1 px lines stay visible. With
 * no screen size known (no application yet) the value is returned unscaled.
 */
private fun scale(px: Int, screen: Int, design: Int): Int {
    if (px == 0 || screen <= 0) return px
    // The product is computed as a Long so a large value times the screen size cannot overflow
    // Int. For example, 40 on a 1920 px screen is 40 * 1920 / 1280 = 60, while 1 on a 720 px
    // screen divides down to 0 and is then raised to 1.
    val scaled = (px.toLong() * screen / design).toInt()
    if (scaled == 0) return if (px > 0) 1 else -1
    return scaled
}

/**
 * A design-width value in screen pixels.
 */
fun getWidth(px: Int): Int = scale(px, CommonTools.getScreenWidth(IApplication.app), DESIGN_WIDTH)

/**
 * A design-height value in screen pixels (scaled by screen height / design height).
 */
fun getHeight(px: Int): Int = scale(px, CommonTools.getScreenHeight(IApplication.app), DESIGN_HEIGHT)

/**
 * The same scaling as an Int extension. Its JvmName avoids a clash with getWidth(Int), since an
 * Int receiver compiles to the same int parameter.
 */
@JvmName("intGetWidth")
fun Int.getWidth(): Int = getWidth(this)

/**
 * Property form, as in 40.width; its getter would also compile to a static method taking an int,
 * hence its own JvmName.
 */
val Int.width: Int
    @JvmName("intWidth")
    get() = getWidth(this)

/**
 * The smaller of the width and height scalings, so that a box scaled this way fits the screen on
 * both axes.
 */
private fun fitScale(px: Int): Int = min(getWidth(px), getHeight(px))

/**
 * A view without layout params yet (the root of a layout inflated without a parent) gets
 * wrap_content margin params, which its parent takes over when it is added.
 */
private fun View.editParams(change: ViewGroup.LayoutParams.() -> Unit) {
    val lp = layoutParams ?: ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    lp.change()
    // Assigning the params back makes the view request a new layout and installs params created
    // above.
    layoutParams = lp
}

/**
 * Margins are set only where the parent's layout params have them.
 */
private fun View.marginParams(change: ViewGroup.MarginLayoutParams.() -> Unit) = editParams {
    (this as? ViewGroup.MarginLayoutParams)?.change()
}

/**
 * Negative sizes are the MATCH_PARENT / WRAP_CONTENT constants and stay as they are.
 */
private fun sizeOf(px: Int): Int = if (px < 0) px else getWidth(px)

/**
 * Margins scale by screen width like every other length here, vertical ones included.
 */
fun setMarginTop(view: View, px: Int) = view.marginParams { topMargin = getWidth(px) }

fun setMarginBottom(view: View, px: Int) = view.marginParams { bottomMargin = getWidth(px) }

fun setMarginLeft(view: View, px: Int) = view.marginParams {
    leftMargin = getWidth(px)
    // marginStart gets the same value so a start margin set earlier cannot override the new left
    // one; the right margin below does the same with the end margin.
    marginStart = leftMargin
}

fun setMarginRight(view: View, px: Int) = view.marginParams {
    rightMargin = getWidth(px)
    marginEnd = rightMargin
}

fun setPadding(view: View, px: Int) {
    val p = getWidth(px)
    view.setPadding(p, p, p, p)
}

/**
 * Each single-side setter keeps the other three current paddings.
 */
fun setPaddingTop(view: View, px: Int) {
    view.setPadding(view.paddingLeft, getWidth(px), view.paddingRight, view.paddingBottom)
}

fun setPaddingBottom(view: View, px: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, getWidth(px))
}

fun setPaddingLeft(view: View, px: Int) {
    view.setPadding(getWidth(px), view.paddingTop, view.paddingRight, view.paddingBottom)
}

fun setPaddingRight(view: View, px: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop, getWidth(px), view.paddingBottom)
}

fun setPaddingVertical(view: View, px: Int) {
    val p = getWidth(px)
    view.setPadding(view.paddingLeft, p, view.paddingRight, p)
}

fun setWidth(view: View, px: Int) = view.editParams { width = sizeOf(px) }

/**
 * Heights also scale by screen width, not by getHeight.
 */
fun setHeight(view: View, px: Int) = view.editParams { height = sizeOf(px) }

/**
 * Width and height both scaled by the screen width, so the box keeps its design proportions.
 */
fun scaleWithWidth(view: View, width: Int, height: Int) = view.editParams {
    this.width = sizeOf(width)
    this.height = sizeOf(height)
}

/**
 * With fit set (non-zero), the box is scaled by the smaller of the width and height scalings and so
 * never runs off the screen on either axis (icons and pictures); with 0 it is the same as the
 * two-value form.
 */
fun scaleWithWidth(view: View, width: Int, height: Int, fit: Int) {
    scaleWithWidth(view, width, height, fit != 0)
}

fun scaleWithWidth(view: View, width: Int, height: Int, fit: Boolean) {
    if (!fit) {
        scaleWithWidth(view, width, height)
        return
    }
    view.editParams {
        // On a 2400 x 1080 screen, 100 scales to 187 by width and 150 by height, so 150 is used;
        // negative size constants pass through unchanged.
        this.width = if (width < 0) width else fitScale(width)
        this.height = if (height < 0) height else fitScale(height)
    }
}

/**
 * The size is in design units and set in screen pixels.
 */
fun setTextSize(view: TextView, size: Int) {
    // The pixel unit applies the scaled value as it is, without the user's font scale on top.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidth(size).toFloat())
}

fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}

/**
 * A drawable or color resource id, or else a color value (e.g. from Color.parseColor); 0 clears
 * the background.
 */
fun setBackground(view: View, background: Int) {
    // A value that names no resource throws NotFoundException and so falls through to being used
    // as a color.
    try {
        view.setBackgroundResource(background)
    } catch (e: Resources.NotFoundException) {
        view.setBackgroundColor(background)
    }
}

/**
 * A drawable resource id; null, 0 or a negative value (the title bar's -100 "no icon") clears the image.
 */
fun setSrc(view: ImageView, resId: Int?) {
    if (resId == null || resId <= 0) {
        view.setImageDrawable(null)
    } else {
        view.setImageResource(resId)
    }
}

fun setBold(view: TextView, bold: Boolean) {
    view.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
}

fun setOnClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

/**
 * Clicks less than interval ms after the last one that was passed on are dropped.
 */
fun setOnClickWithInterval(view: View, listener: View.OnClickListener?, interval: Int) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    // Each call captures its own lastClickAt in the new listener, so the throttle is per view and
    // restarts whenever the listener is set again.
    var lastClickAt = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click has passed yet, so the first click always goes through. With interval
        // 500, clicks at 1000, 1300 and 1600 ms pass the first and third.
        if (lastClickAt == 0L || now - lastClickAt >= interval) {
            lastClickAt = now
            listener.onClick(it)
        }
    }
}

fun loadImage(view: ImageView, url: String?) {
    // The cast selects the Any? overload; without it, the call would resolve back to this same
    // function.
    loadImage(view, url as Any?)
}

/**
 * Anything Glide loads: a url, a File, a Uri or a resource id. Null, a model that fails to load
 * (e.g. "") and a load in progress show the picture the layout gave the view (e.g. the default
 * avatar), kept from the first load.
 */
fun loadImage(view: ImageView, model: Any?) {
    // The view's first drawable is cached under the layout_image tag, so later loads reuse it
    // instead of an image loaded since. A view with no drawable caches a transparent one.
    val layoutImage = view.getTag(R.id.layout_image) as? Drawable
        ?: (view.drawable ?: ColorDrawable(Color.TRANSPARENT)).also { view.setTag(R.id.layout_image, it) }
    Glide.with(view).load(model).placeholder(layoutImage).fallback(layoutImage).error(layoutImage).into(view)
}

/**
 * Loads the image decoded at (width x height) design units. Images on the AliYun server are asked
 * for at that size already.
 */
fun loadImageWithSize(view: ImageView, url: String?, width: Int, height: Int) {
    // Both sides use the width scaling. The scaled size goes both into the URL and into Glide's
    // override, so the bitmap is decoded at that size.
    val w = getWidth(width)
    val h = getWidth(height)
    Glide.with(view)
        .load(ImageLoader.resizedUrl(url, w, h))
        .apply(RequestOptions().override(w, h))
        .into(view)
}

/**
 * A square of size x size design units.
 */
fun loadImageWithSize(view: ImageView, url: String?, size: Int) {
    loadImageWithSize(view, url, size, size)
}

/**
 * Center-cropped with all four corners rounded by radius design units.
 */
fun loadWithCorner(view: ImageView, url: String?, radius: Int) {
    Glide.with(view)
        .load(url)
        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(maxOf(1, getWidth(radius)))))
        .into(view)
}

/**
 * As the three-value form, with the picture inset by margin design units on every side (the
 * ImageView's padding).
 */
fun loadWithCorner(view: ImageView, url: String?, radius: Int, margin: Int) {
    setPadding(view, margin)
    loadWithCorner(view, url, radius)
}

/**
 * The first frame of a video: from the AliYun snapshot service for videos there, else decoded
 * from the video itself.
 */
fun loadVideoCover(view: ImageView, url: String?) {
    // A non-null result means a snapshot address exists for this URL; otherwise frameOf(0) asks
    // Glide for the frame at time 0.
    val snapshot = ImageLoader.videoSnapshotUrl(url)
    if (snapshot != null) {
        loadImage(view, snapshot)
    } else {
        Glide.with(view).load(url).apply(RequestOptions.frameOf(0)).into(view)
    }
}

/**
 * While disable is true, a touch on the view keeps its parents (pagers, scroll views) from taking
 * the gesture over.
 */
@SuppressLint("ClickableViewAccessibility")
fun disableParentTouch(view: View, disable: Boolean) {
    if (!disable) {
        view.setOnTouchListener(null)
        return
    }
    view.setOnTouchListener { v, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // The request is sent on down and on every move, because a parent clears the disallow
            // flag at the start of each gesture. Returning false leaves the event to the view's
            // own handling.
            v.parent?.requestDisallowInterceptTouchEvent(true)
        }
        false
    }
}

/**
 * A spacer as tall as the system status bar, for layouts drawn under it; 0 collapses it.
 */
fun statusBarView(view: View, show: Int) {
    var height = 0
    if (show != 0) {
        val res = view.resources
        // The platform dimension is looked up by name; when it is not found, the spacer stays 0
        // high.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) height = res.getDimensionPixelSize(id)
    }
    // Only the height changes; the width stays as the layout set it, or wrap_content for a view
    // without params.
    view.editParams { this.height = height }
}
