/*
 * Builds AlbumPresenter for injection. The model and view go to the constructor, and the error
 * handler is set afterwards through the members injector, so the presenter is complete only once
 * provideInstance returns. Each get() creates a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenter_Factory implements Factory<AlbumPresenter> {
  private final Provider<AlbumContract.Model> modelProvider;

  private final Provider<AlbumContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlbumPresenter_Factory(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AlbumPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static AlbumPresenter provideInstance(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    AlbumPresenter instance = new AlbumPresenter(modelProvider.get(), rootViewProvider.get());
    AlbumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AlbumPresenter_Factory create(
      Provider<AlbumContract.Model> modelProvider,
      Provider<AlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlbumPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Only constructs the presenter. mErrorHandler stays unset until injectMErrorHandler is called,
   * and fetch and uploadComment both pass that field to their subscribers.
   */
  public static AlbumPresenter newAlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
    return new AlbumPresenter(model, rootView);
  }
}
