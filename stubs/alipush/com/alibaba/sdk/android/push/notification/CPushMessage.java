// Stand-in for the Aliyun push SDK (com.alibaba.sdk.android.push, not served by any registry here): a pass-through
// message as the receiver gets it.
package com.alibaba.sdk.android.push.notification;

/**
 * Holds only a title and content, while the SDK's message object also carries a message id and an
 * app id.
 */
public class CPushMessage {
    private final String title;
    private final String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
