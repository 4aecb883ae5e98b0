/*
 * Tests the QR scanner activity with native graphics, so real bitmaps are drawn and decoded. code
 * renders text into a 240 x 240 QR bitmap, and frame turns that bitmap into the NV21 bytes a
 * camera preview would deliver to onPreviewFrame. result asserts that the scanner finished with
 * RESULT_OK and returns its "result" extra. The tests scan through the camera and from a picked
 * gallery picture, get no text for a file that does not exist, and check that refusing the camera
 * closes the scanner.
 */
package com.talrelin.fastandroiddev.scan

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.provider.MediaStore
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import com.talrelin.fastandroiddev.qrcode.QRCode
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The QR scanner, which nothing in the app starts: from its intent, by camera or from a picked picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQRCodeTest : AppTest() {

    private fun code(text: String): Bitmap = QRCode(240, 240).createBitmap(text)!!

    /** A camera preview frame (NV21) of the picture: its luminance plane, then neutral chroma. */
    private fun frame(picture: Bitmap): ByteArray {
        val w = picture.width
        // NV21 holds w*h luminance bytes followed by w*h/2 interleaved chroma bytes, and 128 means
        // no colour. For 240 x 240 that is 86 400 bytes, of which the last 28 800 stay at 128.
        val frame = ByteArray(w * picture.height * 3 / 2) { 128.toByte() }
        // The green channel stands in for luminance, which is enough for a black-and-white code.
        // Pixel i sits at column i % w and row i / w.
        for (i in 0 until w * picture.height) frame[i] = Color.green(picture.getPixel(i % w, i / w)).toByte()
        return frame
    }

    private fun result(scan: Activity): String? {
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        return shadowOf(scan).resultIntent.getStringExtra("result")
    }

    @Test
    fun returnsTheCodeTheCameraSees() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = launch(ScanQRCodeActivity::class.java)
        val camera = Camera.open() // the device's camera, showing the code
        // Set to the frame's 240 x 240, so the size the scanner can read from the camera matches
        // the bytes it is handed.
        camera.parameters = camera.parameters.apply { setPreviewSize(240, 240) }
        scan.onPreviewFrame(frame(code("https://lego.example/class/42")), camera)
        idle()
        assertEquals("https://lego.example/class/42", result(scan))
    }

    @Test
    fun decodesAPickedPictureAndGivesNothingForAMissingFile() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val media = MediaStoreHost.install()
        val id = media.add("code.png", "Download", picture = code("GIFT-C2-0001"))
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.gallery"; name = "Pick" } }
        // Registers an activity for image picks, so the package manager can resolve the album
        // button's ACTION_PICK intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), gallery)

        fun pick(picked: Uri): Activity {
            val scan = launch(ScanQRCodeActivity::class.java)
            clickText(scan.window.decorView, "相册")
            val request = shadowOf(scan).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, request.intent.action)
            // The picked Uri comes back as the result's data, the way a gallery answers.
            shadowOf(scan).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            return scan
        }
        assertEquals("GIFT-C2-0001", result(pick(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()))))
        // A file that was never added still ends the scan with RESULT_OK, but with no result text.
        assertNull(result(pick(Uri.fromFile(media.file("gone.png")))))
    }

    @Test
    fun deniedCameraClosesTheScanner() {
        val scan = launch(ScanQRCodeActivity::class.java)
        val request = shadowOf(scan).lastRequestedPermission // the camera
        // -1 is PackageManager.PERMISSION_DENIED.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        assertTrue(scan.isFinishing)
    }
}
