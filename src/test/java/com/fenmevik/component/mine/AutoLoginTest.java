/*
 * Checks that starting the app's MainActivity with a stored session id logs the user back in, or
 * forgets a session the server does not know. The server data gains an extra session, keyed by its
 * token, for user 2. The first test stores that session's id and expects the user restored.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.view.ViewPager;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the app's start restores the user of the stored session. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    @Rule
    public ServerRule server = new ServerRule().withData(data -> {
        JsonObject session = new JsonObject();
        session.addProperty("userId", 2);
        session.addProperty("sessionId", "sid-kept");
        data.getAsJsonObject("sessions").add("token-kept", session);
    });
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void startRestoresTheStoredSession() {
        // Stored before the activity starts, because the restore happens during startup.
        UserConfigUtil.setSessionId("sid-kept");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.waitFor(UserInfoContainer::isIsLogin);
        // The restored token is the key the session was stored under.
        assertEquals("token-kept", UserConfigUtil.getToken());
        assertEquals("良渚阿明", UserInfoContainer.getUser().getNickname());

        ViewPager pager = main.findViewById(com.fenmevik.component.app.R.id.view_pager);
        // Page 4 of the main pager is the user screen, and its nickname view exists only once that
        // page is created.
        pager.setCurrentItem(4);
        ServerRule.waitFor(() -> main.findViewById(R.id.tv_nickname) != null);
        assertEquals("良渚阿明", text(main.getWindow().getDecorView(), R.id.tv_nickname));
    }

    @Test
    public void anEndedSessionIsForgotten() {
        UserConfigUtil.setSessionId("sid-ended");
        Robolectric.buildActivity(MainActivity.class).setup();
        // An unknown session leaves the stored id as an empty string.
        ServerRule.waitFor(() -> UserConfigUtil.getSessionId().isEmpty());
        assertFalse(UserInfoContainer.isIsLogin());
    }
}
