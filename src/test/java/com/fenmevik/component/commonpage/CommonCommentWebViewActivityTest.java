/*
 * Navigates through ARouter to the web page with a comment bar and builds the activity from the
 * captured intent. It checks the toolbar title and menu, the loaded URL and the comment bar. It
 * then presses back twice: the first press shows the exit prompt and keeps the page open, the
 * second finishes it.
 */
package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.robolectric.ServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The web page with a comment bar: back twice within 2 s leaves it. */
@RunWith(RobolectricTestRunner.class)
public class CommonCommentWebViewActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void showsThePageWithTheCommentBarAndLeavesOnASecondBack() {
        // Under Robolectric, ARouter's navigation only records the start, so the intent is read
        // from the application's shadow.
        ARouter.getInstance().build("/common_page/common_page_webview_comment_activity")
                .withString("title", "运动会").withString("url", "http://wap.news.example/news/1.html")
                .withString("content", "开幕").navigation();
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonCommentWebViewActivity page = Robolectric.buildActivity(CommonCommentWebViewActivity.class, intent).setup().get();

        assertEquals("运动会", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertTrue(page.findViewById(R.id.public_toolbar_menu).isShown());
        // getView() returns the android WebView inside MyX5WebView, whose shadow records the last
        // loaded URL.
        WebView web = (WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView();
        assertEquals("http://wap.news.example/news/1.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(page.findViewById(R.id.go_edit_comment).isShown());

        // Advancing the clock by 3 s keeps the first press from falling within 2 s of any earlier
        // press time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown() returns true, so the first back press is consumed rather than passed on.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(CommonCommentWebViewActivity.EXIT_PROMPT, ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The second press comes with no time advanced, inside the 2 s window, so the page
        // finishes.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(page.isFinishing());
    }
}
