// Stand-in for the Getui push SDK (not served by any registry; the push service is not rebuilt):
// the base of the app's intent service. PushManager.deliverTransmitMessage starts it, and it calls
// onReceiveMessageData on its worker thread.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    static final String EXTRA_TASK_ID = "com.igexin.sdk.taskId";
    static final String EXTRA_MESSAGE_ID = "com.igexin.sdk.messageId";
    static final String EXTRA_PAYLOAD_ID = "com.igexin.sdk.payloadId";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    /** 透传消息 */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    /**
     * Runs on the worker thread for each intent PushManager sent. Public, so a test that built the
     * service can run one delivery on its own thread.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PAYLOAD)) {
            return;
        }
        onReceiveMessageData(this, new GTTransmitMessage(
                intent.getStringExtra(EXTRA_TASK_ID),
                intent.getStringExtra(EXTRA_MESSAGE_ID),
                intent.getStringExtra(EXTRA_PAYLOAD_ID),
                intent.getByteArrayExtra(EXTRA_PAYLOAD)));
    }
}
