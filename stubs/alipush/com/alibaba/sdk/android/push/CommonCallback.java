// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by any registry here): the callback that
// CloudPushService.register answers through.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
