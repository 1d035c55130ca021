/*
 * Shows a mixed list of objects in a RecyclerView and picks each row's holder class by the item's
 * runtime class. registerViewType fills two parallel lists, and getItemViewType returns an index
 * into them. onCreateViewHolder uses that index to inflate the holder's annotated layout and build
 * the holder by reflection. Every item class must be registered before items are shown.
 */
package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.LayoutId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多类型适配器：每种数据类注册一个 CommonHolder 子类（布局由该类上的 {@link LayoutId} 给出），
 * 条目按自身的类找到 holder。The view type of an item is the index of the first registered data
 * class it is an instance of.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<CommonHolder<Object>> {
    private final Context mContext;
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Kept the same length as mHolderClasses: index i pairs a data class with its holder class.
     */
    private final List<Class<?>> mDataClasses = new ArrayList<>();
    private final List<Class<? extends CommonHolder<?>>> mHolderClasses = new ArrayList<>();
    private OnItemClickListener<Object> mOnItemClickListener;

    public MultiTypeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Order matters: a supertype registered first also captures its subtypes. For example,
     * registering Object and then String gives every String view type 0. A data class registered
     * twice is only ever matched at its first index.
     */
    public <D> void registerViewType(Class<D> dataClass, Class<? extends CommonHolder<D>> holderClass) {
        mDataClasses.add(dataClass);
        mHolderClasses.add(holderClass);
    }

    public void addAll(Collection<?> items) {
        int start = mItems.size();
        mItems.addAll(items);
        // Notifies only the appended range: adding 3 items after 5 existing ones notifies (5, 3).
        notifyItemRangeInserted(start, items.size());
    }

    public void setOnItemClickListener(OnItemClickListener<Object> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mItems.get(position);
        for (int i = 0; i < mDataClasses.size(); i++) {
            if (mDataClasses.get(i).isInstance(item)) {
                return i;
            }
        }
        // An item whose class was never registered throws here, when RecyclerView asks for its
        // type.
        throw new IllegalStateException("No holder registered for " + item.getClass().getName());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public CommonHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends CommonHolder<?>> holderClass = mHolderClasses.get(viewType);
        LayoutId layoutId = holderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalStateException(holderClass.getName() + " has no @LayoutId");
        }
        // With attachToRoot false, the parent supplies the layout params and RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(layoutId.value(), parent, false);
        try {
            // getConstructor(View.class) finds only a public one-argument constructor. A
            // non-static nested holder would not match, because its constructor also takes the
            // enclosing instance.
            return (CommonHolder<Object>) holderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder<Object> holder, int position) {
        Object item = mItems.get(position);
        holder.bindData(item);
        // The click listener is set again on every bind and captures the item bound at that
        // moment. mOnItemClickListener is read at click time, so a listener set later still takes
        // effect.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 条目点击：被点的条目 View 及其数据
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item);
    }
}
