package com.garnolia.lego.ui.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import com.garnolia.lego.model.album.MediaItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 34: picking pictures or a video from the device's album, as the avatar and submit-work screens ask for it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest : AppTest() {

    private fun file(name: String): File {
        val file = File(app.getExternalFilesDir("DCIM"), name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun media(grant: Boolean = true): MediaStoreHost {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return MediaStoreHost.install()
    }

    private fun album(vararg extras: Pair<String, Any>): AlbumActivity {
        val intent = Intent(app, AlbumActivity::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Boolean) }
        return launch(AlbumActivity::class.java, intent)
    }

    private fun <T : View> views(root: View, cls: Class<T>): List<T> =
        if (cls.isInstance(root)) listOf(cls.cast(root)!!)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), cls) } } ?: emptyList()

    private fun click(activity: Activity, text: String) = views(activity.window.decorView, TextView::class.java)
        .first { it.text.toString() == text && it.isShown }.performClick()

    private fun boxes(album: AlbumActivity) = views(album.window.decorView, CheckBox::class.java)

    private fun result(activity: Activity) = shadowOf(activity).resultIntent?.getParcelableArrayListExtra<MediaItemModel>("list")

    @Test
    fun picksFromAFolderPreviewsAndReturnsTheSelection() {
        val media = media()
        media.add(false, file("a.png"), "Camera", 1)
        media.add(false, file("b.png"), "Camera", 2)
        val shot = file("c.png")
        val shotId = media.add(false, shot, "Screenshots", 3)
        val album = album("maxPicture" to 2)
        waitFor { boxes(album).size == 3 }
        println(texts(album))

        click(album, "所有图片")
        waitFor { texts(album).contains("Screenshots") }
        println(texts(album))
        click(album, "Screenshots")
        waitFor { boxes(album).size == 1 }
        boxes(album)[0].performClick()
        idle()
        println(texts(album))

        click(album, "预览(1)")
        val previewIntent = shadowOf(album).nextStartedActivityForResult
        val preview = launch(AlbumPreviewActivity::class.java, previewIntent.intent)
        assertTrue(texts(preview).contains("1/1"))
        click(preview, "完成")
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        shadowOf(album).receiveResult(previewIntent.intent, Activity.RESULT_OK, null)

        assertTrue(album.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        assertEquals(listOf(shot.absolutePath to shotId), result(album)!!.map { it.imageUri to it.imageId })
        assertFalse(shadowOf(album).resultIntent.getBooleanExtra("isVideo", true))
    }
}
