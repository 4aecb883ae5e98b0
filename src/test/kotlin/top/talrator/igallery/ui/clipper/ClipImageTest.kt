/*
 * Tests the crop screen on a solid blue 800 x 600 PNG, drawn and decoded with native graphics.
 * clip opens the screen with a path and a circle flag. done taps the title bar's confirm text,
 * waits for the screen to finish and decodes the JPEG it saved in the external cache. The tests
 * check the shape and pixels of each crop, and that back or a missing path cancels.
 */
package top.talrator.igallery.ui.clipper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.KeyEvent
import com.garnolia.lego.AppTest
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Cropping a picture (as the avatar flow does after the album) in a circle or a 4:3 frame. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipImageTest : AppTest() {

    private fun picture(): String {
        val file = File(app.getExternalFilesDir("DCIM"), "photo.png")
        // 800 x 600 is itself 4:3, and a single colour means any pixel inside the crop can be
        // checked.
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun clip(path: String?, circle: Boolean = true): ClipImageActivity =
        launch(ClipImageActivity::class.java, Intent(app, ClipImageActivity::class.java).putExtra("path", path).putExtra("circle", circle))

    /** Crops with the title bar's right text and returns the saved picture. */
    private fun done(clipper: ClipImageActivity): Bitmap {
        clickText(clipper.window.decorView, "完成")
        waitFor { clipper.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(clipper).resultCode)
        val saved = shadowOf(clipper).resultIntent.getStringExtra("path")!!
        // The result must be a JPEG written directly into the external cache directory.
        assertTrue(saved.endsWith(".jpg") && File(saved).parentFile == app.externalCacheDir)
        return BitmapFactory.decodeFile(saved)
    }

    @Test
    fun cropsInACircleOrARectangleAndSavesTheResult() {
        val circle = done(clip(picture()))
        assertEquals(circle.width, circle.height)
        // The centre lies inside the circle whatever the crop's size.
        val middle = circle.getPixel(circle.width / 2, circle.height / 2)
        assertTrue(Color.blue(middle) > 240 && Color.red(middle) < 16) // the photo's pixels, not the frame's shade

        val rectangle = done(clip(picture(), circle = false))
        // The 4:3 ratio is checked without division; for example, 800 x 600 gives 2400 on both
        // sides.
        assertEquals(4 * rectangle.height, 3 * rectangle.width)
    }

    @Test
    fun backOrAMissingPathCancels() {
        val clipper = clip(picture())
        // Back cancels with RESULT_CANCELED instead of saving a crop.
        clipper.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(clipper.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clipper).resultCode)

        // Without a path extra, the screen finishes at once and never sets its content view.
        val missing = launch(ClipImageActivity::class.java)
        assertTrue(missing.isFinishing)
        assertNull(missing.contentView)
    }
}
