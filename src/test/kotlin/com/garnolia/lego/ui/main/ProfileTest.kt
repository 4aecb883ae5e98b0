/*
 * Opens the student profile panel on Main and follows each of its paths: saving the details, the
 * incomplete-profile dot, and picking, cropping, and uploading a picture. It also covers WeChat
 * binding by polling, the support phone and copy buttons, the agreement web page, and logout.
 * openPanel lets the start and resume user loads land, then waits until the shown nickname matches
 * User.userInfo. pickAndCrop runs the album and cropper as separate activities and hands their
 * results back to Main by hand. The upload-failure test stops the backend and starts a new
 * BackendStub afterwards so the test ends with a running backend again.
 */
package com.garnolia.lego.ui.main

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.CheckBox
import androidx.test.platform.app.InstrumentationRegistry
import com.garnolia.lego.AppTest
import com.garnolia.lego.MediaStoreHost
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.StudentDetailView
import com.garnolia.lego.ui.album.AlbumActivity
import com.garnolia.lego.ui.course.views
import com.garnolia.lego.ui.login.LoginActivity
import com.garnolia.lego.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendStub
import top.talrator.contentprovider.CommonData
import top.talrator.igallery.ui.clipper.ClipImageActivity
import java.net.URL

/** The student profile panel of home and what it leads to. */
class ProfileTest : AppTest() {

    private fun vm(main: MainActivity) = main.viewModel as MainVm

    /** Taps the name on home and waits for the panel to show the user's details. */
    private fun openPanel(main: MainActivity): StudentDetailView {
        repeat(20) { Thread.sleep(25); idle() } // the user-detail loads of start and resume land before the panel is used
        main.contentView!!.userInfoLayout.performClick()
        idle()
        val panel = main.contentView!!.studentDetail.binding as StudentDetailView
        // A null nickname is compared as an empty string.
        waitFor { User.userInfo != null && panel.nickName.text.toString() == (User.userInfo!!.nickName ?: "") }
        return panel
    }

    private fun str(id: Int) = app.getString(id)

    @Test
    fun panelShowsTheStudentAndSaves() {
        val main = loginToMain()
        val panel = openPanel(main)
        assertEquals(listOf("Mum of Leo", "Leo", "7"), listOf(panel.nickName, panel.studentName, panel.age).map { it.text.toString() })
        // A full profile leaves the update dot invisible.
        assertEquals(View.INVISIBLE, main.contentView!!.notifyUpdateImageView.visibility)
        panel.studentName.setText("Leonard")
        // Choosing woman is saved as gender 2.
        panel.woman.performClick()
        panel.save.performClick()
        waitFor { backend.user(MOBILE)!!.getAsJsonObject("student").get("name").asString == "Leonard" }
        assertEquals(2, backend.user(MOBILE)!!.getAsJsonObject("student").get("gender").asInt)
        // After the save, the panel closes and the success stub is inflated; a click on it hides
        // it.
        waitFor { panel.root.visibility == View.GONE && main.contentView!!.updateSuccess.isInflated }
        val success = main.contentView!!.updateSuccess.root!!
        assertEquals(View.VISIBLE, success.visibility)
        success.performClick()
        idle()
        assertEquals(View.GONE, success.visibility)
    }

    @Test
    fun saveChecksEachFieldInOrderAndTheDotWaitsForAFullProfile() {
        // This account's profile is incomplete, so the dot shows from the start.
        val main = loginToMain("13700000000")
        val dot = main.contentView!!.notifyUpdateImageView
        waitFor { User.userInfo != null }
        assertEquals(View.VISIBLE, dot.visibility)
        val panel = openPanel(main)
        // Each failed save toasts at once, with no request made.
        fun save(expected: Int) {
            panel.save.performClick()
            idle()
            assertEquals(str(expected), latestToast())
        }
        save(R.string.enter_nick_name)
        panel.nickName.setText("Pat")
        save(R.string.enter_student_name)
        panel.studentName.setText("Sam")
        save(R.string.enter_student_age)
        // A leading zero and a non-digit are both refused as a wrong age.
        for (age in listOf("08", "x")) {
            panel.age.setText(age)
            save(R.string.student_age_wrong)
        }
        panel.age.setText("8")
        save(R.string.select_gender)
        // Failed saves leave the dot in place; only a save that passes every check clears it.
        assertEquals(View.VISIBLE, dot.visibility)
        panel.man.performClick()
        panel.save.performClick()
        waitFor { dot.visibility == View.INVISIBLE }
        assertEquals("Pat", backend.user("13700000000")!!.get("nickName").asString)
    }

    /**
     * Depth-first search for the first CheckBox in the view tree.
     */
    private fun box(v: View): CheckBox? = v as? CheckBox ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }

    /** "Change picture": the album (one picture from the device's store), the circle cropper, their answers back to home. */
    private fun pickAndCrop(main: MainActivity, panel: StudentDetailView) {
        panel.updateImage.performClick()
        // The pick request's intent is reused to launch the album.
        val pick = shadowOf(main).nextStartedActivityForResult
        val album = launch(AlbumActivity::class.java, pick.intent)
        waitFor { box(album.window.decorView) != null }
        box(album.window.decorView)!!.performClick()
        idle()
        // The finish button's label includes the count of selected pictures, here one of one.
        clickText(album.window.decorView, "完成(1/1)")
        // The album's result goes back to Main as if the system returned it, which makes Main
        // start the cropper.
        shadowOf(main).receiveResult(pick.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        val crop = shadowOf(main).nextStartedActivityForResult
        assertEquals(ClipImageActivity::class.java.name, crop.intent.component!!.className)
        val clip = launch(ClipImageActivity::class.java, crop.intent)
        // The cropper's confirm button is the second child of the title bar's third child.
        val bar = clip.findViewById<ViewGroup>(top.talrator.igallery.R.id.title)!!.getChildAt(0) as ViewGroup
        (bar.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        waitFor { clip.isFinishing }
        // The crop result is handed back the same way, which starts the upload.
        shadowOf(main).receiveResult(crop.intent, shadowOf(clip).resultCode, shadowOf(clip).resultIntent)
    }

    @Test
    fun newPictureIsCroppedUploadedAndSavedWithTheNextSave() {
        // One picture in the device store gives the album exactly one check box.
        MediaStoreHost.install().add("leo.png", "Camera")
        val main = loginToMain()
        val panel = openPanel(main)
        val before = backend.user(MOBILE)!!.get("headImageUrl").asString
        pickAndCrop(main, panel)
        // After the upload, the view model points at the new picture under the head-image path.
        waitFor { vm(main).profileImage.get()!!.startsWith(backend.baseUrl() + "/oss/head/") }
        val url = vm(main).profileImage.get()!!
        assertTrue(URL(url).readBytes().isNotEmpty())
        // The server record keeps the old picture until the panel is saved.
        assertEquals(before, backend.user(MOBILE)!!.get("headImageUrl").asString)
        panel.save.performClick()
        waitFor { backend.user(MOBILE)!!.get("headImageUrl").asString == url }
    }

    @Test
    fun failedUploadKeepsThePictureAndSays() {
        MediaStoreHost.install().add("leo.png", "Camera")
        val main = loginToMain()
        val panel = openPanel(main)
        val before = vm(main).profileImage.get()
        backend.stop() // the network goes away between picking and uploading
        try {
            pickAndCrop(main, panel)
            waitFor { latestToast() == str(R.string.upload_image_failed) }
            // A failed upload leaves the shown picture as it was.
            assertEquals(before, vm(main).profileImage.get())
        } finally {
            // A new backend is started even if the test fails, so the test ends with a running
            // backend again.
            backend = BackendStub().also { it.start() }
        }
    }

    @Test
    fun weChatBindingPollsUntilTheScan() {
        val main = loginToMain()
        val panel = openPanel(main)
        panel.bindWeChat.performClick()
        // Tapping bind shows the QR panel with a code from the backend.
        waitFor { vm(main).weChatOfficialQrCode.get()!!.startsWith(backend.baseUrl() + "/wechat/qr/") }
        assertEquals(View.VISIBLE, vm(main).weChatOfficialAccountVisible.get())
        URL(backend.lastWeChatScanUrl()).readText() // scanned on the parent's phone
        // Each poll moves the clock a second, so the bind status polling gets a chance to run.
        waitFor { idleFor(1_000); vm(main).weChatAlreadyBindVisible.get() == View.VISIBLE }
        assertEquals(View.GONE, vm(main).weChatOfficialAccountVisible.get())
    }

    @Test
    fun pauseStopsTheBindPollingAndABoundAccountGetsNoQr() {
        // This account is the one whose binding is checked across pause and resume.
        val main = loginToMain("13900000000")
        val panel = openPanel(main)
        panel.bindWeChat.performClick()
        waitFor { !vm(main).weChatOfficialQrCode.get().isNullOrEmpty() }
        // While paused, a scan plus five seconds of clock and real time never shows the account as
        // bound.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        URL(backend.lastWeChatScanUrl()).readText()
        repeat(5) { idleFor(1_000); Thread.sleep(100) }
        idle()
        assertEquals(View.GONE, vm(main).weChatAlreadyBindVisible.get())
        // Resuming picks up the binding made during the pause.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        waitFor { vm(main).weChatAlreadyBindVisible.get() == View.VISIBLE }
        panel.bindWeChat.performClick()
        // Once bound, a tap on bind shows no QR panel.
        idle()
        assertEquals(View.GONE, vm(main).weChatOfficialAccountVisible.get())
    }

    @Test
    fun customerServiceCallsDialsOrCopies() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dialer = ComponentName("com.android.phone", "Dialer")
        // Registers a dialer for both call and dial tel intents, so a chooser can be built for
        // either.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        for (action in listOf(Intent.ACTION_CALL, Intent.ACTION_DIAL))
            shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        val main = loginToMain()
        val panel = openPanel(main)
        // Drains every started intent and expects exactly one chooser; its wrapped intent is
        // returned.
        fun asked(): Intent = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

        panel.phone.performClick() // no CALL_PHONE yet: asked, refused, so the dialer gets the number
        // Without the CALL_PHONE permission, tapping the phone button requests it with code 2003,
        // and the denial is fed back with the same code.
        assertEquals(2003, shadowOf(main).lastRequestedPermission.requestCode)
        main.onRequestPermissionsResult(2003, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Once refused, the number goes to a dial intent instead of a call.
        asked().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:400-000-0000", it.dataString) }

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        panel.phone.performClick()
        // With the permission granted, a call intent is offered.
        assertEquals(Intent.ACTION_CALL, asked().action)

        panel.copy.performClick()
        assertEquals(str(R.string.copied), latestToast())
        // Copy puts the bare number on the clipboard and toasts.
        assertEquals("400-000-0000", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun agreementOpensInAWebPageWithTheTokenCookie() {
        val main = loginToMain()
        val panel = openPanel(main)
        clickText(panel.root, "查看")
        // The label in the panel opens the web screen.
        val web = follow(WebViewActivity::class.java)
        assertTrue(texts(web).contains("用户协议"))
        // The web page loads the URL from the user_agreement_url string resource.
        assertEquals(str(R.string.user_agreement_url), shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
        val cookie = CookieManager.getInstance().getCookie("https://h5.app.example")
        // The cookie for the agreement site carries the access token and the device.
        assertTrue(cookie, cookie.contains("token=" + User.loginTokenModel!!.accessToken) && cookie.contains("device=android"))
    }

    @Test
    fun logoutAsksThenKeepsOnlyTheMobileAndTheAgreement() {
        val main = loginToMain()
        val panel = openPanel(main)
        panel.logout.performClick()
        idle()
        // Logout first shows a confirmation, which cancel hides.
        assertEquals(View.VISIBLE, vm(main).logoutVisible.get())
        panel.cancel.performClick()
        assertEquals(View.GONE, vm(main).logoutVisible.get())
        panel.logout.performClick()
        panel.ok.performClick()
        val login = follow(LoginActivity::class.java)
        assertTrue(main.isFinishing)
        // Confirming clears the login and the token.
        assertFalse(User.isLogin())
        assertEquals(null, CommonData.get("token"))
        // Keeps the mobile, compared with spaces stripped, and the agreement flag; Login shows the
        // phone grouped with spaces.
        assertTrue(CommonData.get("login_mobile")!!.replace(" ", "") == MOBILE && CommonData.get("showUserAgreement") != null)
        assertEquals("138 0000 0000", login.contentView!!.phoneField.text.toString())
    }
}
