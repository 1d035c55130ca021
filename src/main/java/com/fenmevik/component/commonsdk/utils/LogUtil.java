/*
 * Writes verbose log lines under one fixed tag through android.util.Log.
 */
package com.fenmevik.component.commonsdk.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
