package com.fenmevik.component.news.mvp.list;

import static com.fenmevik.component.news.NewsScreens.drag;
import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.row;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.kinds;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.list;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.recycler;
import static com.fenmevik.robolectric.ServerRule.settle;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NewsListPresenter.settleData's rules, seen in the rows a column turns into. */
@RunWith(RobolectricTestRunner.class)
public class NewsListPresenterTest {

    @Rule
    public ServerRule server = new ServerRule().withData(data -> {
        JsonObject columns = data.getAsJsonObject("newsColumns");
        columns.add("t1", column("[" + block(78, "t1-list", 3) + ","
                + "{\"id\":\"t1-gov\",\"type\":52,\"name\":\"服务\",\"setting\":{\"url\":\"/gov/services\",\"params\":{\"service_cid\":\"1,2\"}}},"
                + "{\"id\":\"t1-hot\",\"type\":3,\"name\":\"热点\",\"items\":[]},"
                + block(25, "t1-live", 2) + ","
                + "{\"id\":\"t1-head\",\"type\":37,\"name\":\"合集\"}]"));
        columns.add("t2", column("[" + block(8, "t2-list", 19) + "]"));
        columns.add("t3", column("[" + block(8, "t3-list", 5) + "]"));
        columns.add("t4", column("[]"));
    });

    private static JsonObject column(String blocks) {
        JsonObject column = new JsonObject();
        column.add("blocks", new JsonParser().parse(blocks).getAsJsonArray());
        return column;
    }

    /** A block of type with n items titled id-1 .. id-n. */
    private static String block(int type, String id, int n) {
        JsonArray items = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id + "-" + i);
            item.addProperty("type", "news");
            item.addProperty("title", id + "-" + i);
            item.addProperty("display_type", 16);
            items.add(item);
        }
        return "{\"id\":\"" + id + "\",\"type\":" + type + ",\"name\":\"" + id + "\",\"items\":" + items + "}";
    }

    private static View footerOf(NewsListFragment fragment, String text) {
        View refresh = fragment.getView().findViewById(R.id.refreshLayout);
        return texts(refresh).contains(text) ? refresh : null;
    }

    /** Scrolls to the last row and pulls up. */
    private static void pullUpAtTheEnd(NewsListFragment fragment) {
        RecyclerView rows = recycler(fragment);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> !rows.canScrollVertically(1));
        drag(fragment.getView().findViewById(R.id.refreshLayout), -600);
    }

    /** Pulls up at the end of the list and waits until the rows reach count. */
    private static void loadMore(NewsListFragment fragment, int count) {
        pullUpAtTheEnd(fragment);
        waitFor(() -> fragment.mAdapter.getItemCount() == count && footerOf(fragment, "正在加载...") == null);
    }

    @Test
    public void blocksBecomeRowsAndGovAffairsLandWhereTheirBlockStands() {
        NewsListFragment fragment = list("t1");
        waitFor(() -> kinds(fragment).contains("52"));
        // 78: its items; 52: the categories the setting asks for, after the rows before it;
        // any other block: one row; 25: its items as live rows (666)
        assertEquals(asList("16", "16", "16", "52", "52", "BLOCK3", "666", "666", "BLOCK37"), kinds(fragment));
    }

    /** Pulls the list at its top down (refresh). */
    private void refresh(NewsListFragment fragment) {
        drag(fragment.getView().findViewById(R.id.refreshLayout), 600);
    }

    /** Points the app at url (an unreachable one makes its requests fail). */
    private static void reach(String url) {
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, url);
    }

    @Test
    public void aGovAnswerForRowsARefreshRebuiltIsDropped() throws InterruptedException {
        NewsListFragment fragment = list("t1");
        waitFor(() -> kinds(fragment).contains("52"));
        // a refresh that fails at first: its request is sent again 1 s later, and answered
        reach("http://127.0.0.1:1");
        refresh(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        reach(server.url());
        Thread.sleep(1300);
        // its rows are shown; their gov-affair request fails and is sent again 2 s later
        reach("http://127.0.0.1:1");
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        reach(server.url());
        // before that, another refresh rebuilds the rows and asks for the gov affairs again
        refresh(fragment);
        settle(3500);
        assertEquals(asList("16", "16", "16", "52", "52", "BLOCK3", "666", "666", "BLOCK37"), kinds(fragment));
    }

    @Test
    public void fullPagesLoadMoreUntilTheListEnds() {
        NewsListFragment fragment = list("t2");
        assertEquals(8, fragment.mAdapter.getItemCount());
        loadMore(fragment, 16);
        loadMore(fragment, 19);
        assertTrue(texts(row(recycler(fragment), 18)).contains("t2-list-19"));
        // the next page is empty: paging ends, and the next pull says so
        loadMore(fragment, 19);
        pullUpAtTheEnd(fragment);
        waitFor(() -> footerOf(fragment, "没有更多数据了") != null);

        // pull to refresh: page 1 again
        RecyclerView rows = recycler(fragment);
        rows.scrollToPosition(0);
        waitFor(() -> !rows.canScrollVertically(-1));
        drag(fragment.getView().findViewById(R.id.refreshLayout), 600);
        waitFor(() -> fragment.mAdapter.getItemCount() == 8);
    }

    @Test
    public void aShortPageHasNoMore() {
        NewsListFragment fragment = list("t3");
        assertEquals(5, fragment.mAdapter.getItemCount());
        pullUpAtTheEnd(fragment);
        waitFor(() -> footerOf(fragment, "没有更多数据了") != null);
        assertEquals(5, fragment.mAdapter.getItemCount());
    }

    @Test
    public void aColumnWithoutBlocksShowsEmpty() {
        NewsListFragment fragment = host(ARouter.getInstance().build("/news/news_list_fragment")
                .withString("id", "t4").navigation());
        View empty = fragment.getView().findViewById(R.id.commonres_loading_empty_text);
        waitFor(empty::isShown);
        assertFalse(recycler(fragment).isShown());
    }
}
