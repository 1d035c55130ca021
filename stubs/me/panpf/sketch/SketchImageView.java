// Stand-in for the Sketch image library (not served by any registry): an ImageView whose
// displayImage hands the load on to Glide 4.9, with pinch zoom when zoom is enabled.
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SketchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private ScaleGestureDetector scaleDetector;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    /** 双指缩放 between 1x and 4x around the pinch focus; taps still reach the click listener. */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (enabled && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    setPivotX(detector.getFocusX());
                    setPivotY(detector.getFocusY());
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
            });
        }
        if (!enabled) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                // a second finger: the press becomes a pinch, not a click
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
