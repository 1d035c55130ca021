package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.robolectric.ServerRule;

import java.util.function.Consumer;

/** What the commonpage tests share: the dispatch service, logging the sample user in, taps. */
final class CommonPageTestSupport {
    /** The sample session of stubs/server/data.json (userId 1). */
    static final String TOKEN = "sample-token-1";

    private CommonPageTestSupport() {
    }

    static DispatchCommonPageService dispatch() {
        return (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_news_detail").navigation();
    }

    static void login() {
        UserConfigUtil.setToken(TOKEN);
        UserInfoContainer.setPeople(new PersonalInfo());
    }

    static void logout() {
        UserConfigUtil.setToken("");
        UserInfoContainer.setPeople(null);
    }

    /** A tap, then the main looper runs (ButterKnife's debouncing lets the next tap through). */
    static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * {@code open} should open the screen of route {@code path}: when the route is in this build, the
     * next started activity is its class and {@code extras} checks the intent; otherwise ARouter (in
     * debug mode) says so in a toast naming the path.
     */
    static void assertOpens(String path, Runnable open, Consumer<Intent> extras) {
        Intent next = ServerRule.assertOpens(path, open);
        if (next != null) extras.accept(next);
    }
}
