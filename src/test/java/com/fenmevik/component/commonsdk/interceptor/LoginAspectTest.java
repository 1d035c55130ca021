/*
 * Calls LoginAspect's advice directly with a hand-built join point instead of through woven code.
 * The closure counts how often the protected method really runs and returns done. With no user
 * set, the advice returns null and has ARouter start the login screen. Once a PersonalInfo is set,
 * the advice proceeds and returns the closure's result.
 */
package com.fenmevik.component.commonsdk.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.robolectric.ServerRule;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A @LoginCheck call proceeds only when someone is logged in; otherwise the login screen is asked for. */
@RunWith(RobolectricTestRunner.class)
public class LoginAspectTest {
    /**
     * Times the closure body ran, which is how often the advice proceeded.
     */
    private int calls;

    // a join point the way the woven screens make theirs
    private final Factory factory = new Factory("LoginAspectTest.java", LoginAspectTest.class);
    /**
     * The static part describes executing a void method goShop on this class with modifiers 2
     * (private in java.lang.reflect.Modifier); this and target are the test instance.
     */
    private final AroundClosure protectedCall = new AroundClosure(new Object[]{Factory.makeJP(
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "goShop",
                    LoginAspectTest.class.getName(), "", "", "", "void"), 1), this, this)}) {
        @Override
        public Object run(Object[] args) {
            calls++;
            return "done";
        }
    };

    /**
     * Clears the user so other tests start logged out.
     */
    @After
    public void logout() {
        UserInfoContainer.setPeople(null);
    }

    @Test
    public void proceedsOnlyWhenLoggedIn() throws Throwable {
        // ARouter is initialised first because, without a user, the advice asks it for the login
        // screen.
        ARouter.init(RuntimeEnvironment.getApplication());
        assertNull(LoginAspect.aspectOf().beforePlay(protectedCall.linkClosureAndJoinPoint(4112)));
        assertEquals(0, calls);
        // the login screen opens (ARouter starts it after its interceptors, off the main thread)
        ServerRule.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginSecondActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Any non-null user counts as logged in here, so the same join point now proceeds exactly
        // once.
        UserInfoContainer.setPeople(new PersonalInfo());
        assertEquals("done", LoginAspect.aspectOf().beforePlay(protectedCall.linkClosureAndJoinPoint(4112)));
        assertEquals(1, calls);
    }
}
