// Stand-in for the FlycoTabLayout library fork (not served by any registry): a horizontally
// scrolling strip of title tabs bound to a ViewPager. Each tab is a RelativeLayout holding its
// title TextView; the current page's title is coloured and underlined, and a click selects the page.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * These colours are fixed here, whereas FlycoTabLayout reads the text and indicator colours
     * from the tl_ XML attributes.
     */
    private static final int TEXT_SELECT_COLOR = Color.parseColor("#E53935");
    private static final int TEXT_UNSELECT_COLOR = Color.parseColor("#666666");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    /** setViewPager(ViewPager, String[]) 给的标题；为 null 时用 adapter 的 getPageTitle */
    private String[] mTitles;
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mCurrentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(TEXT_SELECT_COLOR);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 标题取自 ViewPager adapter 的 getPageTitle */
    public void setViewPager(ViewPager vp) {
        mTitles = null;
        // Here a null pager or adapter is accepted and gives no tabs, whereas FlycoTabLayout
        // throws IllegalStateException.
        bind(vp);
    }

    /** 标题取自 titles，数量决定 tab 数 */
    public void setViewPager(ViewPager vp, String[] titles) {
        // The titles are not checked here, whereas FlycoTabLayout throws IllegalStateException
        // when they are null or empty or when their count differs from the adapter's page count.
        mTitles = titles;
        bind(vp);
    }

    private void bind(ViewPager vp) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(mPageListener);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the titles or the pager's adapter, e.g. after the adapter's pages
     * changed.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = mTitles != null ? mTitles.length : (adapter == null ? 0 : adapter.getCount());
        int padding = dp2px(12);
        for (int i = 0; i < count; i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            tab.setPadding(padding, 0, padding, 0);

            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setSingleLine();
            CharSequence text = mTitles != null ? mTitles[i] : adapter.getPageTitle(i);
            title.setText(text);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);

            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabStyles(mCurrentTab);
    }

    /** 第 tab 个标题（它的父 View 是该 tab 的 RelativeLayout） */
    public TextView getTitleView(int tab) {
        ViewGroup tabView = (ViewGroup) mTabsContainer.getChildAt(tab);
        return (TextView) tabView.getChildAt(0);
    }

    private void updateTabStyles(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            getTitleView(i).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
        invalidate();
    }

    /** 让当前 tab 尽量停在中间 */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        int left = tab.getLeft() + (int) (mCurrentPositionOffset * tab.getWidth());
        scrollTo(left - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrentTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // 下划线在当前 tab 与下一个 tab 之间随翻页偏移移动
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        int inset = dp2px(12);
        int height = dp2px(2);
        canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), mIndicatorPaint);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
