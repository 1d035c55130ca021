/*
 * Shows a list of items in a RecyclerView with one holder class for every row. Each time the
 * RecyclerView asks for a new row, the layout is read from the holder's LayoutId annotation and
 * the holder is built by reflection through its public constructor that takes a View. Binding
 * hands the item at the row's position to the holder's bindData. The items live in a private list
 * that clear and addAll change; neither call notifies the adapter itself.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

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
 * 单类型适配器：一个 CommonHolder 子类（布局由该类上的 {@link LayoutId} 给出，public 的 (View) 构造器）
 * 显示所有条目。用法：{@code CommonAdapter.create(context, XHolder.class).attach(recyclerView)}。
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<H> {
    private final Context mContext;
    private final Class<H> mHolderClass;
    private final List<T> mItems = new ArrayList<>();

    private CommonAdapter(Context context, Class<H> holderClass) {
        this.mContext = context;
        this.mHolderClass = holderClass;
    }

    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        return new CommonAdapter<>(context, holderClass);
    }

    /**
     * 设为 recyclerView 的适配器
     */
    public CommonAdapter<T, H> attach(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public void clear() {
        mItems.clear();
    }

    public void addAll(Collection<? extends T> items) {
        mItems.addAll(items);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Read on every row creation, so a holder class without the annotation fails here rather
        // than when the adapter is created.
        LayoutId layoutId = mHolderClass.getAnnotation(LayoutId.class);
        if (layoutId == null) {
            throw new IllegalStateException(mHolderClass.getName() + " has no @LayoutId");
        }
        View itemView = LayoutInflater.from(mContext).inflate(layoutId.value(), parent, false);
        try {
            // getConstructor finds only public constructors with exactly one View parameter; any
            // reflective failure is rethrown as IllegalStateException carrying the holder class
            // name.
            return mHolderClass.getConstructor(View.class).newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + mHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        // position indexes mItems directly, so it must be below getItemCount.
        holder.bindData(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
