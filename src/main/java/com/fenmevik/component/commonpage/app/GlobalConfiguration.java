/*
 * Adds two start-up hooks for the commonpage module and sets no network options. The second hook
 * registers one extra ARouter route when the application is created, so the dialog path resolves
 * to the same fragment class as its annotated route.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * commonpage 模块的配置：在 AndroidManifest 中声明，注册本模块的 AppLifecyclesImpl 和商城对话框的路由
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Listed before the routing hook. ARouter must already be initialised by the time that
        // hook's onCreate calls ARouter.getInstance().
        lifecycles.add(new AppLifecyclesImpl());
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            /**
             * 一个类只能有一个 @Route：商城对话框的路径也指向 StepLinkWebFragment（ARouter 的动态路由，同在 common_page 组）
             */
            @Override
            public void onCreate(@NonNull Application application) {
                String path = RouterHub.COMMON_PAGE_STEPLINKWEB_DIALOG_FRAGMENT;
                // Builds the route meta with fragment type, target class, path, group, no
                // parameter types (null), priority -1 and extra flags Integer.MIN_VALUE.
                ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                        RouteMeta.build(RouteType.FRAGMENT, StepLinkWebFragment.class, path, "common_page", null, -1, Integer.MIN_VALUE)));
            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
