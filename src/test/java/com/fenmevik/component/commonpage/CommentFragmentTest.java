/*
 * Tests the comment list fragment, obtained through ARouter with a comment id and hosted in a bare
 * activity, against the local server. The list loads ten comments a page, newest first, and shows
 * a toast when no more comments come. A failed page load keeps the rows, a failed refresh or an id
 * with no comments shows the empty page, and a logged-out tap opens login. host() sets up the
 * activity and list, row() reads laid-out rows, and pullUp() drives the load-more drag.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.robolectric.ServerRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The comment list (the live room's 评论 tab): GET comments/{id}?page=, newest first, 10 a page. */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Both fields are set by host(), which each test calls before using them.
     */
    private AppCompatActivity activity;
    private RecyclerView list;

    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    private void host(int id) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment comments = (Fragment) ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", id)
                .navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        list = activity.findViewById(R.id.recyclerView);
    }

    /** The text of view {@code id} in row {@code position}, once the list has laid it out. */
    private String row(int position, int id) {
        // A row's view holder exists only once the row is laid out, so the list scrolls there and
        // the looper idles first. Without this, findViewHolderForAdapterPosition would return
        // null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the list up past its last row: SmartRefreshLayout loads the next page after 1 s. */
    private void pullUp() {
        // Reading the last row scrolls the list to its end, so the drag below counts as pulling up
        // for more.
        row(list.getAdapter().getItemCount() - 1, R.id.tv_comment_content);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // One down event at y 300, moves upward in 10 px steps to 40, then an up event: a 260 px
        // drag, all stamped with the same time.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 290; y >= 40; y -= 10) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 40, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void pagesNewestFirstAndShowsWhatWasPosted() {
        CommonPageTestSupport.login();
        host(1);
        // Page 1 holds 10 rows and page 2 adds 2, making 12, so a third pull finds nothing more.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("城东老李", row(0, R.id.tv_comment_nickname));
        assertEquals("给所有选手点赞", row(0, R.id.tv_comment_content));

        pullUp();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Row 11, the last row, holds the oldest comment.
        assertEquals("终于开幕了，期待篮球比赛！", row(11, R.id.tv_comment_content));
        pullUp();
        ServerRule.waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));

        // While logged in, the comment field opens EditCommentDialog.
        tap(activity.findViewById(R.id.tv_fragment_chat_commentId));
        EditCommentDialog dialog = (EditCommentDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.public_dialog_edit_comment_content)).setText("周末带孩子去看比赛");
        dialog.findViewById(R.id.public_dialog_edit_comment_send).performClick();
        ServerRule.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        // autoRefresh() animates the header before it reloads, and 1500 ms of looper time lets the
        // reload of page 1 start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After the refresh, only page 1's 10 rows remain, with the new comment on top under 用户1
        // and the time shown as 刚刚.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("周末带孩子去看比赛", row(0, R.id.tv_comment_content));
        assertEquals("用户1", row(0, R.id.tv_comment_nickname));
        assertEquals("刚刚", row(0, R.id.tv_comment_time));
    }

    @Test
    public void aFailedPageKeepsTheRowsAndIsAskedForAgain() {
        host(1);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Pointing the URL manager at an unreachable address makes the page 2 request fail.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        pullUp();
        // page 2 fails (after three retries, 2 s apart): the rows stay in view
        ServerRule.settle(8000);
        assertTrue(list.isShown());
        // With the server URL restored, the same page 2 is asked for again and now succeeds.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, server.url());
        pullUp();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 12);

        // a failed refresh shows the empty page and the refresh header stops
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ServerRule.waitFor(() -> activity.findViewById(R.id.commonres_loading_empty_text).isShown());
        // The header's first child is its text, and it must no longer read 正在刷新..., which shows
        // that the refresh has ended.
        assertNotEquals("正在刷新...", ((TextView) refresh.getChildAt(0)).getText().toString());
    }

    @Test
    public void showsTheEmptyPageWhenThereAreNoComments() {
        host(2);
        ServerRule.waitFor(() -> activity.findViewById(R.id.commonres_loading_empty_text).isShown());
        // The server has no comments for id 2.
        assertTrue(list.getAdapter().getItemCount() == 0);

        // logged out, the comment field opens the login screen, not the edit box
        ServerRule.assertOpens("/mine/login_activity", () -> tap(activity.findViewById(R.id.tv_fragment_chat_commentId)));
        // No dialog was created at all, so the latest dialog stays null.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }
}
