package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;

/**
 * ViewHolder base of BaseRecyclerAdapter.
 * The constructor binds the holder's ButterKnife views and fills its ARouter @Autowired fields, so
 * a subclass can use both right after super(itemView).
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;
    /**
     * The adapter this holder belongs to, for holders that are given it.
     */
    protected BaseRecyclerAdapter mRecyclerBaseAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 绑定数据
     */
    public abstract void setData(T data, int position);

    public void setRecyclerBaseAdapter(BaseRecyclerAdapter adapter) {
        this.mRecyclerBaseAdapter = adapter;
    }
}
