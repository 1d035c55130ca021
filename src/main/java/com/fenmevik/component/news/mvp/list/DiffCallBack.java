package com.fenmevik.component.news.mvp.list;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;

import java.util.List;

/**
 * 列表刷新前后的差异: a row is the same row when it has the same class, row kind and id (a
 * gov-affair category: its name). Rows from a new response are new objects, so the same row is
 * always rebound with its new content.
 */
public class DiffCallBack extends DiffUtil.Callback {
    private final List<ViewTypeItem> mOldList;
    private final List<ViewTypeItem> mNewList;

    public DiffCallBack(List<ViewTypeItem> oldList, List<ViewTypeItem> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ViewTypeItem oldItem = mOldList.get(oldItemPosition);
        ViewTypeItem newItem = mNewList.get(newItemPosition);
        String key = key(oldItem);
        return oldItem.getClass() == newItem.getClass()
                && TextUtils.equals(oldItem.getViewType(), newItem.getViewType())
                && key != null && key.equals(key(newItem));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldList.get(oldItemPosition) == mNewList.get(newItemPosition);
    }

    private static String key(ViewTypeItem item) {
        if (item instanceof NewsListEntity.BlockBean) {
            return ((NewsListEntity.BlockBean) item).getId();
        } else if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
            return ((NewsListEntity.BlockBean.ItemsBean) item).getId();
        } else if (item instanceof GovAffairListBean.CategoryInfoBean) {
            return ((GovAffairListBean.CategoryInfoBean) item).getName();
        }
        return null;
    }
}
