/*
 * Supplies the fact list adapter. get() reads the list from listProvider and passes it to
 * FactListModule.provideActivityListAdapter, and the null check rejects a null result. The static
 * methods let a caller build an adapter without holding a factory instance.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a new adapter on every get() over the list listProvider gives.
 */
public final class FactListModule_ProvideActivityListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<Tip>> listProvider;

  public FactListModule_ProvideActivityListAdapterFactory(
      Provider<List<Tip>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<Tip>> listProvider) {
    // listProvider.get() runs on every call; behind the component's DoubleCheck it returns the
    // same cached list each time.
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static FactListModule_ProvideActivityListAdapterFactory create(
      Provider<List<Tip>> listProvider) {
    return new FactListModule_ProvideActivityListAdapterFactory(listProvider);
  }

  /**
   * A null adapter from the module method throws a NullPointerException with this message.
   */
  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(List<Tip> list) {
    return Preconditions.checkNotNull(
        FactListModule.provideActivityListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
