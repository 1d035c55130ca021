/*
 * Dagger factory for the list adapter. get() takes a list from listProvider and passes it to the
 * module's provideActivityListAdapter, turning a null result into a NullPointerException with the
 * given message. The static proxy lets the component call the module method without building a
 * factory.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds a new adapter on every get() over the list listProvider gives.
 */
public final class ActivityListFragmentModule_ProvideActivityListAdapterFactory
    implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<ActivityEntity>> listProvider;

  public ActivityListFragmentModule_ProvideActivityListAdapterFactory(
      Provider<List<ActivityEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<ActivityEntity>> listProvider) {
    // The list is fetched on every call; behind a scoped list provider it is the same list each
    // time.
    return proxyProvideActivityListAdapter(listProvider.get());
  }

  public static ActivityListFragmentModule_ProvideActivityListAdapterFactory create(
      Provider<List<ActivityEntity>> listProvider) {
    return new ActivityListFragmentModule_ProvideActivityListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(List<ActivityEntity> list) {
    return Preconditions.checkNotNull(
        ActivityListFragmentModule.provideActivityListAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
