/*
 * A block row with no views of its own: the constructor and data binding only pass through to the
 * shared-head base holder.
 */
package com.fenmevik.component.news.mvp.list.holder.header;

import android.view.View;

import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead;

public class HeaderHolder extends BaseHolderWithCommonHead {

    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
    }
}
