/*
 * Implements the common-page dispatch service: each method builds an ARouter route from RouterHub,
 * attaches its arguments as extras and navigates. The five-argument startNewsDetailActivity
 * chooses the page from the news type. Its shorter overloads pass an empty title and a null
 * thumbnail. Every web page goes through openWebPage, which always puts the same five extras and
 * passes null for any that a caller lacks. Numeric ids pass through parseId, which turns
 * unparsable text into 0.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;

import java.util.ArrayList;

/**
 * 通用页面分发：按新闻类型打开对应的页面。
 * 调用方传入的参数依次为 类型、id、链接、标题（、缩略图）。
 */
@Route(path = "/common_page/service/dispatch_news_detail", name = "通用页面分发")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startNewsListActivity(String mContentID, String mTitle) {
        ARouter.getInstance().build(RouterHub.NEWS_LIST_ACTIVITY)
                .withString("title", mTitle)
                .withString("id", mContentID)
                .navigation();
    }

    @Override
    public void startNewsDetailActivity(String type, String id, String url) {
        startNewsDetailActivity(type, id, url, "");
    }

    @Override
    public void startNewsDetailActivity(String type, String id, String url, String title) {
        startNewsDetailActivity(type, id, url, title, null);
    }

    /**
     * news、video（及未知类型）: 新闻详情；album: 图集；live: 直播间；events: 活动详情；
     * link: 网页 url；topic: 专题（栏目列表）
     */
    @Override
    public void startNewsDetailActivity(String type, String id, String url, String title, String thumb) {
        // A null type is switched on as the empty string, because a switch on a null String throws
        // NullPointerException. The empty string matches no case and so falls through to the news
        // detail page.
        switch (type == null ? "" : type) {
            case "album":
                // The album page takes an int id: "123" becomes 123, while "abc" or null becomes
                // 0.
                ARouter.getInstance().build(RouterHub.COMMON_PAGE_ALBUM_ACTIVITY)
                        .withInt("primary_id", parseId(id))
                        .navigation();
                break;
            case "live":
                startLiveRoomActivity(id);
                break;
            case "events":
                ARouter.getInstance().build(RouterHub.ACTIVITY_DETAIL)
                        .withString("id", id)
                        .navigation();
                break;
            case "link":
                // The jump_type value is -1 here; startLinkActivity opens the in-app web page
                // whatever that value is.
                startLinkActivity(-1, url, title);
                break;
            case "topic":
                startNewsListActivity(id, title);
                break;
            // news, video and any unlisted type open the news detail page by id only; url and
            // title are not sent.
            case "news":
            case "video":
            default:
                ARouter.getInstance().build(RouterHub.COMMON_PAGE_NEWS_DETAIL_ACTIVITY)
                        .withString("id", id)
                        .navigation();
                break;
        }
    }

    /**
     * 评论列表页（H5）
     */
    @Override
    public void startCommentListActivity(String newsId) {
        // The news id ends the page path, so id 42 gives commentList/42.html; the id is also
        // passed as the page's id extra.
        openWebPage("http://wap.news.example/commentList/" + newsId + ".html", "评论", newsId, null, null);
    }

    @Override
    public void startShortVideoDetailActivity(ArrayList<? extends Parcelable> data, int index, int currentPage, String channelId, String startCommentTag) {
        // The data is copied into an ArrayList<Parcelable> because withParcelableArrayList takes
        // that exact type, which a wildcard list is not.
        ARouter.getInstance().build(RouterHub.COMMON_PAGE_DOU_SHORT_VIDEO_DETAIL_ACTIVITY)
                .withParcelableArrayList("data", new ArrayList<Parcelable>(data))
                .withInt("index", index)
                .withInt("currentPage", currentPage)
                .withString("channelId", channelId)
                .withString("startCommentTag", startCommentTag)
                .navigation();
    }

    /**
     * 本应用没有乡镇街道页面
     */
    @Override
    public void startTownshipStreetsActivity(String communityId, String communityName, String communityCode) {
    }

    @Override
    public void startComplainActivity(String communityId) {
        ARouter.getInstance().build(RouterHub.COMMON_PAGE_COMPLAIN_ACTIVITY)
                .withString("communityId", communityId)
                .navigation();
    }

    /**
     * 网页。jump_type 选择打开方式，本应用只有应用内网页这一种，所以不区分
     */
    @Override
    public void startLinkActivity(int jump_type, String url, String title, String newsId) {
        openWebPage(url, title, newsId, null, null);
    }

    /**
     * 第 4、5 个参数是网页的 type 和 source（如 "newblue", "LoginSecondActivity"）
     */
    @Override
    public void startLinkActivity(int jump_type, String url, String title, String type, String source) {
        openWebPage(url, title, null, type, source);
    }

    @Override
    public void startLinkActivity(int jump_type, String url, String title) {
        openWebPage(url, title, null, null, null);
    }

    @Override
    public void startLinkActivity(int jump_type, String url) {
        openWebPage(url, "", null, null, null);
    }

    @Override
    public void startLiveRoomActivity(String liveId) {
        ARouter.getInstance().build(RouterHub.COMMON_PAGE_LIVE_ROOM_DETAIL_ACTIVITY)
                .withString("id", liveId)
                .navigation();
    }

    @Override
    public Fragment getCommentListFragment(String newsId) {
        // For a fragment route, navigation() returns a new fragment with the extras as its
        // arguments, hence the cast. The id goes in as an int through parseId.
        return (Fragment) ARouter.getInstance().build(RouterHub.COMMON_PAGE_COMMENT_FRAGMENT)
                .withInt("id", parseId(newsId))
                .navigation();
    }

    @Override
    public void doShare(PointBehavior operation, String point, Context context, FragmentManager fragmentManager, String url, String title,
                        String text, String img, String pageDetails) {
        // ShareUtils takes these arguments in a different order: url, text, pageDetails, img, then
        // title.
        new ShareUtils(context, fragmentManager).doShare(operation, point, url, text, pageDetails, img, title);
    }

    private void openWebPage(String url, String title, String id, String type, String source) {
        ARouter.getInstance().build(RouterHub.COMMON_PAGE_WEBVIEW_ACTIVITY)
                .withString("url", url)
                .withString("title", title)
                .withString("id", id)
                .withString("type", type)
                .withString("source", source)
                .navigation();
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects, including null; for example, "12" gives 12
     * and "" gives 0.
     */
    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
