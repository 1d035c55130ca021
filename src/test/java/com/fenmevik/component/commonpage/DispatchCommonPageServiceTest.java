/*
 * Checks that DispatchCommonPageService sends each kind of item to its screen. Every call is
 * wrapped in assertOpens, which passes when the expected route's activity is started and its
 * intent passes the extras check, or, when that route is not in this build, when ARouter's toast
 * names the path. No activity is built here; only the started intents are inspected. The service
 * also supplies the comment list fragment and sharing, and a second service is looked up by route.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A tap on a news item goes through the dispatch service, which opens the screen for its type. */
@RunWith(RobolectricTestRunner.class)
public class DispatchCommonPageServiceTest {
    /**
     * Item URL passed with every call; the link type expects it back unchanged as the url extra.
     */
    private static final String URL = "http://wap.news.example/news/7.html";

    @Test
    public void opensTheScreenForEachType() {
        DispatchCommonPageService dispatch = CommonPageTestSupport.dispatch();
        // Both news and video go to the same news detail route, carrying the id as a string extra.
        for (String type : new String[]{"news", "video"}) {
            assertOpens("/common_page/common_page_news_detail_activity",
                    () -> dispatch.startNewsDetailActivity(type, "7", URL, "标题", "/images/t.png"),
                    next -> assertEquals("7", next.getStringExtra("id")));
        }
        // a push notification passes (type, id, url)
        assertOpens("/common_page/common_page_news_detail_activity",
                () -> dispatch.startNewsDetailActivity("news", "8", ""),
                next -> assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName()));
        // Albums carry the id as an int extra named primary_id, so the string 7 must arrive
        // parsed; the default 0 would mean the extra is missing.
        assertOpens("/common_page/common_page_album_activity",
                () -> dispatch.startNewsDetailActivity("album", "7", URL, "图集"),
                next -> assertEquals(7, next.getIntExtra("primary_id", 0)));
        // Live items go to the live room route with the id kept as a string.
        assertOpens("/common_page/common_page_live_room_detail_activity",
                () -> dispatch.startNewsDetailActivity("live", "7", URL, "直播"),
                next -> assertEquals("7", next.getStringExtra("id")));
        assertOpens("/activity/activity_detail",
                () -> dispatch.startNewsDetailActivity("events", "7", URL, "活动"),
                next -> assertEquals("7", next.getStringExtra("id")));
        // A topic opens the news list and is checked by its title rather than its id.
        assertOpens("/news/news_list_activity",
                () -> dispatch.startNewsDetailActivity("topic", "7", URL, "专题"),
                next -> assertEquals("专题", next.getStringExtra("title")));
        // A link goes to the web page route carrying the given URL and title unchanged.
        assertOpens("/common_page/common_page_webview_activity",
                () -> dispatch.startNewsDetailActivity("link", "7", URL, "外链"),
                next -> {
                    assertEquals(URL, next.getStringExtra("url"));
                    assertEquals("外链", next.getStringExtra("title"));
                });
    }

    @Test
    public void opensLinksCommentsLiveRoomsAndShares() {
        DispatchCommonPageService dispatch = CommonPageTestSupport.dispatch();
        // startLinkActivity is expected to pass type and source through as string extras.
        assertOpens("/common_page/common_page_webview_activity",
                () -> dispatch.startLinkActivity(-1, URL, "", "newblue", "LoginSecondActivity"),
                next -> {
                    assertEquals("newblue", next.getStringExtra("type"));
                    assertEquals("LoginSecondActivity", next.getStringExtra("source"));
                });
        assertOpens("/common_page/common_page_webview_activity",
                () -> dispatch.startCommentListActivity("7"),
                next -> assertEquals("http://wap.news.example/commentList/7.html", next.getStringExtra("url")));
        assertOpens("/common_page/common_page_live_room_detail_activity",
                () -> dispatch.startLiveRoomActivity("3"),
                next -> assertEquals("3", next.getStringExtra("id")));

        // The fragment takes the id as an int argument parsed from the string.
        Fragment comments = dispatch.getCommentListFragment("7");
        assertTrue(comments instanceof CommentFragment);
        assertEquals(7, comments.getArguments().getInt("id"));

        // A bare AppCompatActivity built up to resumed gives doShare an activity and a fragment
        // manager.
        android.support.v7.app.AppCompatActivity activity =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        // Nulls and empty strings fill the arguments under no check; the URL, title and text given
        // here are what the ShareSDK log line and success toast are checked against.
        dispatch.doShare(null, "", activity, activity.getSupportFragmentManager(), "http://invite.example/i.html",
                "邀好友拿积分", null, "", "看新闻拿积分");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.contains("title=邀好友拿积分, text=看新闻拿积分"));
    }

    /** CommonWebViewFragment injects the link-news service. */
    @Test
    public void providesTheLinkNewsViewsService() {
        // navigation on a service route returns the service instance, so the check is that this
        // route resolves to a LinkNewsViews.
        assertTrue(ARouter.getInstance().build("/common_page/service/news_views").navigation() instanceof LinkNewsViews);
    }
}
