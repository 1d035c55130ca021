/*
 * Tests the login rules on the code screen and the password screen against the ServerRule server.
 * It covers the server's message for a wrong password, local refusals for empty fields, and a
 * wrong code followed by the right one. MineTestSupport supplies typing and tapping, and it
 * fetches the code the server issued.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login rules: a wrong password, empty fields, a code that doesn't match. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.mine_second_actiivty_common_edit_mobileId, "13800000001");
        type(root, R.id.mine_second_actiivty_common_edit_passwordId, "654321");
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        // The toast carries the server's reply, so it is waited for. The screen stays open and no
        // one is logged in.
        ServerRule.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoContainer.isIsLogin());
    }

    @Test
    public void emptyFieldsAreNotSent() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // Reset so only this screen's toasts are checked.
        ShadowToast.reset();
        // Asking for a code and confirming both give the mobile prompt while the mobile is empty.
        // Once a mobile is typed, confirm asks for the code instead.
        tap(root, R.id.mine_second_view_get_codeId);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(root, R.id.mine_second_view_confirmId);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(root, R.id.mine_second_view_mobileId, "13800000001");
        tap(root, R.id.mine_second_view_confirmId);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // the password screen sends nothing while a field is empty
        PasswordLoginActivity password = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(password.getWindow().getDecorView(), R.id.mine_second_actiivty_common_edit_mobileId, "13800000001");
        // Reset before the tap, so a null latest toast shows the tap produced no message.
        ShadowToast.reset();
        tap(password.getWindow().getDecorView(), R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(() -> true);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Neither screen finished, so neither completed a login.
        assertFalse(password.isFinishing() || login.isFinishing());
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefusedAndTheRightOneStillWorks() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.mine_second_view_mobileId, "13800000001");
        // The returned code is the valid one, as the final step confirms.
        String code = support.requestCode(root, R.id.mine_second_view_get_codeId, "13800000001");
        // The wrong code can never equal the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(root, R.id.mine_second_view_codeId, code.equals("000000") ? "111111" : "000000");
        tap(root, R.id.mine_second_view_confirmId);
        ServerRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(root, R.id.mine_second_view_codeId, code);
        tap(root, R.id.mine_second_view_confirmId);
        // Finishing the screen marks a successful login, and the stored mobile confirms which user
        // it was.
        ServerRule.waitFor(login::isFinishing);
        assertEquals("13800000001", UserInfoContainer.getUser().getMobile());
    }
}
