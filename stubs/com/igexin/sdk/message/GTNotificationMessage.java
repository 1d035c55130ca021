// Stand-in for the Getui push SDK (not served by any registry): a notification message as handed
// to GTIntentService.onNotificationMessageArrived / onNotificationMessageClicked.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content) {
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
