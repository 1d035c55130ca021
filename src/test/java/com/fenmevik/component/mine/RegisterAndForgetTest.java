/*
 * Opens RegisterAndForgetActivity from two entry points and checks both of its modes. From
 * LoginSecondActivity's register link, it registers with a verify code, a password and an invite
 * code. It refuses to submit until the agreement box is checked, then logs in and also closes the
 * login screen. From PasswordLoginActivity's forgot link, it hides the invite group, resets the
 * password and closes with a toast, after which the new password logs in through
 * MineTestSupport.login.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: registration (then logged in) and the forgotten password, opened from the login screens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndForgetTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    private RegisterAndForgetActivity open(Intent intent) {
        // open checks that the intent targets RegisterAndForgetActivity before building from it,
        // so a wrong route fails here and not in a later lookup.
        assertEquals(RegisterAndForgetActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterAndForgetActivity.class, intent).setup().get();
    }

    private void fill(View root, String mobile, String passwd) {
        type(root, R.id.mine_second_actiivty_common_edit_mobileId, mobile);
        // The mobile is typed first because requestCode reads the code printed for that number.
        type(root, R.id.mine_second_actiivty_common_edit_verifyId,
                support.requestCode(root, R.id.mine_second_actiivty_common_text_verifyId, mobile));
        type(root, R.id.mine_second_actiivty_common_edit_passwordId, passwd);
        // The same password goes into both password fields.
        type(root, R.id.mine_second_actiivty_common_edit_again_passwordId, passwd);
    }

    @Test
    public void registerWithAnInviteCodeLogsIn() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), R.id.mine_second_activity_verify_login_to_registerId);
        RegisterAndForgetActivity register = open(nextStarted());
        View root = register.getWindow().getDecorView();
        assertEquals("注册", text(root, R.id.mine_second_actiivty_common_titleId));
        fill(root, "13900000001", "pass1234");
        type(root, R.id.mine_second_actiivty_common_edit_inviteId, "YH0001");
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        // Without the checkbox, the tap ends at a toast; tap idles the main looper, so the toast
        // is already shown when it is read.
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) root.findViewById(R.id.mine_second_actiivty_common_checkboxId)).setChecked(true);
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(register::isFinishing);
        // Finishing the registration also closes the login screen that opened it.
        assertTrue(login.isFinishing());
        assertEquals("13900000001", UserInfoContainer.getUser().getMobile());
        assertEquals("用户0001", UserInfoContainer.getUser().getNickname());
        // A registration with an invite code leaves the user's used-invitation value at 1.
        assertEquals(1, UserInfoContainer.getUser().getUsedInvitationCode());
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        tap(login.getWindow().getDecorView(), R.id.mine_second_actiivty_common_text_forget_passwordId);
        RegisterAndForgetActivity forget = open(nextStarted());
        View root = forget.getWindow().getDecorView();
        assertEquals("找回密码", text(root, R.id.mine_second_actiivty_common_titleId));
        assertEquals(View.GONE, root.findViewById(R.id.mine_second_actiivty_common_group_inviteId).getVisibility());
        fill(root, "13800000001", "newpass88");
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(forget::isFinishing);
        // A reset does not log in: it shows this toast and finishes, leaving the login to the step
        // below.
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());

        MineTestSupport.login("13800000001", "newpass88");
        // Logging in with the new password loads the existing account's nickname, so the reset
        // kept the same account.
        assertEquals("余杭小王", UserInfoContainer.getUser().getNickname());
    }
}
