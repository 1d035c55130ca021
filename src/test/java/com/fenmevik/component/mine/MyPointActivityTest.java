/*
 * Logs in, then opens MyPointActivity from the intent that ARouter started. With no active network
 * the loading error shows first, and clicking the error's parent retries once connectivity is
 * restored. The test then checks the total, the toolbar texts, seven rule rows and the progress of
 * two of them. Next it points the server property at an unreachable address to show that a failed
 * request ends on the error view. Last, it checks that the point shop row starts
 * CommonWebViewActivity with a url carrying the current session id.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.robolectric.ServerRule;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: my points — the total, today's rules, the offline error with retry, the point shop. */
@RunWith(RobolectricTestRunner.class)
public class MyPointActivityTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void showsTotalAndTodaysRulesAndRetriesWhenOffline() {
        MineTestSupport.login("13800000002", "abc12345");
        // Waiting for the first successful doAction line in the server output makes the login's
        // point count before the total is read.
        support.awaitLog("doAction -> 200", 1);
        ARouter.getInstance().build("/mine/MyPointActivity").navigation();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so the same NetworkInfo can be put back before the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Building from the intent nextStarted returns keeps whatever ARouter put on it.
        MyPointActivity points = Robolectric.buildActivity(MyPointActivity.class, nextStarted()).setup().get();
        View root = points.getWindow().getDecorView();
        View error = root.findViewById(R.id.commonres_loading_error_text);
        assertTrue(error.isShown());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The retry listener sits on the error text's parent, so that view is clicked rather than
        // the text itself.
        assertTrue(((View) error.getParent()).performClick());
        ServerRule.waitFor(() -> "10".equals(text(root, R.id.my_point)));
        assertEquals("我的积分", text(root, R.id.public_toolbar_title));
        assertEquals("积分说明", text(root, R.id.public_toolbar_menu_textId));
        RecyclerView rules = root.findViewById(R.id.rv);
        // The rule list fills asynchronously, so the test waits until seven rows are laid out
        // before reading them.
        ServerRule.waitFor(() -> rules.getChildCount() == 7);
        assertEquals("每日登录（+5/次）", text(rules.getChildAt(0), R.id.mine_rule_name));
        // The daily login rule already shows full progress because of the login made at the start.
        assertEquals("5/5", text(rules.getChildAt(0), R.id.mine_rule_progress));
        assertEquals("0/10", text(rules.getChildAt(1), R.id.mine_rule_progress));

        // a failed request ends on the error view, not on the loading view
        String url = System.getProperty(RetrofitUrlManager.SERVER_PROPERTY);
        // The retry is aimed at a local address with nothing listening, so the request fails
        // instead of reaching the test server.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        assertTrue(((View) error.getParent()).performClick());
        ServerRule.waitFor(error::isShown);
        // Restoring the saved property lets the shop tap below use the test server again.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, url);

        tap(root, R.id.rl_point_shop);
        Intent shop = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), shop.getComponent().getClassName());
        // The shop url is built by appending the session id stored at login to a fixed prefix.
        assertEquals("https://points.example/jfsc#?stemFrom=android&sessionId=" + UserConfigUtil.getSessionId(), shop.getStringExtra("url"));
    }
}
