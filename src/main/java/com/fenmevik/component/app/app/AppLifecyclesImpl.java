package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.fenmevik.component.app.BuildConfig;
import com.fenmevik.component.app.R;
import com.gridsum.tracker.GridsumWebDissector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;

import me.bzcoder.easyglide.EasyGlide;

/**
 * ================================================
 * AppLifecyclesImpl因为 {@link ConfigModule} 的实现类里使用到的 {@link Application} 的生命周期方法
 * 太多, 所以使用此类代理了 {@link Application} 的所有生命周期方法, 如果要在 {@link Application} 的
 * 生命周期中加入自己的逻辑, 请在相应的方法中实现, 不提倡直接改动 {@link ConfigModule} 的实现类, 以达到
 * 与框架代码完全相互独立的目的, 当然也可以直接改, 只是让框架也成了你项目的一部分, 不方便框架的升级
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Must run in attachBaseContext, before any class in a secondary dex file is loaded;
        // installing later fails on devices without native multidex.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Checked first so none of the initialization below runs inside the heap analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        GridsumWebDissector.getInstance().setApplication(application);

        // Assigned before any screen starts, so every image request sees the placeholder.
        EasyGlide.placeHolderImageView = R.drawable.loading;
        //bugly必须主动初始化
        Bugly.init(application, BuildConfig.BUGLY_ID, false);

        //内存泄漏检测
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
    }

    /**
     * Android never calls onTerminate on real devices, so cleanup placed here would not run.
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
