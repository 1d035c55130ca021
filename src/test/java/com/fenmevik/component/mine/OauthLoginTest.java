/*
 * Covers third-party login started from LoginSecondActivity. A WeChat account that is not yet
 * known opens BindOauthSecondActivity with sns_type set to weixin. The bind screen requests a
 * verify code, whose value is read from the server output, and confirming it closes both the bind
 * screen and the login screen and stores the user. After the user is cleared, a second login with
 * the same account finishes straight away, and a QQ account that is already bound also logs in
 * directly.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: third-party login; an account seen for the first time binds a phone first. */
@RunWith(RobolectricTestRunner.class)
public class OauthLoginTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void newWechatAccountBindsAPhoneThenLogsInDirectly() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), R.id.iv_wx_login);
        // The bind screen is started from the login activity, so that activity's own shadow
        // records the intent.
        ServerRule.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindOauthSecondActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertEquals("weixin", bindIntent.getStringExtra("sns_type"));

        // Building the bind screen from the recorded intent carries the sns_type extra over to it.
        BindOauthSecondActivity bind = Robolectric.buildActivity(BindOauthSecondActivity.class, bindIntent).setup().get();
        View root = bind.getWindow().getDecorView();
        assertEquals("绑定手机号", text(root, R.id.mine_second_actiivty_common_titleId));
        type(root, R.id.mine_second_actiivty_common_edit_mobileId, "13900000009");
        type(root, R.id.mine_second_actiivty_common_edit_verifyId,
                support.requestCode(root, R.id.mine_second_actiivty_common_text_verifyId, "13900000009"));
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(bind::isFinishing);
        // Completing the bind also closes the login screen that started it.
        assertTrue(login.isFinishing());
        assertEquals("13900000009", UserInfoContainer.getUser().getMobile());
        assertEquals("Wechat用户", UserInfoContainer.getUser().getNickname());

        // the next time the same WeChat account logs straight in
        UserInfoContainer.setPeople(null);
        LoginSecondActivity again = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        tap(again.getWindow().getDecorView(), R.id.iv_wx_login);
        // This screen finishes without a bind screen, which shows that the WeChat account is now
        // recognised.
        ServerRule.waitFor(again::isFinishing);
        assertEquals("13900000009", UserInfoContainer.getUser().getMobile());
    }

    @Test
    public void boundQqAccountLogsIn() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), R.id.iv_qq_login);
        ServerRule.waitFor(login::isFinishing);
        assertEquals("径山茶客", UserInfoContainer.getUser().getNickname());
    }
}
