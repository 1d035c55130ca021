package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.nextStarted;
import static com.fenmevik.component.mine.MineTestSupport.tap;
import static com.fenmevik.component.mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.indexMine.MineFragment;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the 我的 tab follows the login state; its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();
    @Rule
    public MineTestSupport support = new MineTestSupport();

    @Test
    public void headerFollowsTheLoginAndEntriesOpenTheirScreens() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/mine_fragment").navigation();
        assertTrue(fragment instanceof MineFragment);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        assertEquals("点击登录", text(root, R.id.tv_nickname));
        tap(root, R.id.login);
        assertEquals(LoginSecondActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a login closes its screen, which posts "event_refresh_login_status"
        MineTestSupport.login("13800000002", "abc12345");
        assertEquals("良渚阿明", text(root, R.id.tv_nickname));
        tap(root, R.id.login);
        assertEquals(PersonalInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the refresh broadcast (RefreshModel, auto-login) also updates it
        UserInfoContainer.setPeople(null);
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(new Intent(UserInfoContainer.UserRefreshBroadcast));
        assertEquals("点击登录", text(root, R.id.tv_nickname));

        // the points screen is outside this build: the router reports the path asked for
        tap(root, R.id.ll_mine_integral);
        ServerRule.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/mine/MyPointActivity"));
    }
}
