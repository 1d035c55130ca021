// Stand-in for the SmartRefreshLayout library (not served by any registry): what a refresh or
// load-more listener may do with the layout that called it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    /** 刷新控件本身，可用来 post 延时任务 */
    ViewGroup getLayout();

    /** true: 上拉不再触发加载，底部显示"没有更多数据"；false: 恢复加载更多 */
    void setNoMoreData(boolean noMoreData);

    /** 结束下拉刷新 */
    void finishRefresh();

    /** 结束上拉加载 */
    void finishLoadMore();

    /** 结束上拉加载并标记没有更多数据 */
    void finishLoadMoreWithNoMoreData();
}
