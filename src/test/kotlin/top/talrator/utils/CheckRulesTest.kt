/*
 * Runs plain checks on the utilities under Robolectric, which supplies the Application that
 * CommonData writes its preferences through. The phone rule wants eleven digits whose first two
 * are 13 to 19. isUrl wants http or https with a host, while isCommonUrl also takes other schemes.
 * MD5 gives 32 lowercase hex digits, and every CommonData put reaches
 * shared_prefs/common_data.xml.
 */
package top.talrator.utils

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import top.talrator.contentprovider.CommonData
import java.io.File

/** The checks the login, register and media jobs rest on, and the store that keeps the session. */
@RunWith(RobolectricTestRunner::class)
class CheckRulesTest {

    @Test
    fun mobileNumbersAreElevenDigitsStartingWith13To19() {
        assertTrue(RegularUtils.isMobilePhone("19912345678"))
        // A number starting with 12 falls outside 13–19.
        assertFalse(RegularUtils.isMobilePhone("12800138000"))
        // Spaces make the number fail even though it still has eleven digits.
        assertFalse(RegularUtils.isMobilePhone("138 0013 8000"))
        // null gives false rather than throwing.
        assertFalse(RegularUtils.isMobilePhone(null))
    }

    @Test
    fun urlsAreHttpOrHttpsWithAHost() {
        assertTrue(RegularUtils.isUrl("https://a.b.com/x.mp4?t=1"))
        assertFalse(RegularUtils.isUrl("www.a.com"))
        assertFalse(RegularUtils.isUrl("ftp://a.com/x"))
        assertTrue(RegularUtils.isCommonUrl("ftp://a.com/x"))
    }

    @Test
    fun md5IsThirtyTwoLowercaseHexDigits() {
        // This is the standard MD5 of "123456", which fixes both the letter case and the zero
        // padding.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5.encrypt32byte("123456"))
        assertEquals("9a7f2f30f6d76a402823a95270b1af91", MD5.encrypt32byte("lego123"))
    }

    @Test
    fun storeIsWrittenThroughToDiskAndNullRemoves() {
        CommonData.put("token", "{\"accessToken\":\"a\"}")
        CommonData.put("showUserAgreement", false)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // SharedPreferences keeps a store named common_data in this file under shared_prefs.
        val file = File(app.dataDir, "shared_prefs/common_data.xml")
        val onDisk = file.readText()
        assertTrue(onDisk, onDisk.contains("showUserAgreement") && onDisk.contains("accessToken"))
        // Values come back as strings, so the stored false reads as "false".
        assertEquals("false", CommonData.get("showUserAgreement"))
        // Putting null removes the key instead of storing a null value.
        CommonData.put("token", null)
        assertNull(CommonData.get("token"))
        CommonData.deleteAll()
        assertNull(CommonData.get("showUserAgreement"))
    }
}
