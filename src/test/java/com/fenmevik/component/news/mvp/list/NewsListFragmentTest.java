/*
 * Hosts the routed news list fragments on a plain activity and checks what each channel shows,
 * reading the visible texts of each row through NewsScreens. The static helpers list, kinds and
 * recycler are shared with the other list tests. list opens a channel by id and waits for its
 * first data, kinds reports each row's view type, and recycler finds the list view. The tests
 * cover the recommend, video and live channels, the 政务 tab built from the padded fragment, and the
 * error view with its retry after a failed load.
 */
package com.fenmevik.component.news.mvp.list;

import static com.fenmevik.component.news.NewsScreens.allTexts;
import static com.fenmevik.component.news.NewsScreens.find;
import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news list as a channel page shows it, and as MainActivity's 政务 tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Waits on the adapter rather than on the view, so callers get a fragment whose first response
     * is already bound. The name extra is fixed as 频道.
     */
    static NewsListFragment list(String id) {
        NewsListFragment fragment = host(ARouter.getInstance().build("/news/news_list_fragment")
                .withString("id", id).withString("name", "频道").navigation());
        waitFor(() -> fragment.mAdapter.getItemCount() > 0);
        return fragment;
    }

    /** The row kinds the list holds, in order. */
    static List<String> kinds(NewsListFragment fragment) {
        List<String> out = new ArrayList<>();
        // Each data row is cast to ViewTypeItem, so a row of any other type fails here with a
        // ClassCastException.
        for (Object row : fragment.mAdapter.getData()) {
            out.add(((ViewTypeItem) row).getViewType());
        }
        return out;
    }

    static RecyclerView recycler(NewsListFragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void recommendChannelShowsBannerExpressHeadlineSubjectAndItems() {
        List<String> texts = allTexts(recycler(list("12840")));
        // new banner: first page's title and the counter
        assertTrue(texts.contains("良渚古城遗址：五千年文明的实证"));
        assertTrue(texts.contains("1/3"));
        // express, hot headline (head, title, source | time, reads, bordered tag), subject
        assertTrue(texts.contains("今天起，余杭区部分公交线路调整"));
        assertTrue(texts.containsAll(asList("热点", "余杭区2020年民生实事项目征集开始", "1937阅读", "民生")));
        assertTrue(texts.contains("专题：良渚申遗成功一周年"));
        // the recommend block's first page, flat: large image, three images, right image, video
        assertTrue(texts.contains("余杭区召开数字经济发展大会，发布二十项重点举措"));
        assertTrue(texts.contains("余杭区融媒体中心 | 3037阅读"));
        assertTrue(texts.contains("置顶"));
        assertTrue(texts.contains("良渚古城遗址公园迎来申遗成功后的第一个旅游旺季"));
        assertTrue(texts.contains("航拍：冬日里的径山寺与万亩茶园"));
        assertFalse(texts.contains("瓶窑镇完成农村生活污水治理提标改造"));
    }

    @Test
    public void videoAndLiveChannelsShowTheirBlocks() {
        RecyclerView videos = recycler(list("12841"));
        List<String> texts = allTexts(videos);
        assertTrue(texts.containsAll(asList("热点视频", "梦想小镇的一天", "02:06", "纪录", "精选视频",
                "鸬鸟山区的云海", "01:04", "短视频", "快看：小区里的萌宠", "余杭新闻联播")));

        RecyclerView live = recycler(list("12842"));
        texts = allTexts(live);
        assertTrue(texts.containsAll(asList("电视直播", "直播间", "直播专题", "余杭街道新闻",
                "专题：运河文化带建设")));
        // live player: a strip of its three streams; live player 2: the cover, then the other three rooms
        RecyclerView streams = find(live, 0, R.id.item_live_list);
        // Both players hold three entries in their strips, and the second player shows no head
        // more link.
        assertEquals(3, streams.getAdapter().getItemCount());
        RecyclerView rooms = find(live, 1, R.id.item_live_list);
        assertEquals(3, rooms.getAdapter().getItemCount());
        assertEquals(View.GONE, find(live, 1, R.id.head_more).getVisibility());
    }

    /** MainActivity's 政务 tab: the gov-affair services of the block's setting, then the other rows. */
    @Test
    public void govTabShowsServicesOfItsRegionAndTheRightMenu() {
        NewsListFragmentWithPadding fragment = host(ARouter.getInstance()
                .build("/news/news_list_fragment_with_padding").withString("id", "12869").navigation());
        // Waits until a row of view type 52 is in the adapter's data before reading the screen.
        waitFor(() -> kinds(fragment).contains("52"));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.news_layout_search_right_menusId).getVisibility());
        List<String> texts = allTexts(recycler(fragment));
        // The services come first, so the list's first text is 个人办事.
        assertEquals("个人办事", texts.get(0));
        assertTrue(texts.containsAll(asList("社保查询", "参保缴费记录", "公积金", "户籍办理",
                "便民生活", "公交查询", "政务公开", "区政府常务会议研究部署冬季安全生产工作")));
        // another region's entry and a category the block doesn't ask for
        assertFalse(texts.contains("出入境"));
        assertFalse(texts.contains("企业服务"));
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoads() {
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        NewsListFragment fragment = host(ARouter.getInstance().build("/news/news_list_fragment")
                .withString("id", "12843").navigation());
        View error = fragment.getView().findViewById(R.id.commonres_loading_error_text);
        waitFor(() -> error.isShown());

        // Only the server address changes before the retry, and tapping the error text's parent is
        // what starts the reload.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, server.url());
        ((View) error.getParent()).performClick();
        waitFor(() -> fragment.mAdapter.getItemCount() > 0);
        // The error view hides once the retried load fills the list.
        assertFalse(error.isShown());
        assertTrue(texts(recycler(fragment)).contains("专题：余杭区政务服务网"));
    }
}
