/*
 * Dagger factory for the list that backs the adapter. The module returns a new empty ArrayList,
 * and a null from it would fail the non-null check.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * No dependencies, so one shared factory instance; each get() makes a new list.
 */
public final class ActivityListFragmentModule_ProvideListFactory
    implements Factory<List<ActivityEntity>> {
  /**
   * The factory holds no state, so create returns this one eagerly built instance every time.
   */
  private static final ActivityListFragmentModule_ProvideListFactory INSTANCE =
      new ActivityListFragmentModule_ProvideListFactory();

  @Override
  public List<ActivityEntity> get() {
    return provideInstance();
  }

  public static List<ActivityEntity> provideInstance() {
    return proxyProvideList();
  }

  public static ActivityListFragmentModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static List<ActivityEntity> proxyProvideList() {
    return Preconditions.checkNotNull(
        ActivityListFragmentModule.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
