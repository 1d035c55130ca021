/*
 * Wraps VodModule.provideVodAdapter so Dagger can call it through a Provider, pulling the list
 * from listProvider when get() runs. DaggerVodComponent caches both providers, so each component
 * ends up with one adapter over one list.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a new adapter on every get() over the list listProvider gives.
 */
public final class VodModule_ProvideVodAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<VodBean>> listProvider;

  public VodModule_ProvideVodAdapterFactory(Provider<List<VodBean>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<VodBean>> listProvider) {
    // The list is fetched inside get() rather than at construction, so the factory can be created
    // before any list exists.
    return proxyProvideVodAdapter(listProvider.get());
  }

  public static VodModule_ProvideVodAdapterFactory create(Provider<List<VodBean>> listProvider) {
    return new VodModule_ProvideVodAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideVodAdapter(List<VodBean> list) {
    // A null adapter fails here with the given message.
    return Preconditions.checkNotNull(
        VodModule.provideVodAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
