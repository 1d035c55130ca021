package com.fenmevik.robolectric;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter keeps its state in statics (hasInit, the route Warehouse, the Application it was
 * initialised with). Robolectric reuses one sandbox (one set of loaded classes) for many tests
 * but builds a new Application per test, so without this the second test's
 * Application.onCreate -> ARouter.init() is a no-op and ARouter keeps the first test's context.
 * Robolectric calls this plugin (META-INF/services) before it creates each test's Application.
 */
public class ARouterResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ARouter.openDebug(); // destroy() only works in debug mode
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialisedYet) {
            // first test in this sandbox
        }
    }
}
