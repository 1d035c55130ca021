// Stand-in for the RollViewPager library (not served by any registry): a pager adapter that
// repeats its getRealCount() pages many times over, so a RollPagerView can page on without end.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    /** 真实数据重复的次数 */
    private static final int LOOP_TIMES = 1000;

    /**
     * viewPager is the RollPagerView this adapter pages for; it starts in the middle of the
     * repeated pages when the adapter is set.
     */
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    /** position 为真实数据中的下标 */
    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    /** A single page (or none) does not repeat. */
    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * LOOP_TIMES;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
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
