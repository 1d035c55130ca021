/*
 * Tells whether a process with the given name is among the running processes that ActivityManager
 * reports.
 */
package com.fenmevik.newscomponent.getui.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    /**
     * 应用进程是否还在运行
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses() may return null, and that case counts as not alive.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The match is on the exact process name, so a process named package:remote doesn't
            // match the plain package name.
            if (process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
