/*
 * Opens the 短视频 tab through MatrixChannelTest.openTab and checks its two-column grid: titles and
 * view counts, side-by-side rows, cover heights taken from each video's size, then loading more
 * and pulling to refresh back to the first page. The server data has one item's thumb_height
 * removed, so the square fallback for a cover without a height can be checked.
 */
package com.fenmevik.component.news.mvp.specialstylepage;

import static com.fenmevik.component.news.NewsScreens.drag;
import static com.fenmevik.component.news.NewsScreens.pullUpAtTheEnd;
import static com.fenmevik.component.news.NewsScreens.row;
import static com.fenmevik.component.news.NewsScreens.texts;
import static com.fenmevik.component.news.mvp.matrix.MatrixChannelTest.openTab;
import static com.fenmevik.robolectric.ServerRule.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.robolectric.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 短视频 channel: two columns of videos, load more, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoChannelTest {
    /**
     * Drops thumb_height from the third item (index 2) of the first block of column 12800; that
     * item becomes grid row 2.
     */
    @Rule
    public ServerRule server = new ServerRule().withData(data -> ((JsonObject) data.getAsJsonObject("newsColumns")
            .getAsJsonObject("12800").getAsJsonArray("blocks").get(0).getAsJsonObject().getAsJsonArray("items").get(2))
            .remove("thumb_height"));

    @Test
    public void twoColumnsLoadMoreAndRefresh() {
        ShortVideoListFragment page = openTab(4, ShortVideoListFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        // The first page holds 8 videos.
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        View first = row(grid, 0);
        View second = row(grid, 1);
        assertEquals(asList("良渚日出延时摄影", "200在看"), texts(first));
        assertEquals(asList("径山寺的钟声", "237在看"), texts(second));
        // side by side; each cover as high as its ratio asks (1280x720 portrait, 960x720)
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        // Half the screen width is the width of one column, which the cover heights below are
        // scaled from.
        int half = grid.getResources().getDisplayMetrics().widthPixels / 2;
        // Height is half × 1280 / 720: with a half of 240 that is 307200 / 720 = 426.67, so 426
        // after integer division; the delta of 1 allows for the layout's rounding.
        assertEquals(half * 1280 / 720, first.findViewById(R.id.imgId).getLayoutParams().height, 1);
        assertEquals(half * 960 / 720, second.findViewById(R.id.imgId).getLayoutParams().height, 1);
        // a cover without its height is square
        assertEquals(half, row(grid, 2).findViewById(R.id.imgId).getLayoutParams().height);

        View refresh = page.getView().findViewById(R.id.refreshLayout);
        // Pulling up at the end adds the next 4 videos, for 12.
        pullUpAtTheEnd(refresh, grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        assertTrue(texts(row(grid, 11)).contains("瓶窑老街的手艺人"));

        // Scrolls to the top first, because a pull down refreshes only when the grid can't scroll
        // further up; the refresh brings back the first 8.
        grid.scrollToPosition(0);
        waitFor(() -> !grid.canScrollVertically(-1));
        drag(refresh, 600);
        waitFor(() -> grid.getAdapter().getItemCount() == 8);
        assertEquals(asList("良渚日出延时摄影", "200在看"), texts(row(grid, 0)));
    }
}
