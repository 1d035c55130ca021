/*
 * Dagger members injector for FactListFragment. It holds one Provider per injected field, and
 * injectMembers pulls a value from each and writes it into the fragment. The presenter goes
 * through the base fragment's injector, while the other three go through static setters here that
 * assign the fragment's fields directly. Those fields must therefore be visible from this package.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the presenter, adapter, list and layout manager fields of an FactListFragment.
 */
public final class FactListFragment_MembersInjector implements MembersInjector<FactListFragment> {
  private final Provider<FactListPreseter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<Tip>> mDataProvider;

  private final Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider;

  public FactListFragment_MembersInjector(
      Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<Tip>> mDataProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory used in place of the constructor; both only store the four providers without
   * calling them.
   */
  public static MembersInjector<FactListFragment> create(
      Provider<FactListPreseter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<Tip>> mDataProvider,
      Provider<RecyclerView.LayoutManager> linearLayoutManagerProvider) {
    return new FactListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDataProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FactListFragment instance) {
    // Each get() runs at this point, so an unscoped provider yields a new object per injection,
    // and the values are built in the order presenter, adapter, data, layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * Static so a caller can inject this single field without building the whole injector.
   */
  public static void injectMAdapter(FactListFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(FactListFragment instance, List<Tip> mData) {
    instance.mData = mData;
  }

  public static void injectLinearLayoutManager(
      FactListFragment instance, RecyclerView.LayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
