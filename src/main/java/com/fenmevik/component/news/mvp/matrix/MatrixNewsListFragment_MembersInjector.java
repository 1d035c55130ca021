/*
 * Sets MatrixNewsListFragment's presenter, adapter and layout manager from three providers when
 * injectMembers is called. The presenter goes through the base fragment's injector and the other
 * two through this class's static setters, which a component can also call directly.
 */
package com.fenmevik.component.news.mvp.matrix;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.news.mvp.list.NewsAdapter;
import com.fenmevik.component.news.mvp.list.NewsListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixNewsListFragment_MembersInjector implements MembersInjector<MatrixNewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public MatrixNewsListFragment_MembersInjector(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<MatrixNewsListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider,
      Provider<NewsAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Only stores the providers; nothing is fetched until injectMembers.
    return new MatrixNewsListFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MatrixNewsListFragment instance) {
    // Each field takes a new get() on every injection; whether that returns a shared instance
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectMAdapter(MatrixNewsListFragment instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectLinearLayoutManager(
      MatrixNewsListFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
