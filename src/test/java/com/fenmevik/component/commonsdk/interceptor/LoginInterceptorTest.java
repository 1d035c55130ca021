/*
 * Runs ARouter's interceptor service directly on a built postcard and turns the outcome into a
 * string the tests compare: "continue <path>" or "interrupt <message>". runChain blocks on a latch
 * until one of the two callbacks fires, so each test reads a finished result. Whether a protected
 * path passes depends on the user held in UserInfoContainer. That user is cleared after every test
 * so the next one starts logged out.
 */
package com.fenmevik.component.commonsdk.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.robolectric.ServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** LoginInterceptor as ARouter's interceptor chain runs it. */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorTest {
    /**
     * Single slot written from the callback, which may run on ARouter's thread. An array field
     * lets the anonymous class assign it, and the latch's countDown and await order the write
     * before runChain reads it.
     */
    private final String[] result = new String[1];

    @Before
    public void init() {
        // Initialised before each test so that build and the InterceptorService lookup in runChain
        // have a router to use.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void logout() {
        // Clears the user so a test that logs in does not leave the next test logged in.
        UserInfoContainer.setPeople(null);
    }

    private String runChain(String path) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Postcard postcard = ARouter.getInstance().build(path);
        ARouter.getInstance().navigation(InterceptorService.class).doInterceptions(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                result[0] = "continue " + p.getPath();
                done.countDown();
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // The interceptor's exception message becomes the compared text, so a refused
                // protected path reads "interrupt 需要登录".
                result[0] = "interrupt " + exception.getMessage();
                done.countDown();
            }
        });
        // Fails if neither callback runs within ten seconds, rather than returning a result left
        // over from an earlier call.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result[0];
    }

    @Test
    public void protectedPathNeedsLogin() throws Exception {
        assertEquals("interrupt 需要登录", runChain("/mine/MyPointActivity"));
        // and the login screen opens (its own navigation runs the interceptor chain on ARouter's thread)
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginSecondActivity.class.getName(), login.getComponent().getClassName());

        // Even an empty PersonalInfo is enough for the same path to pass the chain, as the next
        // assertion checks.
        UserInfoContainer.setPeople(new PersonalInfo());
        assertEquals("continue /mine/MyPointActivity", runChain("/mine/MyPointActivity"));
    }

    @Test
    public void otherPathsPass() throws Exception {
        // A path outside the protected set passes with no user set.
        assertEquals("continue /news/news_list_activity", runChain("/news/news_list_activity"));
    }
}
