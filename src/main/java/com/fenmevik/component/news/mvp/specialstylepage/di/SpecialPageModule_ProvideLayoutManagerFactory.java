/*
 * Dagger factory for the page's LinearLayoutManager. get() pulls the view from its provider and
 * passes it to SpecialPageModule.provideLayoutManager.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.news.mvp.list.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialPageModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * The provider is read on every get(), and this factory caches nothing, so each get() call
   * builds a new layout manager.
   */
  private final Provider<NewsListContract.View> viewProvider;

  public SpecialPageModule_ProvideLayoutManagerFactory(Provider<NewsListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static LinearLayoutManager provideInstance(Provider<NewsListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static SpecialPageModule_ProvideLayoutManagerFactory create(
      Provider<NewsListContract.View> viewProvider) {
    return new SpecialPageModule_ProvideLayoutManagerFactory(viewProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * method returns null.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(NewsListContract.View view) {
    return Preconditions.checkNotNull(
        SpecialPageModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
