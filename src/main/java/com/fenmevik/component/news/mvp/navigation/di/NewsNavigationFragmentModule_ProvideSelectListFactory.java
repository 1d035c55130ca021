/*
 * Supplies the selected-channel list: get() runs provideSelectList, giving a new empty ArrayList
 * of MenuEntity.SubBean on each call, while create() always returns the stateless shared INSTANCE.
 * Its output type is the one the adapter factory's selectListProvider asks for.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideSelectListFactory implements Factory<List<MenuEntity.SubBean>> {
  private static final NewsNavigationFragmentModule_ProvideSelectListFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideSelectListFactory();

  @Override
  public List<MenuEntity.SubBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.SubBean> provideInstance() {
    return proxyProvideSelectList();
  }

  public static NewsNavigationFragmentModule_ProvideSelectListFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.SubBean> proxyProvideSelectList() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideSelectList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
