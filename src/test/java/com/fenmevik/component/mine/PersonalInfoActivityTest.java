/*
 * After a password login, walks PersonalInfoActivity through four edits: a nickname change in a
 * dialog, an avatar picked from a temporary file, an inviter's code entered in a dialog, and log
 * out. Each edit is confirmed by waiting until the screen or UserInfoContainer shows the server's
 * answer. Log out finishes the screen, clears the login state and empties the stored session id.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.answerDialog;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.robolectric.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: personal info — nickname, avatar, an inviter's code, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void editProfileThenLogOut() throws Exception {
        MineTestSupport.login("13800000001", "123456");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        View root = info.getWindow().getDecorView();
        assertEquals("余杭小王", text(root, R.id.tv_nickname));
        // At the start, the invite status text shows this user has not entered an inviter's code.
        assertEquals("未填写", text(root, R.id.input_status));

        tap(root, R.id.rl_nickname);
        // answerDialog types into the first EditText of the latest dialog and clicks its button
        // whose text matches the given label.
        answerDialog("临平小李", "确定");
        ServerRule.waitFor(() -> "临平小李".equals(text(root, R.id.tv_nickname)));
        assertEquals("临平小李", UserInfoContainer.getUser().getNickname());

        tap(root, R.id.rl_head);
        // The avatar row starts a content picker for a result, which the test answers itself
        // below.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("head", ".png");
        // The file begins with the first bytes of the PNG signature, followed by a few arbitrary
        // bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // receiveResult delivers the file uri as if the picker had returned it, which starts the
        // upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // String.valueOf keeps the check from throwing if the avatar is still null while the
        // upload runs.
        ServerRule.waitFor(() -> String.valueOf(UserInfoContainer.getUser().getAvatar()).contains("/images/avatar_1_"));

        tap(root, R.id.rl_input_invite_code);
        answerDialog("YH0002", "确定");
        // The status text changes only after the server accepts the code, so it is awaited rather
        // than asserted at once.
        ServerRule.waitFor(() -> "已填写".equals(text(root, R.id.input_status)));

        tap(root, R.id.tv_logout);
        ServerRule.waitFor(info::isFinishing);
        assertFalse(UserInfoContainer.isIsLogin());
        // Log out also empties the stored session id.
        assertTrue(UserConfigUtil.getSessionId().isEmpty());
    }
}
