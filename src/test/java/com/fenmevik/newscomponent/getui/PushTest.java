/*
 * Sends a push payload through the Getui PushManager into DemoIntentService and checks what a tap
 * on the resulting notification starts. The helper deliver() registers the service, hands over the
 * payload bytes, runs the service by hand on the intent that delivery started, and returns the one
 * notification posted. Each tap test passes the notification's saved intent straight to
 * NotificationReceiver and reads the started activities from the shadow application. The last test
 * turns push off and back on through the PushService that ARouter resolves.
 */
package com.fenmevik.newscomponent.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.robolectric.ServerRule;
import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A transparent push message becomes a notification; its tap reaches NotificationReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Robolectric builds a new Application for each test, so the started services, activities and
     * notifications read below belong to this test alone.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Notification deliver(String payload) {
        PushManager.getInstance().registerPushIntentService(app, DemoIntentService.class);
        assertTrue(PushManager.getInstance().deliverTransmitMessage(app, payload.getBytes(StandardCharsets.UTF_8)));
        Intent start = shadowOf(app).getNextStartedService();
        // Robolectric only records the started service, so the test builds DemoIntentService
        // itself and calls onHandleIntent on the test thread with the recorded intent.
        Robolectric.buildService(DemoIntentService.class, start).create().get().onHandleIntent(start);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must exist; a second or missing one fails here before the
        // caller reads index 0.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void tapWhileTheAppIsGoneLaunchesItWithTheNews() {
        // The empty url and the news type feed the receiver; the title becomes the notification's
        // content text, which the next line checks.
        Notification notification = deliver("{\"id\":\"101\",\"type\":\"news\",\"url\":\"\",\"title\":\"余杭新闻\"}");
        assertEquals("余杭新闻", shadowOf(notification).getContentText());

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // With no running processes listed, the app counts as gone, and the expected result is a
        // cold start through SplashActivity.
        shadowOf(am).setProcesses(Collections.emptyList());
        // the tap broadcasts the notification's intent to NotificationReceiver
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), tap.getComponent().getClassName());
        // onReceive is called directly rather than by sending a broadcast, so it runs at once on
        // the test thread.
        new NotificationReceiver().onReceive(app, tap);

        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The push's id and type are carried as extras so that the splash can open the news after
        // start-up.
        assertEquals("101", launch.getStringExtra("id"));
        assertEquals("news", launch.getStringExtra("type"));
    }

    @Test
    public void tapWhileTheAppIsAliveOpensMainThenTheNews() {
        Notification notification = deliver("{\"id\":\"1\",\"type\":\"news\",\"url\":\"\",\"title\":\"运动会开幕\"}");
        // The process list is not emptied here, so the receiver takes the path for a running app,
        // whose activity starts arrive later and must be awaited.
        new NotificationReceiver().onReceive(app, shadowOf(notification.contentIntent).getSavedIntent());

        // the most recent start comes first: the news, opened once MainActivity had arrived
        ServerRule.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && NewsDetailActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // MainActivity was started first, so it comes out second; the news detail keeps the push
        // id 1.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void switchedOffPushDeliversNothing() {
        // PushService is looked up by interface through ARouter's providers, which ShadowDexFile
        // makes findable.
        PushService push = ARouter.getInstance().navigation(PushService.class);
        assertTrue(push.getPushStatus());
        push.switchPushService(false);
        assertFalse(push.getPushStatus());
        // With push off, the message is refused, and delivery reports false.
        assertFalse(PushManager.getInstance().deliverTransmitMessage(app, "{}".getBytes(StandardCharsets.UTF_8)));
        // Push is turned back on, which restores the enabled state that the first assertion found.
        push.switchPushService(true);
    }
}
