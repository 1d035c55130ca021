/*
 * Turns each pass-through payload into a system notification. The UTF-8 JSON is parsed, its four
 * fields are copied as string extras into a broadcast intent for NotificationReceiver, and a
 * PendingIntent for that intent becomes the notification's tap action. The other push callbacks
 * are empty or only log.
 */
package com.fenmevik.newscomponent.getui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.fenmevik.component.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

/**
 * 接收个推消息：透传消息 {"id","type","url","title"} 变成通知，点击通知广播给 NotificationReceiver
 */
public class DemoIntentService extends GTIntentService {
    /**
     * One channel id serves every message; creating a channel whose id already exists does not add
     * a second one.
     */
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d("DemoIntentService", "onReceiveClientId -> clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // A message without a payload produces no notification.
        if (payload == null) {
            return;
        }
        // Malformed JSON makes Gson throw here, before any notification is built.
        JsonObject data = new Gson().fromJson(new String(payload, Charset.forName("UTF-8")), JsonObject.class);
        // Missing or JSON-null fields come back as empty strings, so every extra is always
        // present.
        String title = string(data, "title");
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("id", string(data, "id"));
        intent.putExtra("type", string(data, "type"));
        intent.putExtra("url", string(data, "url"));
        intent.putExtra("title", title);
        // The current time cut to int serves as both the request code and the notification id.
        // Distinct request codes stop FLAG_UPDATE_CURRENT from overwriting an earlier
        // notification's extras, and distinct ids stop notifications from replacing each other.
        // Two messages in the same millisecond would share both.
        int requestCode = (int) System.currentTimeMillis();
        // FLAG_IMMUTABLE stops whoever sends this PendingIntent from filling in extra intent data.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; on earlier versions the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The app name is the title and the pushed title is the body; setAutoCancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(title)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(requestCode, builder.build());
    }

    private static String string(JsonObject data, String key) {
        // Missing keys and JSON null give an empty string; other primitives go through
        // getAsString, so a number such as 42 comes back as "42".
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
