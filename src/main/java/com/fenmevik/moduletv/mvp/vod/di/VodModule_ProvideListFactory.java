/*
 * Wraps VodModule.provideList for Dagger; any caching comes from the DoubleCheck the component
 * puts around it, not from this factory.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * No dependencies, so one shared factory instance; each get() makes a new list.
 */
public final class VodModule_ProvideListFactory implements Factory<List<VodBean>> {
  private static final VodModule_ProvideListFactory INSTANCE = new VodModule_ProvideListFactory();

  @Override
  public List<VodBean> get() {
    return provideInstance();
  }

  public static List<VodBean> provideInstance() {
    return proxyProvideList();
  }

  public static VodModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<VodBean> proxyProvideList() {
    // A null list fails at provision time instead of reaching the adapter or the fragment.
    return Preconditions.checkNotNull(
        VodModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
