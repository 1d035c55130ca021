// Stand-in for the MZBannerView library (not served by any registry): a banner ViewPager over a
// list of pages built by MZViewHolders, looping (and then paging on by itself every delayed time)
// when it may loop and has more than one page, with a row of dots and page clicks / page changes
// reported with real (un-looped) indexes.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends RelativeLayout {

    public interface BannerPageClickListener {
        /** position 为真实数据中的下标 */
        void onPageClick(View view, int position);
    }

    /** 循环时真实数据重复的次数 */
    private static final int LOOP_TIMES = 1000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    /** 当前的页面数据及其 holder 工厂；setPages 之前为 null */
    private Pages<?> mPages;
    private BannerPageClickListener mBannerPageClickListener;
    private final List<ViewPager.OnPageChangeListener> mPageChangeListeners = new ArrayList<>();
    private boolean mCanLoop = true;
    private int mDelayedTime = 3000;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp2px(8);
        addView(mIndicatorContainer, lp);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageCount() == 0) {
                    return;
                }
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageChangeListeners)) {
                    l.onPageScrolled(position % pageCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageCount() == 0) {
                    return;
                }
                int realPosition = position % pageCount();
                updateIndicator(realPosition);
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageChangeListeners)) {
                    l.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : new ArrayList<>(mPageChangeListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** 内部的 ViewPager（它的 LayoutParams 是 MarginLayoutParams） */
    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Shows datas as pages, each built by a new holder from creator; it starts on the first
     * page.
     */
    public <T> void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> mzHolderCreator) {
        mPages = new Pages<>(new ArrayList<>(datas), mzHolderCreator);
        rebuild(0);
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        mBannerPageClickListener = bannerPageClickListener;
    }

    /** 指示点是否显示 */
    public void setIndicatorVisible(boolean visible) {
        mIndicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /** 自动翻页间隔（毫秒） */
    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
        restartLoop();
    }

    /** 是否循环；改变后保持在当前的真实页 */
    public void setCanLoop(boolean canLoop) {
        if (mCanLoop == canLoop) {
            return;
        }
        mCanLoop = canLoop;
        if (mPages != null) {
            rebuild(pageCount() == 0 ? 0 : mViewPager.getCurrentItem() % pageCount());
        }
    }

    /** 页面变化时回调，position 为真实数据中的下标 */
    public void addPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mPageChangeListeners.add(onPageChangeListener);
    }

    private int pageCount() {
        return mPages == null ? 0 : mPages.datas.size();
    }

    private boolean isLooping() {
        return mCanLoop && pageCount() > 1;
    }

    private void rebuild(int realPosition) {
        mViewPager.setAdapter(newAdapter(mPages));
        int start = realPosition;
        if (isLooping()) {
            int middle = pageCount() * LOOP_TIMES / 2;
            start = middle - middle % pageCount() + realPosition;
        }
        mViewPager.setCurrentItem(start, false);

        mIndicatorContainer.removeAllViews();
        int size = dp2px(6);
        for (int i = 0; i < pageCount(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(dp2px(3), 0, dp2px(3), 0);
            mIndicatorContainer.addView(dot, lp);
        }
        updateIndicator(realPosition);
        restartLoop();
    }

    private void updateIndicator(int realPosition) {
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == realPosition ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            ((ImageView) mIndicatorContainer.getChildAt(i)).setImageDrawable(dot);
        }
    }

    /** Auto-play runs only while attached and looping. */
    private void restartLoop() {
        removeCallbacks(mLoopTask);
        if (isLooping() && isAttachedToWindow()) {
            postDelayed(mLoopTask, mDelayedTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时不自动翻页
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mLoopTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This stub starts auto-play by itself once the banner is attached, provided it may loop and
     * has more than one page, unlike MZBannerView, where paging on by itself begins only after the
     * app calls start().
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private <T> BannerAdapter<T> newAdapter(Pages<T> pages) {
        return new BannerAdapter<>(pages);
    }

    private static class Pages<T> {
        final List<T> datas;
        final MZHolderCreator<? extends MZViewHolder<T>> creator;

        Pages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
            this.datas = datas;
            this.creator = creator;
        }
    }

    private class BannerAdapter<T> extends PagerAdapter {

        private final Pages<T> mPages;

        BannerAdapter(Pages<T> pages) {
            mPages = pages;
        }

        @Override
        public int getCount() {
            return isLooping() ? mPages.datas.size() * LOOP_TIMES : mPages.datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % mPages.datas.size();
            MZViewHolder<T> holder = mPages.creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), realPosition, mPages.datas.get(realPosition));
            view.setOnClickListener(v -> {
                if (mBannerPageClickListener != null) {
                    mBannerPageClickListener.onPageClick(v, realPosition);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
