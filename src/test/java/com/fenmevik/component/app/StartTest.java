/*
 * Robolectric tests of app start-up against the local ServerRule server. They cover the
 * Application's global setup, and the launcher passing adverts and push extras on to MainActivity.
 * They also cover MainActivity's five tabs with the circle tab blocked while logged out, an advert
 * tap opening its web page, push extras opening a news detail, and pressing back twice to leave.
 * Robolectric's shadows only record the activities that are started, so the tests check the
 * captured intents rather than following them.
 */
package com.fenmevik.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.robolectric.ServerRule;
import com.flyco.tablayout.CommonTabLayout;
import com.githun.lvbing.mysplashview.Advert;
import com.githun.lvbing.mysplashview.SplashView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The start as a user starts the app: the Application, the launcher, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void applicationRunsTheConfiguredLifecycles() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        assertSame(app, Utils.getApp());
        assertEquals(R.drawable.loading, EasyGlide.placeHolderImageView);
        assertEquals(BuildConfig.BUGLY_ID, Bugly.appId);
    }

    /** The launcher fetches the adverts and the tab icons, then opens MainActivity and finishes. */
    @Test
    public void launcherOpensMainWithAdvertsAndPushExtras() {
        // These are the extras a push delivers to the launcher, and they must reach MainActivity
        // unchanged.
        Intent launch = new Intent().putExtra("id", "42").putExtra("type", "news");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // ARouter starts MainActivity from its interceptor thread, after the splash has finished
        ServerRule.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The adverts come from the server data. Two are expected, and their image URLs point back
        // to the test server's /images path.
        ArrayList<Advert> adverts = next.getParcelableArrayListExtra("advertList");
        assertEquals(2, adverts.size());
        assertTrue(adverts.get(0).getImageurl().startsWith(server.url() + "/images/"));
        assertEquals("42", next.getStringExtra("id"));
        assertEquals("news", next.getStringExtra("type"));
        // Fetching the tab icons stores the bottom bar settings, and the first entry must be 新闻.
        assertEquals("新闻", UISettingUtils.getBottom(0).getName());
    }

    @Test
    public void mainShowsFiveTabsAndGuardsTheCircleTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The tab bar and the pager must agree on five pages, the last titled 我的.
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("我的", pager.getAdapter().getPageTitle(4));

        // nobody is logged in: the 圈子 page can't be reached by swiping either
        pager.setCurrentItem(2);
        ServerRule.waitFor(() -> true);
        // The move to page 2 is refused, so both the pager and the tab bar stay on page 0.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getCurrentTab());

        // Page 4 has no such guard, and moving the pager also moves the tab bar.
        pager.setCurrentItem(4);
        assertEquals(4, tabs.getCurrentTab());
    }

    /** The adverts show over MainActivity; a tap on one with a link opens its web page. */
    @Test
    public void advertWithALinkOpensItsPage() {
        // The advert is built from JSON shaped like the server's, with a link, an image on the
        // test server and a duration of 3.
        ArrayList<Advert> adverts = new ArrayList<>();
        adverts.add(new Gson().fromJson("{\"linkurl\":\"http://app.portal.example/topic/1\",\"imageurl\":\""
                + server.url() + "/images/a.png\",\"duration\":3}", Advert.class));
        Intent intent = new Intent().putParcelableArrayListExtra("advertList", adverts);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // SplashView is added last to the content frame, so it is the last child, and the view
        // tapped next is inside it.
        SplashView splash = (SplashView) content.getChildAt(content.getChildCount() - 1);
        ((ViewGroup) splash.getChildAt(0)).getChildAt(0).performClick();

        ServerRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The advert's linkurl is passed on unchanged as the url extra.
        assertEquals("http://app.portal.example/topic/1", page.getStringExtra("url"));
    }

    /** Push extras forwarded by the launcher open the news instead of the adverts. */
    @Test
    public void mainOpensTheNewsOfAPush() {
        Intent push = new Intent().putExtra("id", "1").putExtra("type", "news").putExtra("title", "运动会开幕");
        // When push extras are present, MainActivity opens the news detail for id 1. The title
        // extra isn't checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        ServerRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the toast. No time passes before the second press, so it
        // falls inside the two-second window and finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNotNull(main);
    }
}
