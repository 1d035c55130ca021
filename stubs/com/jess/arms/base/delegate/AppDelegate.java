// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ConfigModules named in the manifest's meta-data (value "ConfigModule"), lets them
 * configure the framework (applyOptions) and collects their AppLifecycles, Activity and Fragment
 * lifecycle callbacks; builds the AppComponent; starts ARouter.
 */
public class AppDelegate implements AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (MODULE_VALUE.equals(info.metaData.get(key))) {
                        mModules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mAppComponent = new AppComponent(application, builder.build());
        // Only AppManager and the fragment installer are registered here, while MVPArms also
        // registers a callback that feeds each ActivityLifecycleable's subject, which
        // RxLifecycleUtils binds to; here the framework feeds none of those subjects.
        application.registerActivityLifecycleCallbacks(mAppComponent.appManager());
        application.registerActivityLifecycleCallbacks(new FragmentLifecycleInstaller());
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        ARouter.init(application);
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    /**
     * Only forwards to the AppLifecycles here, while MVPArms' onTerminate also unregisters the
     * activity lifecycle callbacks that onCreate registered.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @NonNull
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Registers the ConfigModules' fragment lifecycle callbacks on every FragmentActivity.
     */
    private class FragmentLifecycleInstaller extends SimpleActivityLifecycle {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    static class SimpleActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
