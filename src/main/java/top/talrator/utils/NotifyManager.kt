/*
 * Posts a local notification through the system NotificationManager using the application context.
 * Each notification's id comes from the current time. The id is also the request code of its click
 * and delete PendingIntents, which keeps those intents separate for each notification under
 * FLAG_UPDATE_CURRENT. A tap opens the given activity intent or, if there is none, sends a
 * package-prefixed clickNotify broadcast. Dismissal sends a deleteNotify broadcast.
 */
package top.talrator.utils

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import top.talrator.ibase.IApplication

object NotifyManager {
    /**
     * 通知
     * @param title 标题
     * @param content 内容
     * @param smallIcon 小图标
     * @param channelId 通知渠道
     * @param largeIconRes 大图标
     * @param intent 默认null,需要加Intent.FLAG_ACTIVITY_NEW_TASK 标识
     * @param checkEnabled 检查是否已经开启了通知权限,默认为false
     */
    fun notify(title: String?, content: String?, smallIcon: Int, channelId: String?, largeIconRes: Int? = null, intent: Intent? = null, checkEnabled: Boolean = false): Int? {
        val context = IApplication.app
        if (context != null) {
            // When the check is requested and notifications are off, it calls
            // CommonTools.setNotify and returns null without posting.
            if (checkEnabled) {
                //判断是否已经开启了通知权限
                val isEnabled = CommonTools.isNotificationEnabled(context)
                if (!isEnabled) {
                    CommonTools.setNotify(context)
                    return null
                }
            }

            // Converting the milliseconds to Int keeps only the low 32 bits, so the id can be
            // negative.
            val notifyId = System.currentTimeMillis().toInt()
            ILog.e("===notifyId", notifyId)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // A null channelId becomes an empty channel id.
            @SuppressLint("WrongConstant") val builder = NotificationCompat.Builder(context, channelId ?: "")
            val contentIntent = if (intent == null) {
                PendingIntent.getBroadcast(
                    context, notifyId,
                    Intent(context.packageName + ".clickNotify").putExtra("notifyId", notifyId),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            val deleteIntent = PendingIntent.getBroadcast(
                context, notifyId,
                Intent(context.packageName + ".deleteNotify").putExtra("notifyId", notifyId),
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            builder.setContentIntent(contentIntent)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .setAutoCancel(true)    //点击后自动消失
                .setDeleteIntent(deleteIntent)

            // If the resource resolves to no drawable, the large icon is simply left unset.
            largeIconRes?.let {
                val drawable = ContextCompat.getDrawable(context, it)
                drawable?.let { it ->
                    builder.setLargeIcon(CommonTools.drawableToBitmap(it))
                }
            }

            notificationManager?.notify(notifyId, builder.build())
            // Returns the posted id. Null means there was no application context or the permission
            // check failed.
            return notifyId
        }
        return null
    }
}
