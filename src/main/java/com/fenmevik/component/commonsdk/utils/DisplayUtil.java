package com.fenmevik.component.commonsdk.utils;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
