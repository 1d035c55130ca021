/*
 * Tests the invite screen against server data extended with users invited by user 1. It covers the
 * code and count, invitees paged ten at a time, refresh followed by load more, copying the code,
 * and entering an inviter's code through the menu dialog. A private pullUp drives
 * SmartRefreshLayout with synthetic touches to load the next page.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.answerDialog;
import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: invite friends — my code and count, the invitees by pages, copy, the inviter's-code dialog. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {
    // eleven more users invited by user 1: 12 invitees, two pages
    @Rule
    public ServerRule server = new ServerRule().withData(data -> {
        for (int i = 4; i <= 14; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", i);
            // For i from 4 to 14 the mobile ends in 10 + i, so user 4 gets 13900000014 and user 14
            // gets 13900000024.
            user.addProperty("mobile", "139000000" + (10 + i));
            user.addProperty("nickname", "新用户" + i);
            user.addProperty("invitedBy", 1);
            data.getAsJsonArray("users").add(user);
        }
    });
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void showsCodeAndInviteesAndTakesAnInvitersCode() {
        // User 1 owns code YH0001 and is the inviter of the added users.
        MineTestSupport.login("13800000001", "123456");
        ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        // The route only records a started intent, and the activity is built from it.
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class, nextStarted()).setup().get();
        View root = invite.getWindow().getDecorView();
        ServerRule.waitFor(() -> "YH0001".equals(text(root, R.id.invite_code)));
        assertEquals("每成功邀请一位新用户注册并填写该邀请码可获得20积分", text(root, R.id.invite_get_code));
        // Twelve in all: the eleven added users plus one invitee already in the server data.
        assertEquals("12", text(root, R.id.invite_people_number));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Row 11 has no view holder until it is scrolled into view and laid out.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View last = list.findViewHolderForAdapterPosition(11).itemView;
        // The last row shows a masked mobile and the 20 points earned, matching the rule text
        // above.
        assertEquals("良渚阿明  138****0002", text(last, R.id.mine_invitee_name));
        assertEquals("+20", text(last, R.id.mine_invitee_point));
        // after the last page, a refresh lets load more fetch page 2 again
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // Refresh resets the list to the first ten rows.
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(list);
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 12);

        tap(root, R.id.copy_invite_code);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The clipboard holds exactly the code shown.
        assertEquals("YH0001", ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        shadowOf(invite).clickMenuItem(R.id.input_invite_code);
        // An empty code is refused locally.
        answerDialog("", "确定");
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the dialog reports disconnection instead of sending. The saved
        // info is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        answerDialog("YH0003", "确定");
        assertEquals("当前网络已断开", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(network);
        answerDialog("YH0003", "确定");
        // With the network back, the server accepts YH0003.
        ServerRule.waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(invite).clickMenuItem(R.id.input_invite_code);
        // Once an inviter is set, the menu item only shows a toast.
        assertEquals("已填写邀请人", ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the list up past its last row: the refresh layout loads the next page. */
    private static void pullUp(RecyclerView list) {
        // Scrolled to the last row first, so an upward drag counts as load more rather than a
        // scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View refresh = (View) list.getParent();
        // All events share one timestamp. The down at y=300 and moves every 10 px from 290 to 40
        // make a 260 px drag upward.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 290; y >= 40; y -= 10) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 40, 0));
        // A second of main-looper time lets the layout act on the release and start the load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
