/*
 * Drives the settings screen the way a user would and checks each change where another part of the
 * app reads it. The font size picked through the dialog is checked as the text zoom of a news
 * detail opened through the dispatch service. The cache size is computed from a file written
 * beforehand and falls to zero after clearing. The push switch is read back through PushService.
 * The steps share one activity and must run in this order: the cache file has to exist before the
 * screen is built, and each zoom is read only after its size is confirmed.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.answerDialog;
import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.fenmevik.robolectric.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: settings — font size (read by the news detail), cache size and clearing it, the push switch. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The text zoom of a news detail opened as the news list opens it. */
    private static int articleTextZoom() {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation())
                .startNewsDetailActivity("news", "1", "", "");
        // The detail is built from nextStarted() after the dispatch call, so its zoom reflects
        // whatever size is stored at the moment this helper runs.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup().get();
        WebView web = (WebView) ((MyX5WebView) detail.findViewById(R.id.web_view)).getView();
        // Waits until the detail has handed its page to the WebView, and only then reads the zoom.
        ServerRule.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return web.getSettings().getTextZoom();
    }

    @Test
    public void storesFontSizeClearsCacheAndSwitchesPush() throws Exception {
        // Writes 3000 zero bytes into the cache directory. Since 3000 / 1024 ≈ 2.93, the screen is
        // expected to show 2.9K further down.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html").toPath(), new byte[3000]);
        ARouter.getInstance().build("/mine/system_setting_activity").navigation();
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class, nextStarted()).setup().get();
        View root = settings.getWindow().getDecorView();
        assertEquals("设置", text(root, R.id.public_toolbar_title));

        assertEquals("中", text(root, R.id.tv_font_size));
        tap(root, R.id.rl_txt_size);
        answerDialog(null, "小");
        answerDialog(null, "确定");
        // Read between the two choices so that both the small and the large zoom can be compared
        // with 100, the WebView's default text zoom.
        int small = articleTextZoom();
        tap(root, R.id.rl_txt_size);
        answerDialog(null, "大");
        answerDialog(null, "确定");
        assertEquals("大", text(root, R.id.tv_font_size));
        assertEquals(2, UserConfigUtil.getUserTextSize());
        // the news detail reads the size the settings stored
        assertTrue(small < 100 && articleTextZoom() > 100);

        assertEquals("2.9K", text(root, R.id.tv_cache));
        tap(root, R.id.rl_clear_cache);
        answerDialog(null, "确定");
        // Confirming the dialog empties the cache directory, so the shown size drops from 2.9K to
        // 0K.
        assertEquals("0K", text(root, R.id.tv_cache));

        PushService push = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
        SwitchCompat pushSwitch = root.findViewById(R.id.fragment_my_switchId);
        // The switch starts checked, and one click must turn push off in PushService itself, not
        // just flip the view.
        assertTrue(pushSwitch.isChecked());
        pushSwitch.performClick();
        assertFalse(push.getPushStatus());
    }
}
