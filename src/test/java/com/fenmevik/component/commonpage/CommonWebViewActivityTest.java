/*
 * Drives CommonWebViewActivity end to end under Robolectric. Each test asks for the page through
 * the dispatch service or ARouter, takes the intent that was started, and builds the activity from
 * that intent so the real extras reach it. The tests then reach through the hosted
 * CommonWebViewFragment to the system WebView's shadow. There they check the loaded URL, the
 * settings and the JavaScript bridge registered as AndroidJsInterface. The ServerRule answers the
 * page's and the bridge's requests, and any login a test makes is undone after it.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.assertOpens;
import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A link opens the web page: CommonWebViewActivity hosting CommonWebViewFragment, with the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    /**
     * Address handed to the link dispatch; it is expected back as the WebView's last loaded URL
     * and as the page that back returns to after in-page navigation.
     */
    private static final String URL = "http://wap.news.example/news/1.html";

    /**
     * As a JUnit rule the server is set up and torn down around every test, and its static waitFor
     * and assertOpens helpers are used throughout.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Clears the token and user after every test so a login made through the government bridge
     * does not carry into other tests, which expect to start logged out.
     */
    @After
    public void logout() {
        CommonPageTestSupport.logout();
    }

    /**
     * Starting is asynchronous, so the helper polls until an activity is queued, consumes that
     * intent and builds the activity from it with setup(), which runs the lifecycle up to resumed
     * and visible.
     */
    private CommonWebViewActivity open(Runnable start) {
        start.run();
        // peek leaves the intent queued; getNextStartedActivity then removes it, so later checks
        // of started activities see only newer ones.
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /**
     * The fragment is found by the container id the activity puts it in; the cast fails if
     * anything else occupies that container.
     */
    private static CommonWebViewFragment fragment(CommonWebViewActivity page) {
        return (CommonWebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.containerId);
    }

    @Test
    public void loadsThePageWithItsBridgeShareFileChooserAndBack() {
        // Arguments as a news list passes them: -1, the URL, the toolbar title, type newblue and
        // source NewsList; the title should reach the toolbar and the share menu should be shown.
        CommonWebViewActivity page = open(() -> CommonPageTestSupport.dispatch().startLinkActivity(-1, URL, "运动会", "newblue", "NewsList"));
        assertEquals("运动会", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertTrue(page.findViewById(R.id.public_toolbar_menu).isShown());
        CommonWebViewFragment fragment = fragment(page);
        // webView's getView returns the system WebView, which is what Robolectric's ShadowWebView
        // can report on.
        WebView web = (WebView) fragment.webView.getView();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // the page's script calls the bridge it was given
        JsInterface js = (JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface");
        // No user has been set in this test, so the bridge reports logged out.
        assertFalse(js.isLogin());
        assertEquals(6, js.getSourceId());
        // detailJump takes type, id, url and title; the id should reach the detail screen as a
        // string extra.
        assertOpens("/common_page/common_page_news_detail_activity", () -> js.detailJump("news", "1", URL, "运动会"),
                next -> assertEquals("1", next.getStringExtra("id")));
        // Only the opening of the login route is asserted; the empty consumer ignores its intent.
        assertOpens("/mine/login_activity", js::login, next -> { });
        // Shares are observed through lines logged under the ShareSDK tag; get(0) relies on this
        // being the first share logged in the test.
        js.share("Wechat", "运动会", URL, "开幕", "");
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.startsWith("share to Wechat: title=运动会"));
        // tap also idles the main looper, so the toast posted by the menu share exists before it
        // is read.
        tap(page.findViewById(R.id.public_toolbar_menu));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // <input type=file>: a picture chooser, whose pick goes back to the page
        Uri[][] picked = new Uri[1][];
        // The chrome client's file chooser is called directly, as an input of type file would; the
        // callback stores the picked URIs, and the params argument is null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        // The chooser is started for a result from the activity, so it is read from the activity's
        // shadow, not the application's.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Delivering RESULT_OK for that chooser intent routes the data URI back through the
        // activity to the stored callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(Uri.parse("content://media/1"), picked[0][0]);

        // a link opens inside the page; back goes back to where it was (the shadow is told the history)
        String next = "http://wap.news.example/news/2.html";
        // The client is expected to load the link in the same view rather than hand it off, so the
        // fragment's current URL becomes the new one.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertEquals(next, fragment.webView.getUrl());
        // ShadowWebView records no history from loads, so both entries are pushed by hand for back
        // to have a page to return to.
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(next);
        // With history present, the toolbar back inside the fragment goes back to the first URL
        // instead of closing the page.
        tap(fragment.getView().findViewById(R.id.public_toolbar_back));
        assertEquals(URL, fragment.webView.getUrl());
    }

    /** The government login page, opened from the login screen: accepting logs in through mine's service. */
    @Test
    public void governmentLoginAcceptedLogsInAndClosesThePage() {
        // Source LoginSecondActivity marks the page as opened from the login screen, which is what
        // the accept callback below acts on.
        CommonWebViewActivity page = open(() -> CommonPageTestSupport.dispatch()
                .startLinkActivity(-1, "http://gov.portal.example/login", "政务登录", "newblue", "LoginSecondActivity"));
        WebView web = (WebView) fragment(page).webView.getView();
        JsInterface js = (JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface");
        // The accept callback takes a JSON string with token, sessionId and nickName; afterwards
        // the bridge reports logged in, the stored user has that nickname and the page is
        // finishing.
        js.goverAffairLoginAccept("{\"token\":\"gov-token\",\"sessionId\":\"gov-session\",\"nickName\":\"政务用户\"}");
        assertTrue(js.isLogin());
        assertEquals("政务用户", UserInfoContainer.getUser().getNickname());
        assertTrue(page.isFinishing());
    }

    @Test
    public void hidesTheShareMenuOnThePrivacyPageAndAddsTheUserAgent() {
        // Opened by route with type privacy, the page should hide the share menu; the userAgent
        // extra, leading space included, should be appended to the WebView's user agent.
        CommonWebViewActivity page = open(() -> ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "").withString("url", "http://app.portal.example/privacy/1")
                .withString("type", CommonWebViewActivity.privacy).withString("title", "隐私政策")
                .withString("userAgent", " yuhang-app").navigation());
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.public_toolbar_menu).getVisibility());
        WebView web = (WebView) fragment(page).webView.getView();
        assertEquals("http://app.portal.example/privacy/1", shadowOf(web).getLastLoadedUrl());
        // Only the ending is checked, because the start of the string is whatever the WebView
        // settings already report.
        assertTrue(web.getSettings().getUserAgentString().endsWith(" yuhang-app"));
    }
}
