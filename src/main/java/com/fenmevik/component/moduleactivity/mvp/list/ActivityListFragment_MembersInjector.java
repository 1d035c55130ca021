/*
 * Injects an ActivityListFragment field by field from four providers, calling each provider's
 * get() once per injection. The presenter is set through the base fragment's injector. The
 * adapter, data list and layout manager are written straight into the fragment's fields by static
 * helpers, which the generated component can also call directly. Whether the adapter and mData end
 * up holding one list depends on the providers passed in, not on this class.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the presenter, adapter, list and layout manager fields of an ActivityListFragment.
 */
public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<ActivityListPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<ActivityEntity>> mDataProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  public ActivityListFragment_MembersInjector(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<ActivityEntity>> mDataProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<ActivityListPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<ActivityEntity>> mDataProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider) {
    return new ActivityListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDataProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    // The presenter field is set by the base fragment's injector; the remaining three fields are
    // set by this class's own helpers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // This get() is a separate call from the adapter's, so mData is the adapter's list only when
    // mDataProvider is scoped to return one instance.
    injectMData(instance, mDataProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectMAdapter(ActivityListFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(ActivityListFragment instance, List<ActivityEntity> mData) {
    instance.mData = mData;
  }

  public static void injectLinearLayoutManager(
      ActivityListFragment instance, RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
