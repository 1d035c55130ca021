package com.fenmevik.component.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.fenmevik.robolectric.ServerRule;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The server "sends" verify codes by printing them: this rule keeps a copy of System.out so a test
 * reads the code a user would get by SMS. Also: typing, tapping, dialogs and a password login.
 */
public class MineTestSupport extends ExternalResource {
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() throws Exception {
        original = System.out;
        OutputStream tee = new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                synchronized (copy) {
                    copy.write(b);
                }
            }
        };
        System.setOut(new PrintStream(tee, true, "UTF-8"));
    }

    @Override
    protected void after() {
        System.setOut(original);
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
        UserConfigUtil.setSessionId("");
    }

    /** Taps "get code" and returns the code the server sent once the app has said so. */
    public String requestCode(View root, int button, String mobile) {
        ShadowToast.reset();
        tap(root, button);
        ServerRule.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return codeFor(mobile);
    }

    /** The last code sent to mobile. */
    public String codeFor(String mobile) {
        String[] code = new String[1];
        ServerRule.waitFor(() -> {
            String log;
            synchronized (copy) {
                log = new String(copy.toByteArray(), StandardCharsets.UTF_8);
            }
            Matcher m = Pattern.compile("短信验证码 " + mobile + " -> (\\d{6})").matcher(log);
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps, then runs what the tap posted (ButterKnife re-enables clicks that way). */
    public static void tap(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen a tap opened (ARouter starts it after its interceptors, off the main thread). */
    public static Intent nextStarted() {
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types into the latest dialog's input and taps its button. */
    public static void answerDialog(String input, String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        if (input != null) ((EditText) find(root, EditText.class, null)).setText(input);
        find(root, Button.class, button).performClick();
    }

    private static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in on the password screen, as a user would; the screen then closes. */
    public static void login(String mobile, String passwd) {
        ActivityController<PasswordLoginActivity> controller = Robolectric.buildActivity(PasswordLoginActivity.class).setup();
        PasswordLoginActivity login = controller.get();
        View root = login.getWindow().getDecorView();
        type(root, R.id.mine_second_actiivty_common_edit_mobileId, mobile);
        type(root, R.id.mine_second_actiivty_common_edit_passwordId, passwd);
        tap(root, R.id.mine_second_actiivty_common_confirmId);
        ServerRule.waitFor(login::isFinishing);
        // and the session has been exchanged for the user (RefreshModel)
        PersonalInfo saved = UserInfoContainer.getPeople();
        ServerRule.waitFor(() -> UserInfoContainer.getPeople() != saved);
        controller.pause().stop().destroy();
    }
}
