/*
 * Delays a fragment's data loading until its view exists and both it and its parent are marked
 * visible to the user, then calls lazyLoadData once. onActivityCreated and setUserVisibleHint each
 * run the same check, since either can be the last condition to be met. isDataLoaded limits
 * loading to once per view, and onDestroyView clears both flags so that a recreated view loads
 * again.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 懒加载 Fragment：视图创建、initData 执行完、自己和父 Fragment 都对用户可见时，
 * 才调用一次 lazyLoadData()。视图销毁后再创建会重新加载。
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {

    protected boolean isViewCreated;
    protected boolean isDataLoaded;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * No data is pushed in from outside; loading happens only through lazyLoadData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        // A fragment with no parent counts as having a visible parent.
        return parent == null || parent.getUserVisibleHint();
    }

    private void tryLoadData() {
        if (isViewCreated && getUserVisibleHint() && isParentVisible() && !isDataLoaded) {
            // The flag is set before lazyLoadData runs, so a check that re-enters during loading
            // cannot start a second load.
            isDataLoaded = true;
            lazyLoadData();
            // 子 Fragment 可能在等父 Fragment 可见
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseLazyLoadFragment) {
                    ((BaseLazyLoadFragment) child).tryLoadData();
                }
            }
        }
    }
}
