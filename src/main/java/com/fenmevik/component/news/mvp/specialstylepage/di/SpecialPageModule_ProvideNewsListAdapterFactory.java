/*
 * Dagger factory for SpecialNewsAdapter. get() takes a list from its provider and passes it to
 * SpecialPageModule.provideNewsListAdapter, failing with NullPointerException if that returns
 * null. In the module, this parameter is the "NewData" list, so the adapter shows the same list
 * that other holders of that binding fill.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialNewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideNewsListAdapterFactory implements Factory<SpecialNewsAdapter> {
  /**
   * The provider is queried once per get(), and whether repeated calls return the same list
   * depends on that provider, not on this class.
   */
  private final Provider<List<ViewTypeItem>> listProvider;

  public SpecialPageModule_ProvideNewsListAdapterFactory(
      Provider<List<ViewTypeItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public SpecialNewsAdapter get() {
    return provideInstance(listProvider);
  }

  public static SpecialNewsAdapter provideInstance(Provider<List<ViewTypeItem>> listProvider) {
    return proxyProvideNewsListAdapter(listProvider.get());
  }

  public static SpecialPageModule_ProvideNewsListAdapterFactory create(
      Provider<List<ViewTypeItem>> listProvider) {
    return new SpecialPageModule_ProvideNewsListAdapterFactory(listProvider);
  }

  public static SpecialNewsAdapter proxyProvideNewsListAdapter(List<ViewTypeItem> list) {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewsListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
