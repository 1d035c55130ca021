package com.fenmevik.component.commonadapter.common_adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder base of MultiTypeAdapter. A subclass:
 * <ul>
 * <li>names its item layout with {@link LayoutId} on the class, e.g.
 * {@code @LayoutId(R.layout.x) public class XHolder extends CommonHolder<X>};</li>
 * <li>is public (static if nested) with a public {@code (View itemView)} constructor, which the
 * adapter calls with the view inflated from that layout;</li>
 * <li>finds its views in {@code itemView} and fills them in {@link #bindData(Object)}.</li>
 * </ul>
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {

    public CommonHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定数据
     */
    public abstract void bindData(T data);
}
