package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 全局 Application 持有者, 启动时由 app 的配置调用一次 {@link #init(Application)}.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * null until {@link #init(Application)} has run.
     */
    public static Application getApp() {
        return sApplication;
    }

    /**
     * 取 View 所在的 Activity: unwraps the view's context until a FragmentActivity is found, null
     * when the view does not sit in one.
     */
    public static FragmentActivity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
