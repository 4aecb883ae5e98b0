// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by any registry here): the factory that
// binds the push service to the application.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    /** One service per application: a later call from the same application keeps it. */
    public static synchronized void init(Context context) {
        if (service == null || !service.belongsTo(context)) {
            service = new CloudPushService(context);
        }
    }

    /** Throws until init has run. */
    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            throw new IllegalStateException("PushServiceFactory.init(context) has not been called");
        }
        return service;
    }
}
