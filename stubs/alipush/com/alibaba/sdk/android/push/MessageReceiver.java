// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by any registry here): the receiver the
// app subclasses and registers in its manifest for ACTION. A message handed to deliverMessage or
// deliverNotificationClickedWithNoAction is sent to every such receiver of the app, and onReceive dispatches it to
// onMessage / onNotificationClickedWithNoAction.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.List;

public class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    private static final String EXTRA_TYPE = "type";
    private static final String TYPE_MESSAGE = "message";
    private static final String TYPE_CLICKED_NO_ACTION = "notificationClickedWithNoAction";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This stub dispatches only two message types. The Aliyun receiver also delivers
        // notifications and their opened events to callbacks such as onNotification and
        // onNotificationOpened.
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            onMessage(context, new CPushMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        } else if (TYPE_CLICKED_NO_ACTION.equals(type)) {
            onNotificationClickedWithNoAction(context, intent.getStringExtra("title"),
                    intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
        }
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    /** Delivers a pass-through message; returns how many receivers of the app it was sent to. */
    public static int deliverMessage(Context context, CPushMessage message) {
        Intent intent = new Intent(ACTION).putExtra(EXTRA_TYPE, TYPE_MESSAGE)
                .putExtra("title", message.getTitle()).putExtra("content", message.getContent());
        return send(context, intent);
    }

    /** Delivers the click on a notification that carries no action of its own. */
    public static int deliverNotificationClickedWithNoAction(Context context, String title, String summary,
                                                              String extraMap) {
        Intent intent = new Intent(ACTION).putExtra(EXTRA_TYPE, TYPE_CLICKED_NO_ACTION)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap);
        return send(context, intent);
    }

    // Manifest receivers don't get implicit broadcasts on API 26+, so each one is addressed by its component.
    private static int send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        for (ResolveInfo info : receivers) {
            Intent explicit = new Intent(intent);
            explicit.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            context.sendBroadcast(explicit);
        }
        return receivers.size();
    }
}
