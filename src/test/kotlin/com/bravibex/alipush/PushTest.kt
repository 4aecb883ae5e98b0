/*
 * Drives one push flow end to end under Robolectric. The test waits for registration to store a
 * device token, then delivers a message through the SDK's MessageReceiver. It checks the one
 * notification's title and text, fires its content intent and checks the activity start it causes.
 * It then reports a notification clicked with no action and checks that the start carries the
 * payload as the content extra.
 */
package com.bravibex.alipush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.garnolia.lego.AppTest
import com.garnolia.lego.ui.splash.SplashActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData

/** Push messages, set up with the app's third-party SDKs; a message shows a notification that opens the deep link, which opens the app. */
class PushTest : AppTest() {

    private fun assertDeepLink(intent: Intent, content: String) {
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("bluewhale://bluewhale.com", intent.dataString)
        assertEquals(content, intent.getStringExtra("content"))
        // Resolving through the package manager makes the check pass only if the manifest lets
        // SplashActivity take this action and uri.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun aMessageShowsANotificationWhoseClickOpensTheDeepLink() {
        idle() // registration answers on the main thread
        assertNotNull(CommonData.get("deviceToken"))

        assertEquals(1, MessageReceiver.deliverMessage(app, CPushMessage("新课上线", "机器人乐园上新了")))
        idle()
        // single() fails the test when there is no notification or more than one.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("新课上线", shadowOf(notification).contentTitle)
        assertEquals("机器人乐园上新了", shadowOf(notification).contentText)
        // Sending the PendingIntent records an activity start with Robolectric, where nextStarted
        // picks it up.
        notification.contentIntent.send()
        assertDeepLink(nextStarted(), "机器人乐园上新了")

        MessageReceiver.deliverNotificationClickedWithNoAction(app, "新课上线", "摘要", "{\"course\":\"C4\"}")
        idle()
        assertDeepLink(nextStarted(), "{\"course\":\"C4\"}")
    }
}
