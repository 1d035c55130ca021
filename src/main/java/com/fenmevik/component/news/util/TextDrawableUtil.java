/*
 * Places one drawable on a single side of a TextView, then sets the gap between drawable and text.
 * All compound drawables are cleared when the resource yields no drawable or when pos names no
 * side.
 */
package com.fenmevik.component.news.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextDrawableUtil {
    public static void setTextViewDrawPos(Context context,TextView tv,int resId,String pos,int padding){
        Drawable drawable = context.getResources().getDrawable(resId);
        if (drawable==null){
            tv.setCompoundDrawables(null, null, null, null);
            return;
        }
        // setCompoundDrawables needs bounds already set, so the drawable is sized to its minimum
        // width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Sides are matched by substring in this order, so a pos such as "lefttop" puts the
        // drawable on the left only.
        if (pos.contains("left")){
            tv.setCompoundDrawables(drawable, null, null, null); //left
        }else if (pos.contains("top")){
            tv.setCompoundDrawables(null, drawable, null, null); //top
        }else if (pos.contains("right")){
            tv.setCompoundDrawables(null, null, drawable, null); //right
        }else if (pos.contains("bottom")){
            tv.setCompoundDrawables(null, null, null, drawable); //bottom
        }else {
            tv.setCompoundDrawables(null, null, null, null);
        }
        tv.setCompoundDrawablePadding(padding);
    }
}
