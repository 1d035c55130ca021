// Stand-in for the HeaderViewPager library (not served by any registry): tracks the scrollable
// view of the page a HeaderViewPager shows, to tell whether it is scrolled to its top.
package com.lzy.widget;

import android.view.View;

public class HeaderScrollHelper {

    /** 每个页面提供自己的可滚动 View（列表、ScrollView 等） */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * True when the current page's scrollable view cannot scroll further up, or when there is no
     * such view yet (e.g. the page's view is not created).
     */
    public boolean isTop() {
        if (mCurrentScrollableContainer == null) {
            return true;
        }
        View view = mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
