/*
 * Tests the bottom comment bar, built through ARouter for news id 1 with commenting allowed. It is
 * hosted in a bare activity, with a callback that sets commented[0] on success. While logged in,
 * the bar formats the comment count, posts a comment, toggles collecting, opens the comment list
 * page, shares and finishes the activity. While logged out, collecting shows a toast and sending
 * opens login without posting anything.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bottom comment bar, hosted as the news detail hosts it. */
@RunWith(RobolectricTestRunner.class)
public class CommitCommentFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * A one-element array, so the anonymous callback can set it. JUnit creates a new test instance
     * for each test method, so the flag starts false in every test.
     */
    private final boolean[] commented = new boolean[1];

    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    private CommitCommentFragment host(AppCompatActivity activity) {
        CommitCommentFragment bar = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", "1")
                .withBoolean("can_comment", true)
                .navigation();
        // Only onSuccess is observed, so a failure leaves the flag false.
        bar.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commented[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        return bar;
    }

    @Test
    public void commentsCollectsSharesAndGoesBack() {
        CommonPageTestSupport.login();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommitCommentFragment bar = host(activity);
        TextView count = activity.findViewById(R.id.show_comment);
        // A count of 150 shows as 99+, and a count of 0 shows an empty label rather than 0.
        bar.setData("1", true, false, 150);
        assertEquals("99+", count.getText().toString());
        bar.setData("1", true, false, 0);
        assertEquals("", count.getText().toString());

        tap(activity.findViewById(R.id.go_edit_comment));
        EditCommentDialog dialog = (EditCommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.public_dialog_edit_comment_content)).setText("  开幕式很精彩  ");
        dialog.findViewById(R.id.public_dialog_edit_comment_send).performClick();
        // The dialog closes on send, before the server has answered.
        assertFalse(dialog.isShowing());
        // Success arrives through the callback, and then the toast is checked.
        ServerRule.waitFor(() -> commented[0]);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.do_collect));
        ServerRule.waitFor(() -> activity.findViewById(R.id.do_collect).isSelected());
        tap(activity.findViewById(R.id.do_collect));
        ServerRule.waitFor(() -> !activity.findViewById(R.id.do_collect).isSelected());

        // Tapping the count opens the comment list's web page for id 1.
        CommonPageTestSupport.assertOpens("/common_page/common_page_webview_activity",
                () -> tap(count),
                next -> assertEquals("http://wap.news.example/commentList/1.html", next.getStringExtra("url")));

        tap(activity.findViewById(R.id.do_share));
        // The share toast is checked right away, without waiting.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The back image finishes the hosting activity.
        tap(activity.findViewById(R.id.backimgId));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksToLogInBeforeCollectingOrCommenting() {
        CommonPageTestSupport.logout();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host(activity);
        tap(activity.findViewById(R.id.do_collect));
        // Collecting is refused with a toast, and the button stays unselected.
        ServerRule.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.do_collect).isSelected());

        // sending a comment opens the login screen instead (@LoginCheck on the presenter's upload)
        tap(activity.findViewById(R.id.go_edit_comment));
        EditCommentDialog dialog = (EditCommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.public_dialog_edit_comment_content)).setText("开幕式很精彩");
        ServerRule.assertOpens("/mine/login_activity",
                () -> dialog.findViewById(R.id.public_dialog_edit_comment_send).performClick());
        // settle gives a rejected send time to show any effect, and neither the callback nor any
        // toast may appear.
        ServerRule.settle(300);
        assertFalse(commented[0]);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
