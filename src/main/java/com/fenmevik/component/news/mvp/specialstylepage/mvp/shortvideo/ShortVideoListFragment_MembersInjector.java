/*
 * Fills ShortVideoListFragment's injected fields from two providers: injectMembers sets mPresenter
 * through the base-fragment injector and then mAdapter. DaggerSpecialPageComponent calls only the
 * static injectMAdapter, passing its own scoped adapter.
 */
package com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo;

import com.fenmevik.component.news.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListFragment_MembersInjector implements MembersInjector<ShortVideoListFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public ShortVideoListFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShortVideoListFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new ShortVideoListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // Each get() is called at injection time, so the fragment receives whatever the providers
    // return then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must stay non-private for this to compile.
   */
  public static void injectMAdapter(ShortVideoListFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
