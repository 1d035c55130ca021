/*
 * Checks the news list's live rows, service-menu rows and matrix-account rows against ServerRule
 * data that the rule reshapes for each test. One test scrolls a column built to make RecyclerView
 * reuse the live player holders, and checks that their strips show again when reused. The other
 * test reads the live texts and a countdown, follows a live row click and a menu click to their
 * routes, and toggles a matrix subscription, first logged out and then logged in. The @After step
 * clears the login so the next test starts logged out.
 */
package com.fenmevik.component.news.mvp.list;

import static com.fenmevik.component.news.NewsScreens.allTexts;
import static com.fenmevik.robolectric.ServerRule.assertOpens;
import static com.fenmevik.component.news.NewsScreens.find;
import static com.fenmevik.component.news.NewsScreens.host;
import static com.fenmevik.component.news.NewsScreens.row;
import static com.fenmevik.component.news.NewsScreens.rowWith;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.list;
import static com.fenmevik.component.news.mvp.list.NewsListFragmentTest.recycler;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.news.R;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Live items and the live banner, menu buttons, matrix accounts and the user's subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class LiveMatrixServiceRowsTest {
    /**
     * The coming live item starts in two hours and ten minutes. Column "again": the live channel
     * with one stream and one room in its two players, then both players again in full.
     */
    @Rule
    public ServerRule server = new ServerRule().withData(data -> {
        // Takes column 12842's blocks. Block 5's third item gets a start time 130 minutes (2 h 10
        // min) from now, in Unix seconds.
        JsonArray live = data.getAsJsonObject("newsColumns").getAsJsonObject("12842").getAsJsonArray("blocks");
        ((JsonObject) live.get(5).getAsJsonObject().getAsJsonArray("items").get(2))
                .addProperty("start_at", System.currentTimeMillis() / 1000 + 130 * 60);
        // The trimming below is done on a deep copy, so the original blocks appended at the end
        // keep all their entries.
        JsonArray blocks = live.deepCopy();
        // Block 0's streams and block 1's rooms are cut to one entry each, which is the case where
        // a player hides its strip.
        JsonArray streams = blocks.get(0).getAsJsonObject().getAsJsonArray("streams");
        JsonArray rooms = blocks.get(1).getAsJsonObject().getAsJsonArray("items");
        while (streams.size() > 1) streams.remove(1);
        while (rooms.size() > 1) rooms.remove(1);
        // Appends the untouched blocks 0 and 1, giving the same two player kinds again, this time
        // with several entries.
        blocks.add(live.get(0));
        blocks.add(live.get(1));
        JsonObject again = new JsonObject();
        again.add("blocks", blocks);
        data.getAsJsonObject("newsColumns").add("again", again);
    });

    @After
    public void logout() {
        // Undoes the login that liveMenuAndMatrixRows sets up, so other tests start logged out.
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
    }

    /** A player's strip, hidden for one stream (one room), shows when its holder is reused for several. */
    @Test
    public void reusedLivePlayersShowTheirStrips() {
        RecyclerView rows = recycler(list("again"));
        View streams = find(rows, 0, R.id.item_live_list);
        View rooms = find(rows, 1, R.id.item_live_list);
        assertEquals(asList(View.GONE, View.GONE), asList(streams.getVisibility(), rooms.getVisibility()));
        rows.setItemViewCacheSize(0); // rows scrolled away give their holders to the next rows of their kind
        // Scrolling through rows 2 to 7 recycles rows 0 and 1, so rows 8 and 9, the full copies,
        // are bound into the same holders.
        for (int i = 2; i < 8; i++) {
            row(rows, i);
        }
        // assertSame proves the holders were reused. The visibility change then shows that binding
        // resets the strip instead of keeping it GONE.
        assertSame(streams, find(rows, 8, R.id.item_live_list));
        assertSame(rooms, find(rows, 9, R.id.item_live_list));
        assertEquals(asList(View.VISIBLE, View.VISIBLE), asList(streams.getVisibility(), rooms.getVisibility()));
    }

    private static TextView subscribeOf(RecyclerView rows, String account) {
        // Looked up afresh on every call, because the account rows are nested inside the 推荐云峰号 row
        // and may be rebound between clicks.
        RecyclerView accounts = rowWith(rows, "推荐云峰号").findViewById(R.id.matrix_list);
        return rowWith(accounts, account).findViewById(R.id.tv_matrix_subscribe);
    }

    @Test
    public void liveMenuAndMatrixRows() {
        RecyclerView live = recycler(list("12842"));
        assertTrue(allTexts(live).containsAll(asList("直播预告：良渚文化论坛", "正在直播：余杭区新春文艺晚会", "正在直播",
                "回放：径山茶开采节", "直播回放", "即将开始：塘栖枇杷节开幕式", "即将开始")));
        TextView countdown = rowWith(live, "即将开始：塘栖枇杷节开幕式").findViewById(R.id.countdown);
        // Counts down from the 130 minutes set in the data. Accepting 2:9 allows a minute to pass
        // between building the data and reading the countdown.
        waitFor(() -> countdown.getText().toString().matches("2:(9|10):\\d+"));
        assertOpens("/common_page/common_page_live_room_detail_activity",
                () -> rowWith(live, "正在直播：余杭区新春文艺晚会").performClick());

        RecyclerView buttons = rowWith(recycler(list("12843")), "公交查询").findViewById(R.id.service_list);
        // The 公交查询 row's nested menu holds 4 buttons, and the second opens the web view route.
        assertEquals(4, buttons.getAdapter().getItemCount());
        assertOpens("/common_page/common_page_webview_activity", () -> buttons.getChildAt(1).performClick());

        // the matrix channel: nobody is logged in, so no subscriptions yet
        Fragment matrix = host(ARouter.getInstance().build("/news/matrix_news_list_fragment").withString("id", "13700").navigation());
        RecyclerView rows = matrix.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, rowWith(rows, "我的订阅").findViewById(R.id.subscribe_empty).getVisibility());
        assertTrue(allTexts(rows).containsAll(asList("推荐云峰号", "临平街道", "南苑街道", "塘栖镇", "临平街道开展垃圾分类入户宣传周")));
        subscribeOf(rows, "临平街道").performClick();
        // Logged out, a subscribe tap only shows a toast. The wait covers the click being handled
        // on the looper.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        UserConfigUtil.setToken("sample-token-1");
        UserInfoContainer.setPeople(new PersonalInfo());
        // Looked up again after logging in, so the button is bound from the current state, which
        // is still 订阅.
        TextView subscribe = subscribeOf(rows, "临平街道");
        assertEquals("订阅", subscribe.getText().toString());
        subscribe.performClick();
        // Each tap toggles between 订阅 and 已订阅, and the matching result toast appears once the
        // server replies.
        waitFor(() -> "已订阅".contentEquals(subscribe.getText()));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        subscribe.performClick();
        waitFor(() -> "订阅".contentEquals(subscribe.getText()));
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
    }
}
