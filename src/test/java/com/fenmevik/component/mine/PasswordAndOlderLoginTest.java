/*
 * Opens three login screens directly. PasswordLoginActivity hides its verify and invite groups and
 * logs in with a mobile and password. VerifyLoginActivity hides its password group and opens the
 * password screen from its toggle. The older LoginActivity logs in through its own field ids. Each
 * login test waits for its screen to finish, then reads the nickname from UserInfoContainer.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.VerifyLoginActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: PasswordLoginActivity, VerifyLoginActivity and the older LoginActivity when opened. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndOlderLoginTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void passwordScreenShowsItsFormAndLogsIn() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        assertEquals("密码登陆", text(root, R.id.mine_second_actiivty_common_titleId));
        // In password mode, the verify-code group and the invite group are both gone, not just
        // invisible.
        assertEquals(View.GONE, root.findViewById(R.id.mine_second_actiivty_common_group_verifyId).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.mine_second_actiivty_common_group_inviteId).getVisibility());
        View confirm = root.findViewById(R.id.mine_second_actiivty_common_confirmId);
        type(root, R.id.mine_second_actiivty_common_edit_mobileId, "13800000002");
        type(root, R.id.mine_second_actiivty_common_edit_passwordId, "abc12345");
        // With both fields typed, the confirm button reports clickable before it is tapped.
        assertTrue(confirm.isClickable());
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(login::isFinishing);
        assertEquals("良渚阿明", UserInfoContainer.getUser().getNickname());
    }

    @Test
    public void verifyScreenOpensThePasswordScreen() {
        VerifyLoginActivity verify = Robolectric.buildActivity(VerifyLoginActivity.class).setup().get();
        View root = verify.getWindow().getDecorView();
        assertEquals("验证码登陆", text(root, R.id.mine_second_actiivty_common_titleId));
        // In verify-code mode the password group is gone instead.
        assertEquals(View.GONE, root.findViewById(R.id.mine_second_actiivty_common_group_passwordId).getVisibility());
        tap(root, R.id.mine_second_activity_verify_login_to_passloginId);
        // nextStarted waits for the screen the toggle starts, since it is not started
        // synchronously.
        assertEquals(PasswordLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void olderLoginScreenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // The older screen has its own field and button ids, unlike the shared ones used by the
        // newer screens.
        type(root, R.id.edit_tel, "13800000003");
        type(root, R.id.edit_pwd, "qq654321");
        tap(root, R.id.tv_login);
        ServerRule.waitFor(login::isFinishing);
        assertEquals("径山茶客", UserInfoContainer.getUser().getNickname());
    }
}
