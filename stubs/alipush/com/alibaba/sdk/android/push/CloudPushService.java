// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by any registry here): the push service.
// register hands out a device id made once on this device and kept in the app's preferences, and answers on the main
// thread. Messages reach the app through MessageReceiver.deliverMessage / deliverNotificationClickedWithNoAction.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class CloudPushService {
    private static final String PREFS = "com.alibaba.sdk.android.push.standin";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Context context;
    private int notificationSmallIcon;
    private Bitmap notificationLargeIcon;

    public CloudPushService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether this service was made for the application of context. */
    public boolean belongsTo(Context other) {
        return context == (other.getApplicationContext() != null ? other.getApplicationContext() : other);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The id of an earlier registration, or null before the first one. */
    public String getDeviceId() {
        return prefs().getString(KEY_DEVICE_ID, null);
    }

    /** Kept for notifications the service shows; the stand-in shows none itself (messages go to the receiver). */
    public void setNotificationSmallIcon(int icon) {
        notificationSmallIcon = icon;
    }

    public void setNotificationLargeIcon(Bitmap icon) {
        notificationLargeIcon = icon;
    }

    /** Makes the device id on the first call and keeps it; the callback gets it on the main thread. */
    public void register(Context ctx, final CommonCallback callback) {
        // In this stub, registration always succeeds with an id made on the device, and onFailed
        // is never called. The Aliyun SDK registers with its servers and can report failure
        // through onFailed.
        String id = getDeviceId();
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_DEVICE_ID, id).apply();
        }
        final String deviceId = id;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(deviceId);
                }
            });
        }
    }
}
