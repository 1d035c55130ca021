/*
 * Supplies the list of Tip that the adapter and fragment fill. get() delegates to
 * FactListModule.provideList and rejects a null result.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * No dependencies, so one shared factory instance; each get() makes a new list.
 */
public final class FactListModule_ProvideListFactory
    implements Factory<List<Tip>> {
  /**
   * The factory holds no state, so create() hands out this single instance.
   */
  private static final FactListModule_ProvideListFactory INSTANCE =
      new FactListModule_ProvideListFactory();

  @Override
  public List<Tip> get() {
    return provideInstance();
  }

  public static List<Tip> provideInstance() {
    return proxyProvideList();
  }

  public static FactListModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<Tip> proxyProvideList() {
    return Preconditions.checkNotNull(
        FactListModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
