/*
 * Finds the news service through its route, as another module would, asks it for the news list
 * fragment of column 1403, hosts that fragment, and waits until its RecyclerView shows an article
 * from that column.
 */
package com.fenmevik.component.news.service;

import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.robolectric.ServerRule.waitFor;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news service as another module finds it: it gives the news list of a column. */
@RunWith(RobolectricTestRunner.class)
public class NewsServiceImplTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void givesTheNewsListOfAColumn() {
        // The route's result is cast to NewsService; the cast throws if the route gives something
        // else.
        NewsService service = (NewsService) ARouter.getInstance().build("/news/service/news_setting").navigation();
        Fragment list = host(service.GetNewsListFragment("1403", "政务动态"));
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Polled because the rows fill only after the server has answered.
        waitFor(() -> texts(rows).contains("区政府常务会议研究部署冬季安全生产工作"));
    }
}
