/*
 * Tests the album picker against a MediaStoreHost that each test fills with pictures and videos at
 * increasing taken times. The album is launched with the extras a caller would set, and taps go
 * through the real views. Selection state is read from the checkboxes in the window. The preview
 * screen is launched by hand from the intent the album started, its result is passed back to the
 * album, and the album's result intent is decoded into picked ids and a video flag.
 */
package com.garnolia.lego.ui.album

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import com.garnolia.lego.model.album.MediaItemModel
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Picking pictures or a video from the device's album, as the avatar and submit-work screens ask for it. */
class AlbumTest : AppTest() {

    /**
     * setClass points the caller's intent, extras included, at the album.
     */
    private fun album(intent: Intent = Intent()) = launch(AlbumActivity::class.java, intent.setClass(app, AlbumActivity::class.java))

    /**
     * Collects checkboxes depth-first in child order, so the grid's on-screen order gives the list
     * order; a view that is neither a CheckBox nor a group yields nothing.
     */
    private fun boxes(root: View): List<CheckBox> = if (root is CheckBox) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { boxes(g.getChildAt(it)) } } ?: emptyList()

    private fun boxes(album: AlbumActivity) = boxes(album.window.decorView)

    /** The album's answer: the picked ids, and whether they are a video. */
    private fun result(album: Activity): Pair<List<Int?>, Boolean> {
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        val data = shadowOf(album).resultIntent
        // Each model's imageId is the row id that add returned, so results compare directly with
        // those ids. A missing list extra fails with a NullPointerException.
        return data.getParcelableArrayListExtra<MediaItemModel>("list")!!.map { it.imageId } to data.getBooleanExtra("isVideo", false)
    }

    @Test
    fun picksFromAFolderPreviewsAndReturnsTheSelection() {
        val media = MediaStoreHost.install()
        media.add("a.png", "Camera", 1)
        media.add("b.png", "Camera", 2)
        val shot = media.add("c.png", "Screenshots", 3)
        // maxPicture 2 caps the selection at two; at first all three pictures from both folders
        // show.
        val album = album(Intent().putExtra("maxPicture", 2))
        waitFor { boxes(album).size == 3 }

        // The entry labelled 所有图片 opens the folder list, which shows that entry with 3, Camera
        // with 2 and Screenshots with 1.
        clickText(album.window.decorView, "所有图片")
        waitFor { texts(album).containsAll(listOf("所有图片", "3", "Camera", "2", "Screenshots", "1")) }
        clickText(album.window.decorView, "Screenshots")
        // Only the one Screenshots picture remains.
        waitFor { boxes(album).size == 1 }
        boxes(album)[0].performClick()
        idle()
        // The done label counts picked against the maximum: 1 of 2.
        assertTrue(texts(album).contains("完成(1/2)"))

        clickText(album.window.decorView, "预览(1)")
        // The album starts the preview for a result; the test launches that intent itself.
        val previewIntent = shadowOf(album).nextStartedActivityForResult.intent
        val preview = launch(AlbumPreviewActivity::class.java, previewIntent)
        assertTrue(texts(preview).contains("1/1"))
        clickText(preview.window.decorView, "完成")
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // The preview's OK, handed back against the same intent, makes the album finish with its
        // selection.
        shadowOf(album).receiveResult(previewIntent, Activity.RESULT_OK, null)
        assertTrue(album.isFinishing)
        // Only c, from Screenshots, comes back, as a picture.
        assertEquals(listOf(shot) to false, result(album))
    }

    @Test
    fun aTickOverTheLimitIsUndone() {
        val media = MediaStoreHost.install()
        media.add("a.png", "Camera", 1)
        val newest = media.add("b.png", "Camera", 2)
        val album = album() // the avatar asks with no extras: one picture
        waitFor { boxes(album).size == 2 }
        // Each tick is followed by idle, so the album applies it before the next tap.
        boxes(album).forEach { it.performClick(); idle() }
        assertEquals(listOf(true, false), boxes(album).map { it.isChecked }) // newest first; the second tick undone
        // The label reads 1/1: one picture kept, one allowed.
        clickText(album.window.decorView, "完成(1/1)")
        assertEquals(listOf(newest) to false, result(album))
    }

    @Test
    fun onlyAnMp4VideoIsReturned() {
        val media = MediaStoreHost.install()
        // Both clips are in Movies; the .avi has the earlier taken time.
        media.add("clip.avi", "Movies", 1, video = true)
        val mp4 = media.add("clip.mp4", "Movies", 2, video = true)
        // showVideo adds the video tab beside the pictures.
        val album = album(Intent().putExtra("maxPicture", 9).putExtra("showVideo", true))
        clickText(album.window.decorView, "视频")
        // The video fragment is the second one the fragment manager holds.
        val list = (album.supportFragmentManager.fragments[1] as AlbumVideoFragment).contentView!!.list!!.mRecyclerView!!
        // Rows are the children that have a click listener; it is a lambda, so every call reads
        // the current children.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.hasOnClickListeners() } }
        waitFor { rows().size == 2 }

        // Opens a row's preview, launched by hand from the intent the album started, and presses
        // its done button.
        fun preview(row: Int): AlbumPreviewActivity {
            rows()[row].performClick()
            val preview = launch(AlbumPreviewActivity::class.java, shadowOf(album).nextStartedActivityForResult.intent)
            clickText(preview.window.decorView, "完成")
            return preview
        }
        assertFalse(preview(1).isFinishing) // newest first: the .avi is second
        // The .avi is refused with a toast, and the preview stays open.
        assertEquals("请选择 mp4 格式的视频", latestToast())
        // The .mp4 is accepted, and its preview finishes.
        assertTrue(preview(0).isFinishing)
        shadowOf(album).receiveResult(Intent(app, AlbumPreviewActivity::class.java), Activity.RESULT_OK, null)
        // The mp4's id comes back with the video flag set.
        assertEquals(listOf(mp4) to true, result(album))
    }

    @Test
    fun aVideoPreviewBackedOutOfIsNotReturned() {
        val media = MediaStoreHost.install()
        media.add("a.png", "Camera", 1)
        val picture = media.add("b.png", "Camera", 2)
        media.add("clip.mp4", "Movies", 3, video = true) // id 1 of the video table
        val album = album(Intent().putExtra("maxPicture", 9).putExtra("showVideo", true))
        clickText(album.window.decorView, "视频")
        val list = (album.supportFragmentManager.fragments[1] as AlbumVideoFragment).contentView!!.list!!.mRecyclerView!!
        // The first clickable row, or null until the list has laid one out.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } }
        waitFor { row() != null }
        row()!!.performClick()
        // A cancelled preview leaves the video unchosen.
        shadowOf(album).receiveResult(shadowOf(album).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // Back on the pictures tab, the first box holds the newest picture, b.
        clickText(album.window.decorView, "图片")
        waitFor { boxes(album).isNotEmpty() }
        boxes(album)[0].performClick()
        idle()
        // The label shows 1/9, so the video that was backed out of does not count.
        clickText(album.window.decorView, "完成(1/9)")
        assertEquals(listOf(picture) to false, result(album))
    }

    @Test
    fun deniedStorageClosesTheAlbum() {
        // Storage is not granted, so the album has to ask, while the store still holds a picture.
        MediaStoreHost.install(granted = false).add("a.png", "Camera")
        val album = album()
        val request = shadowOf(album).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED, so both answers deny.
        album.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 })
        assertTrue(album.isFinishing)
        // No checkbox was ever created, so no picture was loaded.
        assertEquals(0, boxes(album).size)
    }
}
