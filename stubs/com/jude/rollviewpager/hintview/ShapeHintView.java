// Stand-in for the RollViewPager library (not served by any registry): a row of dots, one per
// page, drawn with the subclass's focus and normal drawables (made when initView runs).
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;
import com.jude.rollviewpager.Util;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    private Drawable mFocusDrawable;
    private Drawable mNormalDrawable;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** 当前页的点 */
    public abstract Drawable makeFocusDrawable();

    /** 其他页的点 */
    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        mFocusDrawable = makeFocusDrawable();
        mNormalDrawable = makeNormalDrawable();
        int margin = Util.dip2px(getContext(), 3);
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(mNormalDrawable);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(dot, lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i == current ? mFocusDrawable : mNormalDrawable);
        }
    }
}
