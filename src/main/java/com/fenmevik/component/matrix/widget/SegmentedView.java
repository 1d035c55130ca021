/*
 * Builds one TextView child per layout entry and styles the one at mSelected as selected. A tap
 * calls select, which restyles all children and reports the new choice. For example, with entries
 * A, B and C, tapping B sets mSelected to 1, styles B and calls onSelected(1, "B"). Tapping B
 * again does nothing.
 */
package com.fenmevik.component.matrix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.matrix.R;

/**
 * 分段选择：一排等宽的段，标题取自布局里的 android:entries。初始选中第一段；
 * 点中另一段时切换选中并回调 {@link OnItemSelectedListener}，点已选中的段不回调。
 */
public class SegmentedView extends LinearLayout {

    /**
     * Defaults to 0, so the first segment starts selected without any call.
     */
    private int mSelected;
    private OnItemSelectedListener mListener;

    public SegmentedView(Context context) {
        this(context, null);
    }

    public SegmentedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.matrix_segmented_bg);
        // Only android:entries is read; with no entries, titles is null and the view stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] titles = a.getTextArray(0);
        // Recycled before the early return so the TypedArray is released on both paths.
        a.recycle();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            TextView segment = new TextView(context);
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            segment.setText(titles[i]);
            // Copied to a final local so each click lambda keeps its own index.
            final int position = i;
            segment.setOnClickListener(v -> select(position));
            // Zero width with weight 1 gives every segment an equal share of the row.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Applies the initial selected styling to segment 0.
        updateSegments();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        if (position == mSelected) {
            return;
        }
        mSelected = position;
        updateSegments();
        if (mListener != null) {
            // The cast relies on every child being a TextView, which holds as long as only this
            // constructor adds children.
            mListener.onSelected(position, ((TextView) getChildAt(position)).getText().toString());
        }
    }

    /**
     * Restyles every child, not just the two that changed, so state stays consistent whatever was
     * selected before.
     */
    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == mSelected;
            segment.setSelected(selected);
            // Resource 0 removes the background from unselected segments.
            segment.setBackgroundResource(selected ? R.drawable.matrix_segmented_select : 0);
            segment.setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.matrix_segmented_text_select : R.color.matrix_segmented_text));
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(int position, String title);
    }
}
