/*
 * Holds one provider per injectable field, and on injectMembers pulls one value from each and
 * writes it into the fragment. The presenter goes through the base fragment's injector and the
 * adapter and list through the static helpers here. Whether repeated injections share objects
 * depends only on the providers handed in.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills the presenter, adapter and list fields of a VodFragment.
 */
public final class VodFragment_MembersInjector implements MembersInjector<VodFragment> {
  private final Provider<VodPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  public VodFragment_MembersInjector(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<VodFragment> create(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    return new VodFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(VodFragment instance) {
    // Order is presenter, adapter, list, and each provider's get() runs once per injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Static so DaggerVodComponent can write the field without building this injector; it needs
   * mAdapter to be non-private, which the direct assignment requires.
   */
  public static void injectMAdapter(VodFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(VodFragment instance, List<VodBean> mData) {
    instance.mData = mData;
  }
}
