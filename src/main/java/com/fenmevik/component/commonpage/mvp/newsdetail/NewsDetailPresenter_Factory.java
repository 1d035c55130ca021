/*
 * Builds NewsDetailPresenter instances for the dependency graph. get() takes a model and a view
 * from their providers and calls the two-argument constructor. It then sets the error handler
 * field through NewsDetailPresenter_MembersInjector. create() wraps the three providers in a
 * factory that DaggerNewsDetailComponent then wraps for scoping, and newNewsDetailPresenter
 * constructs a presenter without setting the error handler.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static NewsDetailPresenter provideInstance(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    NewsDetailPresenter instance = new NewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is assigned only after the constructor returns, so the constructor cannot
    // rely on this factory having set mErrorHandler.
    NewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter with mErrorHandler left unset; a caller that needs it must call
   * NewsDetailPresenter_MembersInjector.injectMErrorHandler itself.
   */
  public static NewsDetailPresenter newNewsDetailPresenter(
      NewsDetailContract.Model model, NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}
