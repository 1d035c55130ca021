/*
 * Dagger factory for the list's layout manager. get() pulls the view from viewProvider and hands
 * it to the module's provideLayoutManager, whose result is null-checked before it is returned.
 * create builds the factory for component wiring, and the static proxy allows a direct call with a
 * view already in hand.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing; the component wraps it in DoubleCheck for the fragment scope.
 */
public final class ActivityListFragmentModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ActivityListContract.View> viewProvider;

  public ActivityListFragmentModule_ProvideLayoutManagerFactory(
      Provider<ActivityListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<ActivityListContract.View> viewProvider) {
    // viewProvider is asked on each call; in the component it is an InstanceFactory returning the
    // view given to the builder.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ActivityListFragmentModule_ProvideLayoutManagerFactory create(
      Provider<ActivityListContract.View> viewProvider) {
    return new ActivityListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ActivityListContract.View view) {
    return Preconditions.checkNotNull(
        ActivityListFragmentModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
