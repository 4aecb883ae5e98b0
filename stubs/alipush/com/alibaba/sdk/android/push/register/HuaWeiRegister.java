// Stand-in for the Aliyun third-push SDK (com.alibaba.sdk.android.push.register, not served by any registry here):
// the Huawei channel. No vendor push service exists beside the stand-in, so nothing is registered: it answers false
// and every message comes through MessageReceiver.
package com.alibaba.sdk.android.push.register;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static boolean register(Application app) {
        return false;
    }
}
