/*
 * Tests the matrix pages by building them through ARouter routes and attaching each fragment to a
 * bare AppCompatActivity. Each test then waits on the ServerRule server for grids, tabs, empty
 * views and error views. host records every activity it creates in the static HOSTS list.
 * closeHosts tears those activities down after each test, or partway through one to leave a screen
 * before its answer arrives. online switches the shadowed connectivity off and back on, keeping
 * the earlier network info in a static field, so a call with false must come before the call with
 * true.
 */
package com.fenmevik.component.matrix;

import static com.fenmevik.component.moduleactivity.EventsTest.row;
import static com.fenmevik.component.moduleactivity.EventsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.matrix.widget.SegmentedView;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.news.mvp.list.NewsListFragment;
import com.fenmevik.robolectric.ServerRule;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 新闻矩阵: the towns grid and a matrix account's page, hosted as the news navigation hosts them. */
@RunWith(RobolectricTestRunner.class)
public class MatrixTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Static so the static helpers can reach it. It holds each activity host creates until
     * closeHosts destroys them and empties it.
     */
    private static final List<ActivityController<AppCompatActivity>> HOSTS = new ArrayList<>();

    /** A routed page (built by ARouter with its arguments) shown in an activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T host(Object page) {
        // setup() takes the activity through create, start and resume, so a fragment can be
        // attached at once.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HOSTS.add(host);
        // commitNow attaches the page synchronously, so its view exists when host returns. The
        // cast throws at once if the route produced something other than a support Fragment.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();
        // The cast to T is unchecked, so a mismatched type only shows up where the caller uses the
        // result.
        return (T) page;
    }

    /** Closes the hosts, so that their pages leave the event bus. */
    public static void closeHosts() {
        for (ActivityController<AppCompatActivity> host : HOSTS) {
            // Walks each host down its lifecycle in order, and the destroy also ends the fragments
            // it holds.
            host.pause().stop().destroy();
        }
        // Emptied so a later call does not destroy the same activities a second time.
        HOSTS.clear();
    }

    @After
    public void close() {
        closeHosts();
    }

    public static boolean shown(Fragment page, int id) {
        // Throws if the page has no view yet or lacks the id. isShown is also false when any
        // ancestor is hidden.
        return page.getView().findViewById(id).isShown();
    }

    /**
     * Network info saved by the last online(false) and restored by online(true). Calling
     * online(true) first sets it to null, which reads as offline.
     */
    private static NetworkInfo network;

    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            // The current info is saved only when going offline.
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    @Test
    public void townsGridPerSegment() {
        // Column 41001 is loaded. The grid is looked up again inside the wait because it can be
        // absent until data arrives.
        Fragment towns = host(ARouter.getInstance().build("/matrix/fragment_matrix").withString("id", "41001").navigation());
        RecyclerView[] grid = new RecyclerView[1];
        ServerRule.waitFor(() -> (grid[0] = towns.getView().findViewById(R.id.recyclerView)) != null
                && grid[0].getAdapter().getItemCount() == 3);
        assertEquals("临平街道", text(row(grid[0], 0), R.id.matrix_towns_name));
        assertEquals("东湖街道", text(row(grid[0], 2), R.id.matrix_towns_name));

        SegmentedView segments = towns.getView().findViewById(R.id.segmentedView);
        // Four segment buttons, and a click on one reloads the grid for that segment.
        assertEquals(4, segments.getChildCount());
        segments.getChildAt(3).performClick();
        // The grid is found again after the switch. The wait is on the first name changing rather
        // than on the count, since both segments hold three rows.
        ServerRule.waitFor(() -> "浙里办".equals(text(row(grid[0] = towns.getView().findViewById(R.id.recyclerView), 0), R.id.matrix_towns_name)));
        assertEquals(3, grid[0].getAdapter().getItemCount());
        // a link item opens its page through the dispatch service
        row(grid[0], 0).performClick();
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CommonWebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Segment 2 yields two rows, and the second one is checked.
        segments.getChildAt(2).performClick();
        ServerRule.waitFor(() -> (grid[0] = towns.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("区农业农村局", text(row(grid[0], 1), R.id.matrix_towns_name));

        // a matrix account opens its detail screen, which is outside this commit
        row(grid[0], 0).performClick();
        // A toast naming the detail route shows that the click reached routing.
        ServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/matrix/detail_matrix"));
        // Back leaves the screen and pops no tab's list
        towns.getActivity().onBackPressed();
        // isFinishing confirms Back went to the activity itself.
        assertTrue(towns.getActivity().isFinishing());

        // a column without blocks shows the empty view; offline shows the error view
        Fragment empty = host(ARouter.getInstance().build("/matrix/fragment_matrix").withString("id", "44008").navigation());
        // Column 44008 has no blocks, so its empty text is shown.
        ServerRule.waitFor(() -> shown(empty, R.id.commonres_loading_empty_text));
        // Offline stays in effect for the rest of this test. The next page uses the same id as the
        // first, so only the missing network differs.
        online(false);
        Fragment offline = host(ARouter.getInstance().build("/matrix/fragment_matrix").withString("id", "41001").navigation());
        ServerRule.waitFor(() -> shown(offline, R.id.commonres_loading_error_text));
    }

    /**
     * Shorthand for host on a route that takes only the id argument.
     */
    private static Fragment page(String path, String id) {
        return host(ARouter.getInstance().build(path).withString("id", id).navigation());
    }

    @Test
    public void failuresShowTheErrorAndALateAnswerIsDropped() throws InterruptedException {
        // with the server out of reach both screens end on the error view; a tap there tries again
        String url = System.getProperty(RetrofitUrlManager.SERVER_PROPERTY);
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, "http://127.0.0.1:1");
        Fragment towns = page("/matrix/fragment_matrix", "41001");
        Fragment account = page("/matrix/detail_matrix_fragment", "44001");
        ServerRule.waitFor(() -> shown(towns, R.id.commonres_loading_error_text) && shown(account, R.id.commonres_loading_error_text));
        // The saved address is put back before the retry, so the retry reaches the test server.
        System.setProperty(RetrofitUrlManager.SERVER_PROPERTY, url);
        ((View) towns.getView().findViewById(R.id.commonres_loading_error_text).getParent()).performClick();
        // Tapping the error text's parent retries, and success brings up the grid.
        ServerRule.waitFor(() -> towns.getView().findViewById(R.id.recyclerView) != null && shown(towns, R.id.recyclerView));

        // an unknown column is answered with a failure
        Fragment unknownTowns = page("/matrix/fragment_matrix", "99999");
        Fragment unknownAccount = page("/matrix/detail_matrix_fragment", "99999");
        // Both screens must show the error view, not the empty one.
        ServerRule.waitFor(() -> shown(unknownTowns, R.id.commonres_loading_error_text) && shown(unknownAccount, R.id.commonres_loading_error_text));

        // the user leaves each screen before its answer comes
        for (String path : new String[]{"/matrix/fragment_matrix", "/matrix/detail_matrix_fragment"}) {
            // The page runs for 500 ms and its host is then destroyed, so a reply arriving
            // afterwards finds the page gone. settle gives such a reply time to land, and the test
            // relies on nothing failing meanwhile.
            page(path, "44001");
            Thread.sleep(500);
            closeHosts();
            ServerRule.settle(500);
        }
    }

    @Test
    public void accountPageShowsHeaderAndOneTabPerNewsBlock() {
        // Account 44008 has no blocks, yet its header still shows the title argument.
        Fragment silent = host(ARouter.getInstance().build("/matrix/detail_matrix_fragment")
                .withString("id", "44008").withString("title", "区农业农村局").navigation());
        ServerRule.waitFor(() -> shown(silent, R.id.commonres_loading_empty_text));
        assertEquals("区农业农村局", text(silent.getView(), R.id.name));

        // Starting offline lands the account on the error view. The tap after going back online
        // then reloads it.
        online(false);
        Fragment account = host(ARouter.getInstance().build("/matrix/detail_matrix_fragment")
                .withString("id", "44001").withString("title", "临平街道").navigation());
        ServerRule.waitFor(() -> shown(account, R.id.commonres_loading_error_text));
        online(true);
        ((View) account.getView().findViewById(R.id.commonres_loading_error_text).getParent()).performClick();
        ViewPager pages = account.getView().findViewById(R.id.view_pager);
        // Two tabs are expected once the reload succeeds.
        ServerRule.waitFor(() -> pages.getAdapter().getCount() == 2);
        assertTrue(pages.isShown());
        assertEquals("临平街道", text(account.getView(), R.id.name));

        // 动态 and 通知 are news lists; the 简介 block asks for the intro page, outside this commit
        SlidingTabLayout tabs = account.getView().findViewById(R.id.tab_layout);
        // The tab strip's first child holds one view per tab, so two children means two tabs.
        assertEquals(2, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
        assertEquals("动态", tabs.getTitleView(0).getText().toString());
        assertEquals("通知", tabs.getTitleView(1).getText().toString());
        // getItem builds the page for a position, and the first one is a news list.
        assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof NewsListFragment);
        // The third block's route is reported in a toast instead of becoming a tab.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/matrix/intro_fragment"));
    }
}
