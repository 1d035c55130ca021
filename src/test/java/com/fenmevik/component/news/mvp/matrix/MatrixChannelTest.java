/*
 * Opens the news navigation as a logged-in user and checks the 云峰号 tab: the subscription row, the
 * recommended accounts and paged articles. openTab is shared with other channel tests; it waits
 * for the pager's six pages, selects one and returns the page fragment of the asked type once the
 * pager has added it. Login state is set in the test and cleared after each one.
 */
package com.fenmevik.component.news.mvp.matrix;

import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.pullUpAtTheEnd;
import static com.fenmevik.component.news.NewsScreens.row;
import static com.fenmevik.component.news.NewsScreens.rowWith;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 云峰号 channel as the logged-in user opens its tab. */
@RunWith(RobolectricTestRunner.class)
public class MatrixChannelTest {
    @Rule
    public ServerRule server = new ServerRule();

    @After
    public void logout() {
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
    }

    /** The channel page of type T once the user has chosen tab index. */
    public static <T extends Fragment> T openTab(int index, Class<T> type) {
        Fragment nav = host(ARouter.getInstance().build("/news/news_navigation_fragment").navigation());
        ViewPager pager = nav.getView().findViewById(R.id.view_pager);
        // Six pages is the number of channels in the server's menu; until the adapter exists and
        // holds them, setCurrentItem would have nothing to select.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        pager.setCurrentItem(index);
        Object[] page = new Object[1];
        // Polled because the pager adds page fragments only after setCurrentItem; the first child
        // fragment of the asked type is taken, and cast to it on return.
        waitFor(() -> (page[0] = nav.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(page[0]);
    }

    @Test
    public void subscriptionsAccountsAndPagedNews() {
        // Logs in before the tab opens so its first load includes the user's subscriptions.
        UserConfigUtil.setToken("sample-token-1");
        UserInfoContainer.setPeople(new PersonalInfo());
        MatrixNewsListFragment page = openTab(5, MatrixNewsListFragment.class);
        waitFor(() -> page.mAdapter.getItemCount() == 10);
        // the user's subscription with its forward arrow, the accounts, then the first 8 articles
        View mine = rowWith(page.recyclerView, "我的订阅");
        assertEquals(asList("我的订阅", "南苑街道"), texts(mine));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_matrix_forward).getVisibility());
        RecyclerView accounts = rowWith(page.recyclerView, "推荐云峰号").findViewById(R.id.matrix_list);
        // Row 1 of the accounts list is the same 南苑街道 that the subscription row shows, marked as
        // subscribed.
        assertEquals(asList("南苑街道", "已订阅"), texts(row(accounts, 1)));
        assertTrue(texts(row(page.recyclerView, 2)).contains("临平街道开展垃圾分类入户宣传周"));

        // Pulling up at the end loads the next page; 12 rows is the 10 already shown plus 2 more
        // articles.
        pullUpAtTheEnd(page.refreshLayout, page.recyclerView);
        waitFor(() -> page.mAdapter.getItemCount() == 12);
        assertTrue(texts(row(page.recyclerView, 11)).contains("东湖街道志愿者服务队成立十周年"));
    }
}
