/*
 * Opens NewsDetailActivity as a news tap does and checks three outcomes: a full article with
 * comment bar and shares, a failed request with retry, and a detail without body. The server
 * rule's data is edited before each test so detail 2 has no body, and id 404 is expected to fail.
 * Each test waits with ServerRule.waitFor or idles the main looper, because the request and the
 * reveal of the web view happen after setup.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.robolectric.ServerRule;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A news item opens NewsDetailActivity through the dispatch service: GET /news/{id}. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    /**
     * withData edits the served data before each test; removing body from news_details entry 2
     * gives the empty-content case.
     */
    @Rule
    public ServerRule server = new ServerRule()
            .withData(data -> data.getAsJsonObject("news_details").getAsJsonObject("2").remove("body"));

    /**
     * Clears the login after every test; only the article test logs in.
     */
    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    /**
     * Every test opens type news with empty url and title, so the page content comes only from the
     * server's detail.
     */
    private NewsDetailActivity open(String id) {
        CommonPageTestSupport.dispatch().startNewsDetailActivity("news", id, "", "");
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheArticleInTheX5ViewWithCommentBarAndShares() throws Exception {
        CommonPageTestSupport.login();
        NewsDetailActivity detail = open("1");
        // without the X5 core the X5 view hands on to the system WebView
        WebView web = (WebView) ((MyX5WebView) detail.findViewById(R.id.web_view)).getView();
        // The article is rendered with loadDataWithBaseURL, so the test waits until that call has
        // been made and then inspects the HTML.
        ServerRule.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("区全民健身运动会开幕"));
        // The HTML declares a font face from the app's assets, makes the body image's src absolute
        // against the server URL, and the font asset itself must be readable.
        assertTrue(html.contains("src:url(\"file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF\")"));
        assertTrue(html.contains("src=\"" + server.url() + "/images/news_1_body.png\""));
        assertTrue(detail.getAssets().open("fonts/fang_zheng_lan_ting_hei.TTF").read() >= 0);
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // After 300 ms of main-looper time the web view is expected shown and the toolbar menu
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(web.isShown());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.public_toolbar_menu).getVisibility());
        // Comment count 12 and the unselected collect button come from detail 1 for this user.
        assertEquals("12", ((TextView) detail.findViewById(R.id.show_comment)).getText().toString());
        assertFalse(detail.findViewById(R.id.do_collect).isSelected());

        // Two shares are logged in order: the Wechat button share first, then the toolbar menu
        // opening the share panel.
        tap(detail.findViewById(R.id.share_wechat));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.public_toolbar_menu));
        List<ShadowLog.LogItem> shares = ShadowLog.getLogsForTag("ShareSDK");
        // The title, text and url in the log line come from detail 1.
        assertTrue(shares.get(0).msg.startsWith("share to Wechat: title=区全民健身运动会开幕 十二个项目比拼三周, text=本届运动会"));
        assertTrue(shares.get(0).msg.contains("url=http://wap.news.example/news/1.html"));
        assertTrue(shares.get(1).msg.startsWith("share from the share panel:"));
    }

    @Test
    public void showsTheErrorPageAndRetries() {
        NewsDetailActivity detail = open("404");
        // Error text; its parent is the clickable layout used for retry.
        View error = detail.findViewById(R.id.commonres_loading_error_text);
        // the toolbar's share button does nothing while loading or after the failure
        tap(detail.findViewById(R.id.public_toolbar_menu));
        ServerRule.waitFor(error::isShown);
        tap(detail.findViewById(R.id.public_toolbar_menu));
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").isEmpty());
        // Clicking the error layout retries: the loading image shows again, then the repeated
        // failure brings the error back.
        assertTrue(((View) error.getParent()).performClick());
        assertTrue(detail.findViewById(R.id.commonres_loading_image).isShown());
        ServerRule.waitFor(error::isShown);
    }

    @Test
    public void showsAnEmptyPageForADetailWithoutContent() {
        NewsDetailActivity detail = open("2");
        WebView web = (WebView) ((MyX5WebView) detail.findViewById(R.id.web_view)).getView();
        // Each poll idles 100 ms of looper time so the delayed reveal of the web view can run
        // between checks.
        ServerRule.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return web.isShown();
        });
        // A detail without body never reaches loadDataWithBaseURL, yet the web view is still
        // shown.
        assertEquals(null, shadowOf(web).getLastLoadDataWithBaseURL());
    }
}
