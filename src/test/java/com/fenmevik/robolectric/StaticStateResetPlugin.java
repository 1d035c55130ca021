package com.fenmevik.robolectric;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter keeps its state in statics (hasInit, the route Warehouse, the Application it was
 * initialised with). Robolectric reuses one sandbox (one set of loaded classes) for many tests
 * but builds a new Application per test, so without this the second test's
 * Application.onCreate -> ARouter.init() is a no-op and ARouter keeps the first test's context.
 * Robolectric calls this plugin (META-INF/services) before it creates each test's Application.
 * The in-memory login (UserInfoContainer) is such a static too: each test starts logged out, as a
 * new process would. The X5 SDK's downloader keeps a thread and the previous test's preferences in
 * statics, and this host has no X5 core to fetch anyway: it is told not to download, so a
 * leftover write can't hold its lock across tests. The video player's "current player" is a static
 * as well, and would still point at the last test's view.
 */
public class StaticStateResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ARouter.openDebug(); // destroy() only works in debug mode
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialisedYet) {
            // first test in this sandbox
        }
        UserInfoContainer.setPeople(null);
        QbSdk.disAllowThirdAppDownload();
        TbsDownloader.stopDownload();
        JZVideoPlayerManager.setFirstFloor(null);
        JZVideoPlayerManager.setSecondFloor(null);
    }
}
