/*
 * Supplies ShareUtils to the graph. get() takes the current view from its provider and passes it
 * to NewsDetailModule.provideShareUtils, then checks the result for null before returning it.
 * create() builds the factory that DaggerNewsDetailComponent wraps in DoubleCheck, so normally
 * only the first get() reaches the module method.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideShareUtilsFactory(Provider<NewsDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<NewsDetailContract.View> viewProvider) {
    return proxyProvideShareUtils(viewProvider.get());
  }

  public static NewsDetailModule_ProvideShareUtilsFactory create(
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideShareUtils(NewsDetailContract.View view) {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to the activity.
    return Preconditions.checkNotNull(
        NewsDetailModule.provideShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
