/*
 * Exercises the work-submission screen, opened straight from its intent with a course title, a
 * node code and a task code. media writes a file of a chosen size and, for a video, registers a
 * duration with the metadata shadow. album taps the picture button, finds the album request among
 * the started activities and answers it with the picked items. submitted waits for the fake
 * backend's list of works to grow, then returns the newest as JSON. The tests cover a description
 * with pictures, the order and limits of validation, and a large video that is compressed before
 * upload.
 */
package com.garnolia.lego.ui.work

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import com.garnolia.lego.AppTest
import com.garnolia.lego.model.album.MediaItemModel
import com.garnolia.lego.ui.album.AlbumActivity
import com.garnolia.lego.ui.course.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.io.RandomAccessFile

/** Submitting a work: nothing in the app opens this screen, so it starts from the intent with the extras it reads. */
class UploadWorkTest : AppTest() {

    private fun open(): UploadWorkActivity {
        loginToMain()
        return launch(UploadWorkActivity::class.java, Intent(app, UploadWorkActivity::class.java)
            .putExtra("courseTitle", "Lesson 1: Spinning top").putExtra("nodeCode", "N1").putExtra("taskCode", "T1"))
    }

    /** A file on the device; a video gets the length its decoder would report. */
    private fun media(name: String, bytes: Long = 2048, seconds: Int? = null): MediaItemModel {
        val file = File(app.cacheDir, name)
        // setLength extends the file to the given size without writing any data. Only the size
        // matters to the screen's checks.
        RandomAccessFile(file, "rw").use { it.setLength(bytes) }
        // The duration is passed in milliseconds as a string, as the retriever reports it; for
        // example, 4 s becomes "4000".
        seconds?.let { ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${it * 1000}") }
        // The id is derived from the file name.
        return MediaItemModel().apply { imageUri = file.path; imageId = name.hashCode() }
    }

    /** Taps the album button and answers the album with the media picked; false when the button is off. */
    private fun album(screen: UploadWorkActivity, video: Boolean = false, vararg picked: MediaItemModel, check: (Intent) -> Unit = {}): Boolean {
        tap(screen.contentView!!.image)
        // Takes started activities one by one until the album request appears, skipping any
        // others. If none is the album, the button started nothing and album returns false.
        val started = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == AlbumActivity::class.java.name } ?: return false
        check(started.intent)
        // The answer has the album's result shape: the picked list plus a flag saying whether the
        // items are video.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("list", arrayListOf(*picked)).putExtra("isVideo", video))
        idle()
        return true
    }

    /**
     * Polls for up to 30 s until the backend holds count works, then returns the last one. Callers
     * pass the earlier size plus one, so works left by other tests are not mistaken for this one.
     */
    private fun submitted(count: Int) = waitFor(30_000) { backend.works().size == count }.let { backend.works().last() }

    @Test
    fun picturesAndADescriptionMakeAWork() {
        val screen = open()
        val vm = screen.viewModel as UploadWorkVm
        assertTrue("Lesson 1: Spinning top" in texts(screen))
        vm.workDesc.set("My top spins")
        idle()
        // 12/200 is the live counter: "My top spins" has 12 characters, against a limit of 200.
        assertTrue("12/200" in texts(screen))
        album(screen, false, media("a.png"), media("b.png")) {
            // With nothing picked yet, the album is asked for up to 9 pictures and may also offer
            // video.
            assertEquals(listOf(9, true), listOf(it.getIntExtra("maxPicture", 0), it.getBooleanExtra("showVideo", false)))
        }
        assertEquals(2, screen.contentView!!.list.adapter!!.itemCount)
        val works = backend.works().size

        tap(screen.contentView!!.submit)
        val work = submitted(works + 1)
        // Two pictures give an imageList of two entries, and the task code is the T1 from the
        // intent.
        assertEquals(listOf("My top spins", "T1", "2"), listOf(work.get("workDescription").asString, work.get("taskCode").asString, "${work.getAsJsonArray("imageList").size()}"))
        waitFor { screen.isFinishing }
        assertEquals("Work submitted", latestToast())
    }

    @Test
    fun aWorkNeedsADescriptionAndEitherUpToNinePicturesOrOneVideoOfFiveSeconds() {
        val screen = open()
        val vm = screen.viewModel as UploadWorkVm
        tap(screen.contentView!!.submit)
        // Validation runs in order: with nothing filled in, the description is asked for first,
        // and only then a picture or a video.
        assertEquals("请输入作品描述", latestToast())
        vm.workDesc.set("My top")
        tap(screen.contentView!!.submit)
        assertEquals("请选择图片或视频", latestToast())

        val list = screen.contentView!!.list
        album(screen, true, media("short.mp4", seconds = 4))
        // A 4 s video is refused with a toast and never reaches the list.
        assertEquals("视频时长不能少于5秒", latestToast())
        assertEquals(0, list.adapter!!.itemCount)
        // 6 s passes the five-second minimum, so the video becomes the single item.
        album(screen, true, media("long.mp4", seconds = 6))
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(album(screen)) // one video, nothing more: not even the camera (its permission prompt would show)
        // While a video is picked, neither the video action nor the photo action starts anything.
        vm.video()
        vm.takePhoto()
        assertNull(shadowOf(screen).nextStartedActivityForResult)

        // The delete control is the last clickable view inside the item.
        views(item(list, 0)).last { it.hasOnClickListeners() }.performClick() // delete
        // With the list empty again, the album once more offers video.
        album(screen, false, *Array(9) { media("p$it.png") }) { assertTrue(it.getBooleanExtra("showVideo", false)) }
        assertEquals(9, list.adapter!!.itemCount)
        assertFalse(album(screen)) // nine pictures at most
    }

    @Test
    fun aLargeVideoIsCompressedThenUploaded() {
        val screen = open()
        (screen.viewModel as UploadWorkVm).workDesc.set("Watch it spin")
        // 31 shl 20 is 31 × 1 048 576 = 32 505 856 bytes, enough to need compression first.
        album(screen, true, media("big.mp4", bytes = 31L shl 20, seconds = 8))
        val works = backend.works().size
        tap(screen.contentView!!.submit)
        val dialog = (screen.viewModel as UploadWorkVm).compressVideoDialog!! // 30 MB and more are compressed first
        val work = submitted(works + 1)
        assertEquals(listOf("Watch it spin", "1"), listOf(work.get("workDescription").asString, "${work.getAsJsonArray("videoList").size()}"))
        waitFor { !dialog.isShowing && screen.isFinishing }
        // The dialog's progress ends at 100 once compression has finished.
        assertEquals(100, dialog.progress)
        assertEquals(1, File(top.talrator.utils.FileUtils.cacheDir(), "uploadWork").listFiles()!!.count { it.name.endsWith(".mp4") }) // the compressed copy
    }
}
