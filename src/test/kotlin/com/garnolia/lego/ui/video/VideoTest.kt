package com.garnolia.lego.ui.video

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.animation.Transformation
import com.garnolia.lego.AppTest
import com.garnolia.lego.data.Config
import com.garnolia.lego.data.VideoInfoData
import com.garnolia.lego.model.album.MediaItemModel
import com.garnolia.lego.ui.album.AlbumPreviewActivity
import com.garnolia.lego.widget.IVideoView
import com.jakewharton.disklrucache.DiskLruCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Job 36: the video player inline (the album preview hosts one) and full screen, with its size cache. */
class VideoTest : AppTest() {

    /** What the device's decoder would report for the video at url. */
    private fun video(name: String, width: Int, height: Int): String {
        val url = backend.baseUrl() + "/static/$name"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(125_000, 50))
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        return url
    }

    private fun preview(url: String): AlbumPreviewActivity {
        val item = MediaItemModel().apply { imageUri = url; imageId = 7 }
        return launch(AlbumPreviewActivity::class.java, Intent(app, AlbumPreviewActivity::class.java)
            .putParcelableArrayListExtra("list", arrayListOf(item)).putExtra("isVideo", true))
    }

    /** A frame drawn on the player's texture, which moves its time and progress on. */
    private fun frame(player: IVideoView) {
        player.contentView()!!.textureView.surfaceTextureListener!!.onSurfaceTextureUpdated(SurfaceTexture(0))
        idle()
    }

    /** The alpha a view's last animation leaves it at. */
    private fun alpha(view: View): Float {
        val t = Transformation()
        view.animation.startTime = 0
        view.animation.getTransformation(view.animation.duration, t)
        return t.alpha
    }

    @Test
    fun playsPausesSeeksChangesSpeedAndResumes() {
        val url = video("lesson.mp4", 640, 360)
        val preview = preview(url)
        val player = preview.contentView!!.videoPlayer!!
        val vm = player.viewModel!!
        val controls = player.contentView()!!

        controls.playIcon.performClick()
        idleFor(100)
        assertTrue(player.getMediaPlayer()!!.isPlaying)
        assertEquals("02:05", vm.totalTime.get())
        idleFor(10_000)
        frame(player)
        assertEquals("00:10", vm.currentWatchedTime.get())
        assertEquals(8, controls.seekBar.progress)
        assertEquals(0f, alpha(controls.bottom)) // the controls faded out after 3 s
        vm.videoViewClick(controls.root)
        assertEquals(1f, alpha(controls.bottom))

        controls.seekBar.progress = 40
        shadowOf(controls.seekBar).onSeekBarChangeListener.onStopTrackingTouch(controls.seekBar)
        idle()
        frame(player)
        assertEquals("00:50", vm.currentWatchedTime.get())

        vm.speedClick(controls.root)
        assertEquals(View.VISIBLE, vm.speedVisible.get())
        vm.selectSpeed(1.5f)
        idle()
        assertEquals("1.5X", vm.speed.get())

        controls.playIcon.performClick()
        assertFalse(player.getMediaPlayer()!!.isPlaying)
        val paused = Config.playHistory[url]!!
        assertTrue(paused >= 50_000L)
        controls.playIcon.performClick() // a new player, sought to where it paused once prepared (50 ms)
        idleFor(50)
        assertTrue(player.getMediaPlayer()!!.isPlaying)
        assertEquals(paused, player.getMediaPlayer()!!.currentPosition)
    }

    @Test
    fun fullScreenFollowsTheShapeKeptInTheSizeCache() {
        val url = video("upright.mp4", 360, 640)
        val player = preview(url).contentView!!.videoPlayer!!
        player.viewModel!!.fullScreen() // the full-screen button
        val intent = nextStarted()
        assertEquals(PortraitFullScreenVideoActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(url, 360, 640), listOf(intent.getStringExtra("videoUrl"), intent.getIntExtra("width", 0), intent.getIntExtra("height", 0)))

        // kept on disk (and in memory) under the hash of the url
        val disk = VideoInfoData::class.java.getDeclaredField("diskLruCache").apply { isAccessible = true }.get(VideoInfoData) as DiskLruCache
        waitFor { disk.get(VideoInfoData.shortUrl(url)) != null }
        assertEquals("360,640", disk.get(VideoInfoData.shortUrl(url)).getString(0))
        ShadowMediaMetadataRetriever.reset() // a second look needs no decoder
        player.viewModel!!.fullScreen()
        assertEquals(640, nextStarted().getIntExtra("height", 0))

        val full = launch(PortraitFullScreenVideoActivity::class.java, intent.putExtra("coverUrl", "cover.png"))
        idleFor(600) // plays after half a second
        assertTrue(full.contentView!!.videoPlayer!!.getMediaPlayer()!!.isPlaying)
        full.contentView!!.back.performClick()
        assertTrue(full.isFinishing)
        assertNull(full.contentView!!.videoPlayer!!.getMediaPlayer())

        assertTrue(launch(FullScreenVideoActivity::class.java, intent.removeExtra("height").let { intent }).isFinishing)
    }
}
