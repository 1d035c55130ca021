/*
 * Registers the user center and points base URLs with RetrofitUrlManager when the framework
 * applies options. The GlobalConfigModule builder is left untouched, and the three lifecycle hooks
 * add nothing.
 */
package com.fenmevik.component.mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * mine 模块的配置, 声明在 AndroidManifest 的 meta-data 中
 * 用户中心 (MineUser) 和积分 (points) 两个 Domain-Name 的地址
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Maps each Domain-Name key to its base URL, so requests tagged with that key go to that
        // host.
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_USER, Api.USER_DOMAIN);
        RetrofitUrlManager.getInstance().putDomain(Api.MINE_POINT, Api.POINT_DOMAIN);
    }

    /**
     * Adds no app, activity or fragment lifecycle callbacks.
     */
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
