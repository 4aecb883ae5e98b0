/*
 * Tests the gallery browser over a MediaStoreHost holding pictures in two folders. The folder list
 * must show both folders, opening one shows its grid, and tapping a picture starts the clipper
 * with that file's path. A second test refuses the storage permissions and expects the browser to
 * close.
 */
package top.talrator.igallery.ui.bucket

import android.widget.ImageView
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import com.garnolia.lego.ui.course.views
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.igallery.R
import top.talrator.igallery.ui.clipper.ClipImageActivity
import top.talrator.irecyclerview.IRecyclerView

/** The gallery browser, started by its intent (the launcher shortcut to it is for debug builds only). */
class BucketTest : AppTest() {

    @Test
    fun opensAFolderThenAPictureInTheClipper() {
        val media = MediaStoreHost.install()
        media.add("a.png", "Camera", 1)
        media.add("b.png", "Camera", 2)
        media.add("c.png", "Screenshots", 3)

        val folders = launch(BucketListActivity::class.java)
        waitFor { texts(folders).containsAll(listOf("Camera", "Screenshots")) }
        clickText(folders.window.decorView, "Screenshots")
        // mRecyclerView is the list inside the IRecyclerView wrapper.
        val grid = follow(BucketDetailActivity::class.java).findViewById<IRecyclerView>(R.id.list).mRecyclerView!!
        // Clickable children are taken as the picture cells.
        val rows = { (0 until grid.childCount).map { grid.getChildAt(it) }.filter { it.hasOnClickListeners() } }
        // Screenshots holds only c.png, so exactly one cell is expected.
        waitFor { rows().size == 1 }
        val cell = views(rows()[0]).filterIsInstance<ImageView>().single()
        // The cell is sized in code: a positive width, with the height set equal to it.
        assertTrue(cell.layoutParams.width > 0 && cell.layoutParams.height == cell.layoutParams.width)
        rows()[0].performClick()
        val clip = nextStarted()
        assertEquals(ClipImageActivity::class.java.name, clip.component!!.className)
        assertEquals(media.file("c.png").path, clip.getStringExtra("path"))
    }

    @Test
    fun deniedStorageClosesTheBrowser() {
        MediaStoreHost.install(granted = false).add("a.png", "Camera")
        val folders = launch(BucketListActivity::class.java)
        val request = shadowOf(folders).lastRequestedPermission
        // Both requested permissions are answered with -1, PERMISSION_DENIED.
        folders.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 })
        assertTrue(folders.isFinishing)
    }
}
