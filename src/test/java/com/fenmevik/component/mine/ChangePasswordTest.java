/*
 * Tests both ways of changing the password from the personal info screen: by the old password and
 * by a code sent to the phone. open reaches the chosen screen by tapping the update row, answering
 * the dialog, and building the activity from the intent that was started. loggedOut checks the
 * shared ending: the screen finishes, the user is logged out, and the login screen is started.
 * Each change is proved by logging in with the new password.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.answerDialog;
import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static com.fenmevik.component.mine.MineTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: change the password from personal info, by the old password and then by a code sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    /** Personal info, "修改密码", then the way chosen in its dialog. */
    private static <A extends Activity> A open(Class<A> screen, String way) {
        // Robolectric does not launch started activities itself. The intent started from personal
        // info is therefore handed to buildActivity to create the target screen.
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        tap(info.getWindow().getDecorView(), R.id.rl_update_pwd);
        answerDialog(null, way);
        return Robolectric.buildActivity(screen, nextStarted()).setup().get();
    }

    /** The screen has logged the user out and opened the login screen. */
    private static void loggedOut(Activity screen) {
        // Waits for the finish first, so the toast and the started intent checked next belong to
        // the completed change.
        ServerRule.waitFor(screen::isFinishing);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginSecondActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserInfoContainer.isIsLogin());
    }

    @Test
    public void byOldPasswordThenByPhoneCode() {
        MineTestSupport.login("13800000003", "qq654321");
        UpdateCodeByCodeActivity byCode = open(UpdateCodeByCodeActivity.class, "原密码修改");
        View root = byCode.getWindow().getDecorView();
        assertEquals("当前账号：13800000003", text(root, R.id.tv_account));
        // The first submit has mismatched new passwords and is refused locally, with no wait,
        // before the wrong old password reaches the server.
        type(root, R.id.et_old_pwd, "wrong");
        type(root, R.id.et_new_pwd, "tea2024");
        type(root, R.id.et_new_pwd_twice, "tea2025");
        tap(root, R.id.tv_change_pwd);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_new_pwd_twice, "tea2024");
        tap(root, R.id.tv_change_pwd);
        // Now the server refuses the wrong old password, and its reply is asynchronous, hence the
        // wait.
        ServerRule.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(root, R.id.et_old_pwd, "qq654321");
        tap(root, R.id.tv_change_pwd);
        loggedOut(byCode);

        // Logging in with the new password proves the first change and gives the second way a
        // session.
        MineTestSupport.login("13800000003", "tea2024");
        // Reset so the wait below can only match the send-code toast from this screen.
        ShadowToast.reset();
        UpdateCodeByTelActivity byTel = open(UpdateCodeByTelActivity.class, "手机验证码修改");
        View tel = byTel.getWindow().getDecorView();
        assertEquals("验证码已发送到手机号 13800000003", text(tel, R.id.tv_account));
        // Opening the screen sends a code without a tap, after which the button counts down and is
        // not clickable.
        ServerRule.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(tel, R.id.GetVerifyCode).endsWith("秒后重试"));
        assertFalse(tel.findViewById(R.id.GetVerifyCode).isClickable());
        // A made-up code is refused before the real one from support.codeFor is entered.
        type(tel, R.id.edit_code, "000000");
        type(tel, R.id.edit_pwd, "jingshan1");
        tap(tel, R.id.tv_change_pwd);
        ServerRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(tel, R.id.edit_code, support.codeFor("13800000003"));
        type(tel, R.id.edit_pwd, "jingshan1");
        tap(tel, R.id.tv_change_pwd);
        loggedOut(byTel);
        // Logging in with the second new password proves that change too.
        MineTestSupport.login("13800000003", "jingshan1");
    }
}
