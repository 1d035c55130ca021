package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器：单布局 (data, layoutId) 或多布局 (data, MultiTypeSupport)。
 * <ul>
 * <li>The given list instance is kept: changes to it show after a notify call.</li>
 * <li>The item view type is the item's layout id (the single layout, or what the
 * MultiTypeSupport returns); createHolder gets the inflated view, the view type and that layout
 * id.</li>
 * <li>A full bind sets the item click (only when an OnItemClickListener is set, before setData,
 * so a holder may set its own), calls holder.setData, the OnBindListener, then
 * refreshHolderPartByPayload with no payloads. A bind with payloads only calls
 * refreshHolderPartByPayload.</li>
 * </ul>
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> mData;
    private int mLayoutId;
    private MultiTypeSupport<T> mMultiTypeSupport;
    private OnItemClickListener mOnItemClickListener;
    private OnBindListener mOnBindListener;

    public BaseRecyclerAdapter(List<T> data, @LayoutRes int layoutId) {
        this.mData = data;
        this.mLayoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        this.mData = data;
        this.mMultiTypeSupport = multiTypeSupport;
    }

    /**
     * @param itemView the inflated item view
     * @param viewType the item view type (the same layout id)
     * @param layoutId the layout id the item view was inflated from
     */
    public abstract BaseViewHolder createHolder(View itemView, int viewType, int layoutId);

    @Override
    public int getItemViewType(int position) {
        if (mMultiTypeSupport != null) {
            return mMultiTypeSupport.getLayoutId(mData.get(position), position);
        }
        return mLayoutId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = mMultiTypeSupport != null ? viewType : mLayoutId;
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createHolder(itemView, viewType, layoutId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        T item = mData.get(position);
        if (mOnItemClickListener != null) {
            final OnItemClickListener listener = mOnItemClickListener;
            holder.itemView.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) {
                    listener.onItemClick(clicked);
                }
            });
        }
        holder.setData(item, position);
        if (mOnBindListener != null) {
            mOnBindListener.onBind(position, item, holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        // 全量绑定后也走一次，局部状态（如选中）从一开始就正确
        refreshHolderPartByPayload(holder, position, payloads);
    }

    /**
     * 局部刷新：notifyItemChanged(position, payload) 后调用，全量绑定后也以空 payloads 调用一次。默认不做处理。
     */
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The list given to the constructor (the same instance).
     */
    public List<T> getData() {
        return mData;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public <H extends BaseViewHolder> BaseRecyclerAdapter<T> setOnBindListener(OnBindListener<T, H> onBindListener) {
        this.mOnBindListener = onBindListener;
        return this;
    }

    /**
     * Called after holder.setData on every full bind, with the holder cast to the caller's type.
     */
    public interface OnBindListener<T, H extends BaseViewHolder> {
        void onBind(int position, T itemData, H holder);
    }
}
