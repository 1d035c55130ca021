// Stand-in for the MZBannerView library (not served by any registry): builds and fills one banner
// page. MZBannerView asks its MZHolderCreator for a new holder for every page it shows.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    /** 创建页面 View */
    View createView(Context context);

    /** position 为真实数据中的下标，data 为该位置的数据 */
    void onBind(Context context, int position, T data);
}
