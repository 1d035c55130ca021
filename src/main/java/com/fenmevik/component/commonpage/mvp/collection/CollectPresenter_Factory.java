/*
 * Builds CollectPresenter objects in two steps: constructor injection with the model and view from
 * their providers, then field injection of the error handler through the members injector. Each
 * get builds a new presenter and reads all three providers again, so callers that want one
 * presenter per component wrap this factory in DoubleCheck, as both components do.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_Factory(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CollectPresenter provideInstance(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The error handler is assigned only after the constructor returns, so the constructor cannot
    // use mErrorHandler.
    CollectPresenter instance = new CollectPresenter(modelProvider.get(), rootViewProvider.get());
    CollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(
      Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Calls only the constructor; a presenter made this way has no error handler until
   * injectMErrorHandler is applied.
   */
  public static CollectPresenter newCollectPresenter(
      CollectContract.Model model, CollectContract.View rootView) {
    return new CollectPresenter(model, rootView);
  }
}
