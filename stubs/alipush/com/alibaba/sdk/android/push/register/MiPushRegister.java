// Stand-in for the Aliyun third-push SDK (com.alibaba.sdk.android.push.register, not served by any registry here):
// the Xiaomi channel. No vendor push service exists beside the stand-in, so nothing is registered: it answers false
// and every message comes through MessageReceiver.
package com.alibaba.sdk.android.push.register;

import android.app.Application;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    public static boolean register(Application app, String appId, String appKey) {
        return false;
    }
}
