/*
 * Reads the screen width in pixels from the default display's metrics.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class UIUtils {

    private UIUtils() {
    }

    /**
     * 屏幕宽度 (px).
     */
    public static int getWindowWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can be smaller than the physical
        // panel when system bars take space.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
