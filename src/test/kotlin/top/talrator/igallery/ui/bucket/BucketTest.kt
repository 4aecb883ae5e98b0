package top.talrator.igallery.ui.bucket

import android.Manifest
import android.graphics.Bitmap
import top.talrator.irecyclerview.IRecyclerView
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.igallery.R
import top.talrator.igallery.ui.clipper.ClipImageActivity
import java.io.File

/** Job 37: the gallery browser, started by its intent (the launcher shortcut to it is for debug builds only). */
class BucketTest : AppTest() {

    private fun picture(name: String): File {
        val file = File(app.getExternalFilesDir("DCIM"), name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun opensAFolderThenAPictureInTheClipper() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val media = MediaStoreHost.install()
        media.add(false, picture("a.png"), "Camera", 1)
        media.add(false, picture("b.png"), "Camera", 2)
        val shot = picture("c.png")
        media.add(false, shot, "Screenshots", 3)

        val folders = launch(BucketListActivity::class.java)
        waitFor { texts(folders).containsAll(listOf("Camera", "Screenshots")) }
        clickText(folders.window.decorView, "Screenshots")
        val detail = follow(BucketDetailActivity::class.java)
        val grid = detail.findViewById<IRecyclerView>(R.id.list).mRecyclerView!!
        val rows = { (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.hasOnClickListeners() } }
        waitFor { rows().size == 1 }
        rows()[0].performClick()
        val clip = nextStarted()
        assertEquals(ClipImageActivity::class.java.name, clip.component!!.className)
        assertEquals(shot.path, clip.getStringExtra("path"))
    }

    @Test
    fun deniedStorageClosesTheBrowser() {
        MediaStoreHost.install().add(false, picture("a.png"), "Camera", 1)
        val folders = launch(BucketListActivity::class.java)
        val request = shadowOf(folders).lastRequestedPermission
        folders.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        assertTrue(folders.isFinishing)
    }
}
