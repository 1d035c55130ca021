/*
 * Sets up this module when the application is created: it registers the common-page domain with
 * RetrofitUrlManager, stores a disabled RefWatcher in the app component's kept cache, and starts
 * the X5 web engine through QbSdk.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Skipping setup in the LeakCanary analyzer process keeps that separate process from
        // registering domains or starting X5.
        if (LeakCanary.isInAnalyzerProcess(application)) return;

        // The domain name is the key that requests use to be routed to COMMON_PAGE_DOMAIN.
        RetrofitUrlManager.getInstance().putDomain(Api.COMMON_PAGE_DOMAIN_NAME, Api.COMMON_PAGE_DOMAIN);

        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        initX5(application);
    }

    private void initX5(@NonNull Application application) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                // Only the view-init result is logged; the core-init callback does nothing.
                Log.d("app"," onViewInitFinished is "+ b);
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
