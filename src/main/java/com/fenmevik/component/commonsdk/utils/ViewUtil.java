/*
 * Converts dip to pixels as a float with no rounding; for example, 10 dip at density 2.0 gives
 * 20.0.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * dip 转 px (not rounded).
     */
    public static float dip2px(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
}
