package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.LayoutRes;

/**
 * 多布局支持：按条目给出它的布局 id。
 * BaseRecyclerAdapter uses the returned layout id as the item view type, inflates it and passes it
 * on to createHolder as the third argument.
 */
public interface MultiTypeSupport<T> {
    @LayoutRes
    int getLayoutId(T item, int position);
}
