/*
 * Draws the normal text, then strokes a rounded rectangle around the view.
 */
package com.fenmevik.component.news.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带边框的 TextView (标签角标): a 1 dp rounded border in the current text colour.
 */
public class TextViewBorder extends AppCompatTextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mStroke;

    public TextViewBorder(Context context) {
        this(context, null);
    }

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density is pixels per dp, so the stroke is 3 px on a density-3 screen.
        mStroke = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(getCurrentTextColor());
        float half = mStroke / 2;
        // Inset by half the stroke because a stroke is centred on its path: at 3 px the edges sit
        // 1.5 px in so the line stays inside the view, with 6 px corners.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(mRect, 2 * mStroke, 2 * mStroke, mPaint);
    }
}
