/*
 * Supplies the unselected-channel list: get() runs provideUnSelectList, so each call yields a
 * fresh empty ArrayList of MenuEntity.OtherBean, and create() always returns the single static
 * INSTANCE because the factory keeps no fields.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class NewsNavigationFragmentModule_ProvideUnSelectListFactory implements Factory<List<MenuEntity.OtherBean>> {
  private static final NewsNavigationFragmentModule_ProvideUnSelectListFactory INSTANCE =
      new NewsNavigationFragmentModule_ProvideUnSelectListFactory();

  @Override
  public List<MenuEntity.OtherBean> get() {
    return provideInstance();
  }

  public static List<MenuEntity.OtherBean> provideInstance() {
    return proxyProvideUnSelectList();
  }

  public static NewsNavigationFragmentModule_ProvideUnSelectListFactory create() {
    return INSTANCE;
  }

  public static List<MenuEntity.OtherBean> proxyProvideUnSelectList() {
    // checkNotNull fails with NullPointerException carrying this message if the module returns
    // null.
    return Preconditions.checkNotNull(
        NewsNavigationFragmentModule.provideUnSelectList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
