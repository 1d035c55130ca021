/*
 * Hosts the news navigation fragment and checks that the server's channels become tabs over pages
 * of their news, that the top advert shows, and that a failed menu load shows an error view whose
 * tap loads again. open stores the hosted fragment in a field that view reads, so open must run
 * before view; NewsNavigationNoAdvertTest reuses both. A town subscription event makes the
 * channels load again and returns the pager to its first page.
 */
package com.fenmevik.component.news.mvp.navigation;

import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.newschanneldialog.TownSubscribeEvent;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;
import com.flyco.tablayout.SlidingTabLayout;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

/** MainActivity's 新闻 tab: the channels as tabs over their pages, with the top advert. */
@RunWith(RobolectricTestRunner.class)
public class NewsNavigationFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by open and read by view; null until open has run.
     */
    private NewsNavigationFragment fragment;

    NewsNavigationFragment open() {
        fragment = host(ARouter.getInstance().build("/news/news_navigation_fragment").navigation());
        return fragment;
    }

    <V extends View> V view(int id) {
        return fragment.getView().findViewById(id);
    }

    void waitForTabs() {
        // Compares the whole list in order, so an extra, missing or reordered channel keeps the
        // wait going until it fails.
        waitFor(() -> texts(view(R.id.tab_layout)).equals(asList("推荐", "视频", "直播", "余杭", "短视频", "云峰号")));
    }

    @Test
    public void channelsBecomeTabsAndPagesUnderTheAdvert() {
        open();
        waitForTabs();
        SlidingTabLayout tabs = view(R.id.tab_layout);
        ViewPager pager = view(R.id.view_pager);
        // Index 2 of getCompoundDrawables is the right-hand drawable, which the first tab's title
        // must have.
        assertNotNull(tabs.getTitleView(0).getCompoundDrawables()[2]);
        waitFor(() -> view(R.id.statusViewImg).getVisibility() == View.VISIBLE);
        // no WeatherService in this program: no weather
        assertEquals("", ((android.widget.TextView) view(R.id.tv_weather_logo)).getText().toString());

        // each page is that channel's news list
        waitFor(() -> texts(pager).contains("良渚古城遗址：五千年文明的实证"));
        // Page 3 is the 余杭 channel in the tab order above.
        pager.setCurrentItem(3);
        waitFor(() -> texts(pager).contains("专题：余杭区政务服务网"));

        // a town subscription changed: the channels are fetched again and the first one shows
        EventBus.getDefault().post(new TownSubscribeEvent(), "commonpage/commonpage_town_subscribe");
        // The channels are fetched again after the event, and the pager going back to 0 is the
        // sign that happened; the tabs are then checked again.
        waitFor(() -> pager.getCurrentItem() == 0);
        waitForTabs();
    }

    @Test
    public void failedMenuShowsErrorAndRetryLoads() {
        // Port 1 on the local host refuses connections, so the menu request fails and the error
        // view shows.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        open();
        View error = view(R.id.commonres_loading_error_text);
        waitFor(error::isShown);

        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, server.url());
        ((View) error.getParent()).performClick();
        // After the server URL is restored, tapping the error view's parent loads the menu again
        // and the pager shows.
        waitForTabs();
        assertTrue(view(R.id.view_pager).isShown());
    }
}
