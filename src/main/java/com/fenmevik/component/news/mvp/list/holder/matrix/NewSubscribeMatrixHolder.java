/*
 * Reuses NewMatrixHolder's list with arrow row endings instead of subscribe buttons, and adds an
 * empty view shown when the block has no items.
 */
package com.fenmevik.component.news.mvp.list.holder.matrix;

import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

/**
 * 固定云峰号列表（BLOCK139）：当前用户订阅的云峰号，行尾是进入箭头；一个都没有时显示空状态
 */
public class NewSubscribeMatrixHolder extends NewMatrixHolder {
    @BindView(R2.id.subscribe_empty)
    View empty;

    public NewSubscribeMatrixHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected boolean showSubscribe() {
        return false;
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // Null and empty item lists both count as none: zero items shows the empty view, three
        // items hide it.
        boolean none = data.getItems() == null || data.getItems().isEmpty();
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
