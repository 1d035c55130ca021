/*
 * Dagger members injector that fills three fields of NewsListFragment from providers. The
 * presenter goes through the base fragment's own injector, and the adapter and the layout manager
 * go through this class's static setters. injectMembers asks each provider once per call, so
 * whether instances are shared depends only on how those providers are bound.
 */
package com.fenmevik.component.news.mvp.list;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers; nothing is requested from them until injectMembers runs.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public NewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new NewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The presenter field belongs to the base fragment, so the base fragment's injector sets it,
    // and it is set before the two fragment fields below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  /**
   * The setter assigns the field directly, so mAdapter and linearLayoutManager in NewsListFragment
   * must stay visible to this package and must not be private.
   */
  public static void injectMAdapter(NewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      NewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
