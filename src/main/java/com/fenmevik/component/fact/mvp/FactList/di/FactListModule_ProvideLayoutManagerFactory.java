/*
 * Supplies the RecyclerView layout manager from the fragment's view. get() reads the view from
 * viewProvider, passes it to FactListModule.provideLayoutManager, and rejects a null result. The
 * static create, provideInstance and proxy methods cover the same steps for callers that hold a
 * provider or a view directly.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing; the component wraps it in DoubleCheck for the fragment scope.
 */
public final class FactListModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideLayoutManagerFactory(
      Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<FactListContract.View> viewProvider) {
    // The view comes from viewProvider on each call; in the component this is an InstanceFactory
    // that always returns the same view.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static FactListModule_ProvideLayoutManagerFactory create(
      Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * A null layout manager from the module method throws a NullPointerException carrying this
   * message.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(FactListContract.View view) {
    return Preconditions.checkNotNull(
        FactListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
