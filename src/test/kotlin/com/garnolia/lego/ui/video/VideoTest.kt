/*
 * Drives the app's video player under Robolectric. preview registers a media length and a
 * decoder-reported width and height for a backend URL, then opens the album preview on that single
 * video. The first test plays, seeks, changes speed, pauses and resumes, reading state from the
 * player's view model and its controls. Pausing stores the position in Config.playHistory, and the
 * next play starts from there. The second test checks that full screen picks its activity from the
 * video's shape, that the size is kept in a DiskLruCache and reused without the decoder, and that
 * a missing size closes the screen.
 */
package com.garnolia.lego.ui.video

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.view.View
import android.view.animation.Transformation
import com.garnolia.lego.AppTest
import com.garnolia.lego.data.Config
import com.garnolia.lego.data.VideoInfoData
import com.garnolia.lego.model.album.MediaItemModel
import com.garnolia.lego.ui.album.AlbumPreviewActivity
import com.jakewharton.disklrucache.DiskLruCache
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The video player inline (the album preview hosts one) and full screen, with its size cache. */
class VideoTest : AppTest() {

    /** A video of 2:05 that the device's decoder reports as width x height; opened in the album preview. */
    private fun preview(name: String, width: Int, height: Int): AlbumPreviewActivity {
        val url = backend.baseUrl() + "/static/$name"
        // MediaInfo(125_000, 50) means a 125 s duration, shown as 02:05 below, and a 50 ms
        // preparation delay. That delay is why the resume check idles for exactly 50 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(125_000, 50))
        // The size is given as strings, the form MediaMetadataRetriever reports it in. The
        // full-screen test depends on these values to choose between portrait and landscape.
        ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_VIDEO_HEIGHT, "$height")
        val item = MediaItemModel().apply { imageUri = url }
        return launch(AlbumPreviewActivity::class.java, Intent(app, AlbumPreviewActivity::class.java)
            .putParcelableArrayListExtra("list", arrayListOf(item)).putExtra("isVideo", true))
    }

    /** The alpha a view's last animation leaves it at. */
    private fun alpha(view: View) = Transformation().also { view.animation.startTime = 0; view.animation.getTransformation(view.animation.duration, it) }.alpha

    @Test
    fun playsPausesSeeksChangesSpeedAndResumes() {
        val player = preview("lesson.mp4", 640, 360).contentView!!.videoPlayer!!
        val vm = player.viewModel!!
        val controls = player.contentView()!!
        val frame = { controls.textureView.surfaceTextureListener!!.onSurfaceTextureUpdated(SurfaceTexture(0)) } // moves time and bar on

        controls.playIcon.performClick()
        idleFor(100)
        assertTrue(player.getMediaPlayer()!!.isPlaying)
        assertEquals("02:05", vm.totalTime.get())
        idleFor(10_000)
        frame()
        // 10 000 ms of 125 000 is 8 % when truncated, so the 0–100 bar sits at 8. The time text
        // and the bar only move when a frame is drawn, so frame() is called first.
        assertEquals("00:10" to 8, vm.currentWatchedTime.get() to controls.seekBar.progress)
        assertEquals(0f, alpha(controls.bottom)) // the controls faded out after 3 s
        // A tap on the video brings the faded controls back to full alpha.
        vm.videoViewClick(controls.root)
        assertEquals(1f, alpha(controls.bottom))

        // 40 of 100 is 40 % of 125 s, so the seek lands at 50 s and the next frame reads 00:50.
        // The seek is sent from onStopTrackingTouch, the end of a drag, so that call follows the
        // direct progress change.
        controls.seekBar.progress = 40
        shadowOf(controls.seekBar).onSeekBarChangeListener.onStopTrackingTouch(controls.seekBar)
        idle()
        frame()
        assertEquals("00:50", vm.currentWatchedTime.get())

        // The speed button opens a list of speeds instead of stepping through them. idle() lets
        // the list appear before the 1.5X entry is tapped.
        vm.speedClick(controls.root)
        idle()
        clickText(controls.root, "1.5X") // in the list of speeds the speed button opened
        assertEquals("1.5X", vm.speed.get())

        controls.playIcon.performClick()
        assertFalse(player.getMediaPlayer()!!.isPlaying)
        // The position is keyed by the full URL. It is at least 50 000 ms because playback was
        // sought to 50 s before pausing.
        val paused = Config.playHistory[backend.baseUrl() + "/static/lesson.mp4"]!!
        assertTrue(paused >= 50_000L)
        controls.playIcon.performClick() // a new player, sought to where it paused once prepared (50 ms)
        idleFor(50)
        // The new player must be both playing and at exactly the recorded position, which shows
        // that resuming seeks to the stored value.
        assertEquals(true to paused, player.getMediaPlayer()!!.let { it.isPlaying to it.currentPosition })
    }

    @Test
    fun fullScreenFollowsTheShapeKeptInTheSizeCache() {
        // 360 x 640 is taller than wide, which is why PortraitFullScreenVideoActivity is expected
        // below.
        val player = preview("upright.mp4", 360, 640).contentView!!.videoPlayer!!
        player.viewModel!!.fullScreen() // the full-screen button
        val intent = nextStarted()
        assertEquals(PortraitFullScreenVideoActivity::class.java.name, intent.component!!.className)
        val url = backend.baseUrl() + "/static/upright.mp4"
        assertEquals(listOf(url, 360, 640), listOf(intent.getStringExtra("videoUrl"), intent.getIntExtra("width", 0), intent.getIntExtra("height", 0)))

        // The cache is a private field of the VideoInfoData object, so it is read through
        // reflection. The entry appears asynchronously, hence the waitFor.
        val disk = VideoInfoData::class.java.getDeclaredField("diskLruCache").apply { isAccessible = true }.get(VideoInfoData) as DiskLruCache
        waitFor { disk.get(VideoInfoData.shortUrl(url)) != null } // kept on disk under the hash of the url
        // The entry's first value holds the width and height joined by a comma.
        assertEquals("360,640", disk.get(VideoInfoData.shortUrl(url)).getString(0))
        ShadowMediaMetadataRetriever.reset() // a second look needs no decoder
        player.viewModel!!.fullScreen()
        // The decoder data were cleared, so a height of 640 can only come from the size cache.
        assertEquals(640, nextStarted().getIntExtra("height", 0))

        val full = launch(PortraitFullScreenVideoActivity::class.java, intent.putExtra("coverUrl", "cover.png"))
        idleFor(600) // plays after half a second
        assertTrue(full.contentView!!.videoPlayer!!.getMediaPlayer()!!.isPlaying)
        full.contentView!!.back.performClick()
        assertTrue(full.isFinishing)
        // Closing the screen releases its player, so getMediaPlayer gives null afterwards.
        assertNull(full.contentView!!.videoPlayer!!.getMediaPlayer())
        assertTrue(launch(FullScreenVideoActivity::class.java, intent.apply { removeExtra("height") }).isFinishing) // a size missing
    }
}
