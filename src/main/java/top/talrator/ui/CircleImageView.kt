/*
 * Clips an ImageView to a circle. onSizeChanged rebuilds the path from the content box inside the
 * padding on every size change, and onDraw clips the canvas to that path around the normal image
 * drawing. A view whose content box has no area keeps an empty path and draws unclipped.
 */
package top.talrator.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView drawn inside the largest circle its box holds. Without an android:scaleType the
 * image is center-cropped, so it fills the circle.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val circle = Path()

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            scaleType = ScaleType.CENTER_CROP
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        val contentW = w - paddingLeft - paddingRight
        val contentH = h - paddingTop - paddingBottom
        if (contentW > 0 && contentH > 0) {
            // For a 100 x 60 content box with padding 10, the circle is centred at (60, 40) with
            // radius 30.
            circle.addCircle(
                paddingLeft + contentW / 2f,
                paddingTop + contentH / 2f,
                minOf(contentW, contentH) / 2f,
                Path.Direction.CW
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (circle.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // Restoring to the saved count keeps the clip from affecting later drawing on this canvas.
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
