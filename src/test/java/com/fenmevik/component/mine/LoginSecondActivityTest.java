/*
 * Drives LoginSecondActivity under Robolectric against the test server that ServerRule provides,
 * typing into and tapping its views through the MineTestSupport helpers. One test logs in with a
 * verify code read from the server's printed output, then waits for the session to be exchanged
 * for a user and token. Another toggles to the password form and logs in there. A third checks
 * that the agreement link starts the web page screen with its title and type extras.
 * MineTestSupport's after step clears the stored user, token and session id, so each test starts
 * logged out.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondPasswordLoginView;
import com.fenmevik.robolectric.ServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the login screen, in verify-code mode and, after the toggle, in password mode. */
@RunWith(RobolectricTestRunner.class)
public class LoginSecondActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void verifyCodeLoginStoresTheUserAndCloses() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.mine_second_view_mobileId, "13800000001");
        // requestCode waits for the success toast, then scans the captured output for the last
        // six-digit code printed for this mobile, so the code typed below is the one the server
        // issued.
        String code = support.requestCode(root, R.id.mine_second_view_get_codeId, "13800000001");
        // Once a code is sent, the get-code button's text becomes a countdown, so checking its
        // suffix shows that the countdown started.
        assertTrue(text(root, R.id.mine_second_view_get_codeId).endsWith("秒后重试"));

        type(root, R.id.mine_second_view_codeId, code);
        tap(root, R.id.mine_second_view_confirmId);
        // The login request completes off the main thread, so waitFor polls until the screen is
        // finishing instead of asserting at once.
        ServerRule.waitFor(login::isFinishing);
        assertTrue(UserInfoContainer.isIsLogin());
        assertEquals("余杭小王", UserInfoContainer.getUser().getNickname());
        // At this point only the session id is known to be stored; the token-bearing user is
        // fetched afterwards.
        assertFalse(UserConfigUtil.getSessionId().isEmpty());
        // then the session is exchanged for the user and token (RefreshModel)
        PersonalInfo saved = UserInfoContainer.getPeople();
        // The comparison is by reference, so the wait ends only when the refresh stores a new
        // PersonalInfo object in place of the one captured above.
        ServerRule.waitFor(() -> UserInfoContainer.getPeople() != saved);
        // After the exchange, the user's token and the token saved in UserConfigUtil must be the
        // same value.
        assertEquals(UserConfigUtil.getToken(), UserInfoContainer.getPeople().getToken());
        assertEquals("13800000001", UserInfoContainer.getUser().getMobile());
    }

    @Test
    public void toggleSwitchesToPasswordLogin() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        tap(root, R.id.mine_second_activity_verify_login_to_passloginId);
        // The main looper is advanced twice by one second each, so delayed work posted by the
        // toggle, and anything that work posts in turn, runs before the container is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FrameLayout container = root.findViewById(R.id.mine_activity_second_login_containerId);
        // A single child shows that the verify-code view was replaced by the password view, not
        // stacked under it.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof SecondPasswordLoginView);
        // After the switch, the toggle's label offers the way back to verify-code login.
        assertEquals("验证码登录 >", text(root, R.id.mine_second_activity_verify_login_to_passloginId));

        // The password view reuses the mobile and confirm ids of the verify-code view, so the same
        // helpers reach its fields.
        type(root, R.id.mine_second_view_mobileId, "13800000002");
        type(root, R.id.mine_second_view_passwordId, "abc12345");
        tap(root, R.id.mine_second_view_confirmId);
        ServerRule.waitFor(login::isFinishing);
        assertEquals("良渚阿明", UserInfoContainer.getUser().getNickname());
    }

    @Test
    public void agreementOpensTheWebPage() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), R.id.mine_second_view_agreementId);
        // The start is awaited rather than read at once, because it may only happen after posted
        // work runs.
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        // The title extra carries the user agreement title, while the type extra must equal
        // CommonWebViewActivity.privacy.
        assertEquals(CommonWebViewActivity.privacy, page.getStringExtra("type"));
    }
}
