// Stand-in for the Getui push SDK (not served by any registry; the push service is not rebuilt):
// keeps the registered intent service and a client id, and hands the messages it is given to that
// service, so a test or the start runner can push a message to the app.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private Class<? extends GTIntentService> intentServiceClass;
    private boolean pushOn = true;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * userServiceClass: the app's service that delegates to GTServiceManager. No push connection is
     * made here, so there is nothing to start.
     */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
    }

    /** The service whose callbacks receive the messages. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentServiceClass = serviceClass;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    /** 关闭推送: no message is delivered until turnOnPush. */
    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public String getClientid(Context context) {
        return clientId;
    }

    /**
     * 透传消息: starts the registered GTIntentService with payload, which then calls its
     * onReceiveMessageData with a GTTransmitMessage. Returns false, delivering nothing, while push
     * is off or no intent service is registered.
     */
    public boolean deliverTransmitMessage(Context context, byte[] payload) {
        if (!pushOn || intentServiceClass == null) {
            return false;
        }
        Intent intent = new Intent(context, intentServiceClass)
                .putExtra(GTIntentService.EXTRA_TASK_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_PAYLOAD_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        return context.startService(intent) != null;
    }
}
