/*
 * Handles cloud push callbacks. A data message becomes a local notification whose tap opens a VIEW
 * intent carrying the message content. A tapped notification with no action of its own goes to
 * AliMessageManager.pushClickListener, or else opens the same kind of VIEW intent.
 */
package com.bravibex.alipush

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

import top.talrator.utils.ILog
import top.talrator.utils.NotifyManager

class AliMessageReceiver : MessageReceiver() {
    override fun onMessage(context: Context, message: CPushMessage?) {
        super.onMessage(context, message)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context.
        val actionIntent = Intent("android.intent.action.VIEW", Uri.parse("bluewhale://bluewhale.com"))
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        bundle.putString("content", message?.content)
        actionIntent.putExtras(bundle)

        // Posted on the alipush channel with no large icon. A null message still posts a
        // notification, with a null title and text.
        NotifyManager.notify(message?.title, message?.content, R.mipmap.ic_launcher_round, "alipush", null, actionIntent)
    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        super.onNotificationClickedWithNoAction(context, title, summary, extraMap)
        ILog.e("===push===", "onNotificationOpened...")
        val pushClickListener = AliMessageManager.pushClickListener
        // A registered listener takes over completely, and no activity is started.
        if (pushClickListener != null) {
            pushClickListener.onClick(title, summary, extraMap)
            ILog.e("===push===", "onNotificationOpened return and not start activity...")
            return
        }
        val actionIntent = Intent("android.intent.action.VIEW", Uri.parse("bluewhale://bluewhale.com"))
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        // Here the extra map string, not the summary, goes into the content extra.
        bundle.putString("content", extraMap)
        actionIntent.putExtras(bundle)
        // Exceptions from startActivity, such as no activity matching the URI, are only printed.
        try {
            ILog.e("===push===", "onNotificationOpened start activity...")
            context?.startActivity(actionIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
