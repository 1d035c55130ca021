/*
 * Opens LiveRoomActivity as a live item does and checks the whole room: toolbar title, the five
 * tabs, the intro page, the web tabs, comments, the stream picker and the shop dialog. The
 * activity is built from the intent the dispatch service started. RxJava's io scheduler is swapped
 * for trampoline only while the activity is built, so the detail request completes during setup.
 * Later steps rely on tap idling the main looper and on ServerRule.waitFor polling for
 * asynchronous results.
 */
package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.CommonPageTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.robolectric.ServerRule;
import com.flyco.tablayout.SlidingTabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live item opens LiveRoomActivity through the dispatch service: GET /lives/detail?id=. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {
    /**
     * Shop page address; both the fifth tab and the shop dialog are expected to load it.
     */
    private static final String MARKET = "http://wap.portal.example/market/2804.html";

    @Rule
    public ServerRule server = new ServerRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pages keep their web view under web_view as a MyX5WebView; the inner system WebView's shadow
     * reports the last URL given to loadUrl.
     */
    private static String loaded(View page) {
        return shadowOf((WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView()).getLastLoadedUrl();
    }

    /**
     * Undoes the scheduler override even when a test fails before its own reset, so other tests
     * keep the normal io scheduler.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void showsThePlayerStreamsTabsCommentBarAndShop() {
        CommonPageTestSupport.dispatch().startLiveRoomActivity("2804");
        // The dispatch starts the activity asynchronously, so the test waits for the intent and
        // then consumes it.
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // the detail answers at once, before the pager's first layout has created its pages
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // Trampoline runs io work on the calling thread, so the detail is answered inside setup;
        // the reset right after lets later requests, such as the comments, run on the normal
        // scheduler again.
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        RxJavaPlugins.reset();
        // The toolbar title is filled once the detail has been applied, so the test polls until it
        // is non-empty.
        ServerRule.waitFor(() -> text(room.getWindow().getDecorView(), R.id.public_toolbar_title).length() > 0);
        assertEquals("直播：运河马拉松", text(room.getWindow().getDecorView(), R.id.public_toolbar_title));

        SlidingTabLayout tabs = room.findViewById(R.id.tab_layout);
        // Expected tab order; indexes 3 and 4 below are the vote and shop web pages.
        String[] titles = {"简介", "直播间", "评论", "投票", "商城"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        ViewPager pager = room.findViewById(R.id.vp_content);
        // Idling lets the pager's pending layout create its pages before their views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020.03.27 - 2020.03.27", text(pager, R.id.tv_startTime));
        assertEquals("记者:张明", text(pager, R.id.tv_Author));
        assertEquals("直播：运河马拉松", text(pager, R.id.image_live_title));
        // The tap goes to the title's parent, the tab's clickable view; the vote page URL is built
        // from the room id 2804.
        tap((View) tabs.getTitleView(3).getParent());
        assertEquals("http://wap.portal.example/vote/2804.html", loaded(pager.getChildAt(3)));
        assertEquals(MARKET, loaded(pager.getChildAt(4)));
        assertEquals(View.GONE, room.findViewById(R.id.backimgId).getVisibility());

        // the 评论 tab lists the room's comments
        tap((View) tabs.getTitleView(2).getParent());
        // findViewById searches the whole pager, so this takes the first recyclerView found there
        // as the comment list.
        RecyclerView comments = pager.findViewById(R.id.recyclerView);
        // Comments arrive asynchronously; the room's data holds a single comment.
        ServerRule.waitFor(() -> comments.getChildCount() == 1);
        assertEquals("马拉松加油！", text(comments.getChildAt(0), R.id.tv_comment_content));

        // the player starts on the first stream; the picker plays the one tapped
        CommonVideoView player = room.findViewById(R.id.video_player);
        // The player starts on the first of the two streams; tapping the second switches the URL
        // to it.
        assertEquals("http://live.portal.example/2804/start.m3u8", player.getCurrentUrl());
        RecyclerView picker = room.findViewById(R.id.rv_steams_select);
        assertEquals(2, picker.getAdapter().getItemCount());
        tap(picker.getChildAt(1));
        assertEquals("http://live.portal.example/2804/finish.m3u8", player.getCurrentUrl());
        // rl_unselect_lay marks an item as not selected: it shows on the first item and is gone on
        // the tapped one.
        assertEquals(View.VISIBLE, picker.getChildAt(0).findViewById(R.id.rl_unselect_lay).getVisibility());
        assertEquals(View.GONE, picker.getChildAt(1).findViewById(R.id.rl_unselect_lay).getVisibility());

        // the shop float opens the market page in a dialog
        tap(room.findViewById(R.id.shop_float_imgId));
        // The shop float shows a StepLinkWebFragment dialog added under the tag STEP_LINK_WEB,
        // which loads the market page.
        DialogFragment shop = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("STEP_LINK_WEB");
        assertTrue(shop instanceof StepLinkWebFragment);
        assertTrue(shop.getDialog().isShowing());
        assertEquals(MARKET, loaded(shop.getView()));
    }
}
