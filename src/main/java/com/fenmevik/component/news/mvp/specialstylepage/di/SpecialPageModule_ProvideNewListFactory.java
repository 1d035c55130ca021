/*
 * Dagger factory for the list named "NewData". It holds no state, so one shared instance serves
 * every create() call. Each get() still calls SpecialPageModule.provideNewList and returns a fresh
 * empty ArrayList.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideNewListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideNewListFactory INSTANCE = new SpecialPageModule_ProvideNewListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideNewList();
  }

  public static SpecialPageModule_ProvideNewListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideNewList() {
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideNewList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
