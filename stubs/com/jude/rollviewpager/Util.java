// Stand-in for the RollViewPager library (not served by any registry): unit conversion helper.
package com.jude.rollviewpager;

import android.content.Context;

public class Util {

    /** dp 转 px（四舍五入） */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
