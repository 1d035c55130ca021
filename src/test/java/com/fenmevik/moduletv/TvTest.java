/*
 * Hosts the TV page against the ServerRule's server and checks its three tabs with their icon
 * colors, the live channels with their programme lists and players, and the on-demand grid with
 * its error view and retry. The server's clock can be pinned through the server.now property so
 * one programme is on air; that property and any hosts MatrixTest opened are cleared after each
 * test. The players are read through url, and the programme rows through helpers shared with other
 * modules' tests.
 */
package com.fenmevik.moduletv;

import static com.fenmevik.component.matrix.MatrixTest.host;
import static com.fenmevik.component.matrix.MatrixTest.shown;
import static com.fenmevik.component.moduleactivity.EventsTest.row;
import static com.fenmevik.component.moduleactivity.EventsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.matrix.MatrixTest;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.robolectric.ServerRule;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 电视: the TV page as MainActivity's 电视 tab (or the news navigation's type 47) shows it. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The ARGB colour expected at the centre pixel of a tab's icon when the tab is selected and
     * when it isn't.
     */
    private static final int SELECTED = 0xFFE53935;
    private static final int UNSELECTED = 0xFF999999;

    @After
    public void clock() {
        System.clearProperty("server.now");
        MatrixTest.closeHosts();
    }

    /** What the player is set up to play. */
    private static String url(JZVideoPlayer player) {
        // null while no data source is set, so waitFor can wait for a player to be set up;
        // otherwise the current URL as text.
        return player.dataSourceObjects == null ? null : String.valueOf(player.getCurrentUrl());
    }

    private static Fragment tv() {
        return host(ARouter.getInstance().build("/tv/tv_fragment").navigation());
    }

    private static int icon(TextView title) {
        // Reads the centre pixel of the title's left drawable (index 0); the cast assumes that
        // drawable is a BitmapDrawable.
        BitmapDrawable icon = (BitmapDrawable) title.getCompoundDrawables()[0];
        return icon.getBitmap().getPixel(icon.getBitmap().getWidth() / 2, icon.getBitmap().getHeight() / 2);
    }

    @Test
    public void threeTabsWithTheirIcons() {
        Fragment tv = tv();
        SlidingTabLayout tabs = tv.getView().findViewById(R.id.tab_interactive);
        assertEquals("直播", tabs.getTitleView(0).getText().toString());
        assertEquals("点播", tabs.getTitleView(1).getText().toString());
        assertEquals("报纸", tabs.getTitleView(2).getText().toString());
        assertEquals(SELECTED, icon(tabs.getTitleView(0)));
        assertEquals(UNSELECTED, icon(tabs.getTitleView(1)));

        ViewPager pages = tv.getView().findViewById(R.id.vp_interactive);
        // Selecting page 1 swaps the icon colours between the first two tabs.
        pages.setCurrentItem(1);
        assertEquals(UNSELECTED, icon(tabs.getTitleView(0)));
        assertEquals(SELECTED, icon(tabs.getTitleView(1)));
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(1) instanceof VodFragment);
    }

    /**
     * Today's date at hour:minute in the default time zone, with seconds and milliseconds zeroed,
     * so programme times compare exactly.
     */
    private static long today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void channelsProgrammesAndPlayers() {
        // Pins the server's now to 12:45 today, which makes the 12:30 programme (row 5) the one on
        // air.
        System.setProperty("server.now", String.valueOf(today(12, 45)));
        Fragment tv = tv();
        // The first child fragment of the TV page is the live page, and the first child of that is
        // the programme list.
        LiveContentFragment live = (LiveContentFragment) tv.getChildFragmentManager().getFragments().get(0);
        CommonTabLayout channels = live.getView().findViewById(R.id.tv_fragment_live_tab);
        ServerRule.waitFor(() -> channels.getChildCount() == 3);
        assertEquals("余杭新闻综合", ((TextView) ((ViewGroup) channels.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("余杭之声", ((TextView) ((ViewGroup) channels.getChildAt(2)).getChildAt(1)).getText().toString());

        ZhiBoRoomFragment room = (ZhiBoRoomFragment) live.getChildFragmentManager().getFragments().get(0);
        // The room fragment's view is the RecyclerView itself.
        RecyclerView rows = (RecyclerView) room.getView();
        CommonVideoView video = live.getView().findViewById(R.id.video_player);
        CommonMp3View radio = live.getView().findViewById(R.id.broadcast_player);
        // the programme on air is chosen and its channel's stream is set up
        ServerRule.waitFor(() -> rows.getAdapter().getItemCount() == 12 && url(video) != null);
        String epg = "http://live.portal.example/yhtv1/index.m3u8";
        assertEquals(epg, url(video));
        assertEquals("12:30", text(row(rows, 5), R.id.time));
        assertEquals("生活帮", text(row(rows, 5), R.id.name));
        assertEquals("直播中", text(row(rows, 5), R.id.status));

        // a past programme plays its span; one that hasn't started only says so
        assertEquals("回看", text(row(rows, 2), R.id.status));
        row(rows, 2).performClick();
        ServerRule.waitFor(() -> "回看中".equals(text(row(rows, 2), R.id.status)));
        // A replay URL is the stream URL, then / and the start and end in seconds joined by a
        // comma: the 07:00 programme runs 1800 s, so it ends at start + 1800.
        long start = today(7, 0) / 1000;
        assertEquals(epg + "/" + start + "," + (start + 1800), url(video));
        // Once a replay plays, the on-air row shows 直播 instead of 直播中.
        assertEquals("直播", text(row(rows, 5), R.id.status));
        // Row 6 starts after 12:45, so its status is hidden and a tap only shows the toast.
        assertEquals(View.INVISIBLE, row(rows, 6).findViewById(R.id.status).getVisibility());
        row(rows, 6).performClick();
        ServerRule.waitFor(() -> "节目暂未开播".equals(ShadowToast.getTextOfLatestToast()));

        // radio plays in the audio player
        channels.getChildAt(2).performClick();
        ServerRule.waitFor(() -> rows.getAdapter().getItemCount() == 7 && url(radio) != null);
        assertEquals("午间点歌台", text(row(rows, 3), R.id.name));
        assertEquals("直播中", text(row(rows, 3), R.id.status));
        assertEquals("回听", text(row(rows, 1), R.id.status));
        // a past programme without replay shows no label, though its row was used before
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.status).getVisibility());
        assertEquals("http://live.portal.example/yhfm/index.m3u8", url(radio));
        assertTrue(radio.isShown());
        // The audio player takes the video player's place, which is GONE.
        assertEquals(View.GONE, video.getVisibility());

        // the page's view is built again (as a pager does when the page comes back): the room shows again
        tv.getFragmentManager().beginTransaction().detach(tv).commitNow();
        tv.getFragmentManager().beginTransaction().attach(tv).commitNow();
        ServerRule.waitFor(() -> ((RecyclerView) room.getView()).getAdapter().getItemCount() == 12);
        assertEquals("生活帮", text(row((RecyclerView) room.getView(), 5), R.id.name));
    }

    @Test
    public void vodGridRefreshesAndShowsErrors() {
        Fragment tv = tv();
        ViewPager pages = tv.getView().findViewById(R.id.vp_interactive);
        pages.setCurrentItem(1);
        // The on-demand page is taken from the pager's adapter at index 1.
        VodFragment vod = (VodFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        RecyclerView grid = vod.getView().findViewById(R.id.recyclerView);
        // 6 programmes laid out two to a row.
        ServerRule.waitFor(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("余杭新闻", text(row(grid, 0), R.id.name));
        assertEquals("良渚文化专题", text(row(grid, 5), R.id.name));

        // with the server out of reach a refresh ends on the error view; a tap there tries again.
        // A tap on a row before the answer comes does nothing.
        View shown = row(grid, 1);
        // Kept so the server URL can be restored after the failure.
        String url = System.getProperty(RetrofitUrlManager.SERVER_PROPERTY);
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        ((SmartRefreshLayout) vod.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        shown.performClick();
        ServerRule.waitFor(() -> shown(vod, R.id.commonres_loading_error_text));
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, url);
        ((View) vod.getView().findViewById(R.id.commonres_loading_error_text).getParent()).performClick();
        // Tapping the error view's parent loads again; the grid shows its 6 programmes.
        ServerRule.waitFor(() -> grid.isShown() && grid.getAdapter().getItemCount() == 6);

        // a programme opens its detail page, which is outside this commit
        row(grid, 1).performClick();
        // The test only checks that the tap leads to the detail route, by finding
        // /tv/tv_detail_vod_fragment in the latest toast.
        ServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/tv/tv_detail_vod_fragment"));
    }
}
