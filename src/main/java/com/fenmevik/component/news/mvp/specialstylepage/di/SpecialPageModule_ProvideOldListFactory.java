/*
 * Dagger factory for the list named "OldData". It has no state, so create() always hands back the
 * single static instance. Each get() calls SpecialPageModule.provideOldList and so returns a new
 * empty ArrayList.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SpecialPageModule_ProvideOldListFactory implements Factory<List<ViewTypeItem>> {
  private static final SpecialPageModule_ProvideOldListFactory INSTANCE = new SpecialPageModule_ProvideOldListFactory();

  @Override
  public List<ViewTypeItem> get() {
    return provideInstance();
  }

  public static List<ViewTypeItem> provideInstance() {
    return proxyProvideOldList();
  }

  public static SpecialPageModule_ProvideOldListFactory create() {
    return INSTANCE;
  }

  public static List<ViewTypeItem> proxyProvideOldList() {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        SpecialPageModule.provideOldList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
