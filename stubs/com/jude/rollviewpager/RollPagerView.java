// Stand-in for the RollViewPager library (not served by any registry): a ViewPager that pages on
// by itself every play delay, with a HintView along its bottom and a click listener that gets the
// real (un-looped) page index.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    public interface OnItemClickListener {
        /** position 为真实数据中的下标 */
        void onItemClick(int position);
    }

    private final ViewPager mViewPager;
    private HintView mHintView;
    private PagerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private int mPlayDelay = 3000;
    /** pause() 之后不再自动翻页，直到下次 setAdapter */
    private boolean mPaused;
    private final GestureDetector mGestureDetector;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, mPlayDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // The attrs only reach RelativeLayout here, while the library reads its rollviewpager XML
        // attributes (play delay, hint gravity and hint colours) from them.
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null && getRealCount() > 0) {
                    mHintView.setCurrent(position % getRealCount());
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnItemClickListener != null && getRealCount() > 0) {
                    mOnItemClickListener.onItemClick(mViewPager.getCurrentItem() % getRealCount());
                }
                return false;
            }
        });
    }

    /** hintView 必须是一个 View，放在底部 */
    public void setHintView(HintView hintView) {
        if (mHintView != null) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView((View) hintView, lp);
        initHint();
    }

    /**
     * A LoopPagerAdapter with more than one page starts in the middle of its repeated pages, so
     * it can be paged either way; auto-play starts again.
     */
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        int realCount = getRealCount();
        if (adapter instanceof LoopPagerAdapter && realCount > 1) {
            int middle = adapter.getCount() / 2;
            mViewPager.setCurrentItem(middle - middle % realCount, false);
        }
        initHint();
        mPaused = false;
        restartPlay();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 自动翻页间隔（毫秒） */
    public void setPlayDelay(int delay) {
        mPlayDelay = delay;
        restartPlay();
    }

    /** 翻页动画时长（毫秒） */
    public void setAnimationDurtion(final int duration) {
        // ViewPager takes its scroll duration from its private Scroller; one with a fixed duration
        // replaces it.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Interpolator interpolator = t -> {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            };
            field.set(mViewPager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing mScroller field throws here, while the library catches the reflection
            // failure and keeps the default scroll.
            throw new IllegalStateException(e);
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** 停止自动翻页 */
    public void pause() {
        mPaused = true;
        removeCallbacks(mPlayTask);
    }

    private int getRealCount() {
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) mAdapter).getRealCount() : mAdapter.getCount();
    }

    private void initHint() {
        if (mHintView == null || mAdapter == null) {
            return;
        }
        int realCount = getRealCount();
        mHintView.initView(realCount, Gravity.CENTER);
        if (realCount > 0) {
            mHintView.setCurrent(mViewPager.getCurrentItem() % realCount);
        }
    }

    /** Auto-play runs only while attached, not paused, and with more than one page. */
    private void restartPlay() {
        removeCallbacks(mPlayTask);
        // Only a LoopPagerAdapter auto-plays here, while the library also auto-plays other
        // adapters with more than one page and goes back to the first page after the last.
        if (!mPaused && isAttachedToWindow() && getRealCount() > 1 && mAdapter instanceof LoopPagerAdapter) {
            postDelayed(mPlayTask, mPlayDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        // 手指按住时不自动翻页
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
