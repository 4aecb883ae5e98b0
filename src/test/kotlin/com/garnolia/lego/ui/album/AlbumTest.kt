package com.garnolia.lego.ui.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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

        clickText(album.window.decorView, "所有图片")
        waitFor { texts(album).containsAll(listOf("所有图片", "3", "Camera", "2", "Screenshots", "1")) }
        clickText(album.window.decorView, "Screenshots")
        waitFor { boxes(album).size == 1 }
        boxes(album)[0].performClick()
        idle()
        assertTrue(texts(album).contains("完成(1/2)"))

        clickText(album.window.decorView, "预览(1)")
        val previewIntent = shadowOf(album).nextStartedActivityForResult
        val preview = launch(AlbumPreviewActivity::class.java, previewIntent.intent)
        assertTrue(texts(preview).contains("1/1"))
        clickText(preview.window.decorView, "完成")
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        shadowOf(album).receiveResult(previewIntent.intent, Activity.RESULT_OK, null)

        assertTrue(album.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        assertEquals(listOf(shot.absolutePath to shotId), result(album)!!.map { it.imageUri to it.imageId })
        assertFalse(shadowOf(album).resultIntent.getBooleanExtra("isVideo", true))
    }

    @Test
    fun aTickOverTheLimitIsUndone() {
        val media = media()
        val first = media.add(false, file("a.png"), "Camera", 1)
        media.add(false, file("b.png"), "Camera", 2)
        val album = album() // the avatar asks with no extras: one picture
        waitFor { boxes(album).size == 2 }
        boxes(album).forEach { it.performClick(); idle() }
        assertEquals(listOf(true, false), boxes(album).map { it.isChecked }) // newest first: b, then a undone
        assertTrue(texts(album).contains("完成(1/1)"))
        clickText(album.window.decorView, "完成(1/1)")
        assertEquals(listOf(first + 1), result(album)!!.map { it.imageId })
    }

    @Test
    fun onlyAnMp4VideoIsReturned() {
        val media = media()
        val avi = media.add(true, file("clip.avi"), "Movies", 1)
        val mp4 = media.add(true, file("clip.mp4"), "Movies", 2)
        val album = album("maxPicture" to 9, "showVideo" to true)
        clickText(album.window.decorView, "视频")
        val list = { (album.supportFragmentManager.fragments.first { it.isVisible } as AlbumVideoFragment).contentView!!.list!!.mRecyclerView!! }
        val rows = { list().let { l -> (0 until l.childCount).map { l.getChildAt(it) }.filter { it.hasOnClickListeners() } } }
        waitFor { rows().size == 2 }

        rows()[1].performClick() // ids run newest first: the .avi is second
        val aviPreview = shadowOf(album).nextStartedActivityForResult.intent
        val refused = launch(AlbumPreviewActivity::class.java, aviPreview)
        assertEquals(avi, aviPreview.getParcelableArrayListExtra<MediaItemModel>("list")!![0].imageId)
        clickText(refused.window.decorView, "完成")
        assertEquals("请选择 mp4 格式的视频", latestToast())
        assertFalse(refused.isFinishing)

        rows()[0].performClick()
        val mp4Preview = shadowOf(album).nextStartedActivityForResult.intent
        val accepted = launch(AlbumPreviewActivity::class.java, mp4Preview)
        clickText(accepted.window.decorView, "完成")
        assertTrue(accepted.isFinishing)
        shadowOf(album).receiveResult(mp4Preview, Activity.RESULT_OK, null)
        assertEquals(listOf(mp4), result(album)!!.map { it.imageId })
        assertTrue(shadowOf(album).resultIntent.getBooleanExtra("isVideo", false))
    }

    @Test
    fun deniedStorageClosesTheAlbum() {
        media(grant = false).add(false, file("a.png"), "Camera", 1)
        val album = album()
        val request = shadowOf(album).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 })
        assertTrue(album.isFinishing)
        assertEquals(0, boxes(album).size)
    }
}
