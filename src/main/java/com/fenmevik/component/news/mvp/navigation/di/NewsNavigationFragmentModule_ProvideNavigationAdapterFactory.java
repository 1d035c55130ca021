/*
 * Builds the pager adapter for the navigation fragment. It keeps providers for the View and the
 * selected-channel list and resolves both on each get(). It passes them to
 * provideNavigationAdapter, which puts the view's fragment manager and that list into a new
 * NewsNavigationAdapter. Unlike the list factories it has state, so create() makes a new instance
 * every time.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import com.fenmevik.component.news.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NewsNavigationFragmentModule_ProvideNavigationAdapterFactory implements Factory<NewsNavigationAdapter> {
  private final Provider<NewsNavigationContract.View> viewProvider;

  private final Provider<List<MenuEntity.SubBean>> selectListProvider;

  public NewsNavigationFragmentModule_ProvideNavigationAdapterFactory(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectListProvider) {
    this.viewProvider = viewProvider;
    this.selectListProvider = selectListProvider;
  }

  @Override
  public NewsNavigationAdapter get() {
    return provideInstance(viewProvider, selectListProvider);
  }

  public static NewsNavigationAdapter provideInstance(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectListProvider) {
    // The providers are read only here, at get() time, so a scoped list provider yields the same
    // list object the rest of the scope sees.
    return proxyProvideNavigationAdapter(viewProvider.get(), selectListProvider.get());
  }

  public static NewsNavigationFragmentModule_ProvideNavigationAdapterFactory create(
      Provider<NewsNavigationContract.View> viewProvider,
      Provider<List<MenuEntity.SubBean>> selectListProvider) {
    return new NewsNavigationFragmentModule_ProvideNavigationAdapterFactory(viewProvider, selectListProvider);
  }

  public static NewsNavigationAdapter proxyProvideNavigationAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> selectList) {
    // Null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideNavigationAdapter(view, selectList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
