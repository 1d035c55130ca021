// Stand-in for the RollViewPager library (not served by any registry): the page indicator that a
// RollPagerView shows over its bottom edge. An implementation must be a View.
package com.jude.rollviewpager;

public interface HintView {

    /** length 为页数（不含循环），gravity 为指示点的对齐方式 */
    void initView(int length, int gravity);

    /** current 为当前页在真实数据中的下标 */
    void setCurrent(int current);
}
