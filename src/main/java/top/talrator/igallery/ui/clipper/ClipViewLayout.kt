/*
 * Lets the user frame part of a picture. The file is decoded at a bounded size with its EXIF turn
 * applied, then scaled so it just covers a centered frame. Drag and pinch gestures change one
 * Matrix, which both the ImageView and clip() use. onSizeChanged places the frame and fitImage
 * sets the starting scale, and every gesture step ends in keepFrameCovered, so no edge of the
 * frame is left uncovered. clip() redraws the bitmap through the same matrix onto a canvas shifted
 * to the frame, so what is shown is what is returned, and the inner overlay reads the same frame
 * rect to shade around it.
 */
package top.talrator.igallery.ui.clipper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.media.ExifInterface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image under a clip frame; the image is moved and pinch-zoomed under the frame, and
 * clip() returns the part inside it.
 *
 * The frame is a circle, or a 4:3 rectangle when the view's id is named "rectangle" (the clip
 * screen's layout has one view of each and shows one). The circle clips to the square around it,
 * ready to be saved as a JPEG. The image always covers the frame.
 */
class ClipViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView = ImageView(context)
    /**
     * The single transform from bitmap pixels to view pixels. It holds only scale and translation,
     * because decode bakes any rotation into the bitmap, and that is what lets currentScale read
     * the X scale alone.
     */
    private val imageMatrix = Matrix()
    /**
     * Frame in view coordinates, set in onSizeChanged. It stays empty until the first layout, so
     * fitImage and clip() do nothing useful before then.
     */
    private val frame = RectF()
    private var bitmap: Bitmap? = null
    /**
     * Scale at which the bitmap just covers the frame, set by fitImage; pinch zoom is held between
     * this and MAX_ZOOM times it.
     */
    private var minScale = 1f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Id of the finger that drags, so a second finger added for pinching does not move the image
     * by itself.
     */
    private var dragPointer = MotionEvent.INVALID_POINTER_ID
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = currentScale()
            // Never smaller than the frame, never more than 8 times the fitting size.
            val factor = detector.scaleFactor.coerceIn(minScale / scale, minScale * MAX_ZOOM / scale)
            imageMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepFrameCovered()
            return true
        }
    })

    init {
        imageView.scaleType = ImageView.ScaleType.MATRIX
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(FrameOverlay(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setBackgroundColor(Color.BLACK)
    }

    private fun isRectangle(): Boolean {
        if (id == View.NO_ID) return false
        // getResourceEntryName throws for an id that is not a resource, such as one made at run
        // time, and that case counts as a circle.
        return try {
            resources.getResourceEntryName(id) == "rectangle"
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Loads the image file at path (turned as its EXIF data says), or clears the view for null or
     * an unreadable file.
     */
    fun setImagePath(path: String?) {
        // fitImage below resets the matrix, so any earlier move or zoom is dropped together with
        // the old image.
        bitmap = path?.let { decode(it) }
        imageView.setImageBitmap(bitmap)
        fitImage()
    }

    private fun decode(path: String): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // kept.
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options()
        var sample = 1
        // Doubles the sample while halving once more would still leave a side at or above
        // MAX_DECODE. Example: a 5000 by 3000 file stops at sample 2 and decodes to 2500 by 1500;
        // each decoded side stays below twice MAX_DECODE.
        while (bounds.outWidth / (sample * 2) >= MAX_DECODE || bounds.outHeight / (sample * 2) >= MAX_DECODE) {
            sample *= 2
        }
        options.inSampleSize = sample
        val decoded = BitmapFactory.decodeFile(path, options) ?: return null
        // A file whose EXIF cannot be read is shown as decoded, without turning.
        val degrees = try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return decoded
        val rotate = Matrix()
        rotate.postRotate(degrees)
        // Turning here rather than in imageMatrix keeps the width and height of the bitmap
        // matching what the user sees, which fitImage and clip() rely on.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, rotate, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 1000 by 1600 view has a margin of 100, so a circle frame is 800 wide and a
        // rectangle frame is 800 by 600, both centered.
        val margin = w / 10f
        val width = w - 2 * margin
        val frameW: Float
        val frameH: Float
        if (isRectangle()) {
            frameW = min(width, (h - 2 * margin) * 4 / 3)
            frameH = frameW * 3 / 4
        } else {
            frameW = min(width, h - 2 * margin)
            frameH = frameW
        }
        frame.set((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2)
        fitImage()
    }

    /**
     * The image's smallest size that covers the frame, centered on it.
     */
    private fun fitImage() {
        val bmp = bitmap
        imageMatrix.reset()
        // Without a bitmap, or before layout, the matrix is left as identity.
        if (bmp != null && frame.width() > 0 && bmp.width > 0 && bmp.height > 0) {
            // Takes the larger of the two ratios so that both sides cover the frame. Example: an
            // 800 by 800 frame and a 1000 by 2000 bitmap give 0.8, so the image becomes 800 by
            // 1600, with its extra height split above and below the frame.
            minScale = max(frame.width() / bmp.width, frame.height() / bmp.height)
            imageMatrix.postScale(minScale, minScale)
            imageMatrix.postTranslate(
                frame.centerX() - bmp.width * minScale / 2,
                frame.centerY() - bmp.height * minScale / 2
            )
        }
        imageView.imageMatrix = imageMatrix
        imageView.invalidate()
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /**
     * Moves the image back so no part of the frame is left uncovered.
     */
    private fun keepFrameCovered() {
        val bmp = bitmap ?: return
        val bounds = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
        imageMatrix.mapRect(bounds)
        var dx = 0f
        var dy = 0f
        // Each image edge that has moved inside the frame is pushed back to the frame edge.
        if (bounds.left > frame.left) dx = frame.left - bounds.left
        if (bounds.right < frame.right) dx = frame.right - bounds.right
        if (bounds.top > frame.top) dy = frame.top - bounds.top
        if (bounds.bottom < frame.bottom) dy = frame.bottom - bounds.bottom
        imageMatrix.postTranslate(dx, dy)
        imageView.imageMatrix = imageMatrix
        imageView.invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        // The detector sees every event first, so a pinch is tracked even while a drag runs.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(event, 0)
            MotionEvent.ACTION_POINTER_UP -> {
                // The drag goes on with a finger still down.
                if (event.getPointerId(event.actionIndex) == dragPointer) {
                    // If the lifted finger has index 0, the drag moves to index 1; otherwise it
                    // moves to index 0. Either finger is still down.
                    startDrag(event, if (event.actionIndex == 0) 1 else 0)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(dragPointer)
                // Moves pause while a pinch is in progress, but lastX and lastY below keep
                // following the finger, so the image does not jump when the pinch ends.
                if (index >= 0 && !scaleDetector.isInProgress) {
                    imageMatrix.postTranslate(event.getX(index) - lastX, event.getY(index) - lastY)
                    keepFrameCovered()
                }
                if (index >= 0) {
                    lastX = event.getX(index)
                    lastY = event.getY(index)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragPointer = MotionEvent.INVALID_POINTER_ID
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private fun startDrag(event: MotionEvent, index: Int) {
        dragPointer = event.getPointerId(index)
        lastX = event.getX(index)
        lastY = event.getY(index)
    }

    /**
     * The image under the frame at the image's own resolution (at most 1080 pixels a side), or
     * null without an image.
     */
    fun clip(): Bitmap? {
        val bmp = bitmap ?: return null
        if (frame.width() <= 0 || frame.height() <= 0) return null
        val scale = currentScale()
        // Frame size in bitmap pixels. Example: an 800 by 600 frame at scale 0.5 covers 1600 by
        // 1200 bitmap pixels; shrink is 1080 / 1600, so the output is 1080 by 810.
        var outW = frame.width() / scale
        var outH = frame.height() / scale
        val shrink = min(1f, MAX_OUTPUT / max(outW, outH))
        outW *= shrink
        outH *= shrink
        val width = max(1, outW.roundToInt())
        val height = max(1, outH.roundToInt())
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // White lies under the bitmap, so transparent pixels come out white.
        canvas.drawColor(Color.WHITE)
        // The canvas scales first and then translates, so the frame's top left maps to 0,0 and the
        // frame's size maps to the output size. Drawing through imageMatrix then lands exactly
        // what the view shows inside the frame.
        canvas.scale(width / frame.width(), height / frame.height())
        canvas.translate(-frame.left, -frame.top)
        canvas.drawBitmap(bmp, imageMatrix, Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG))
        return out
    }

    /**
     * Darkens everything but the frame and outlines it.
     */
    private inner class FrameOverlay(context: Context) : View(context) {
        private val shade = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
        private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = max(1f, resources.displayMetrics.density)
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (frame.isEmpty) return
            path.reset()
            // EVEN_ODD leaves unfilled the area covered by both the full rectangle and the frame
            // shape, so only the outside is shaded.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (isRectangle()) {
                path.addRect(frame, Path.Direction.CW)
                canvas.drawPath(path, shade)
                canvas.drawRect(frame, border)
            } else {
                path.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW)
                canvas.drawPath(path, shade)
                // The radius is half the frame width; for a circle frame, width and height are
                // equal.
                canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, border)
            }
        }
    }

    private companion object {
        const val MAX_DECODE = 2048
        const val MAX_OUTPUT = 1080f
        const val MAX_ZOOM = 8f
    }
}
