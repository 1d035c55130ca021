package com.fenmevik.component.commonsdk.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtil {

    private AppUtil() {
    }

    /**
     * 版本名_版本号, e.g. "2.3.2_232", read from the PackageManager.
     */
    public static String getAppVersionAndCode() {
        Application app = Utils.getApp();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName + "_" + info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the app is debuggable. Also called from static initializers that may run before
     * {@link Utils#init}, so it answers false while there is no app yet.
     */
    public static boolean isDebug() {
        Application app = Utils.getApp();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
