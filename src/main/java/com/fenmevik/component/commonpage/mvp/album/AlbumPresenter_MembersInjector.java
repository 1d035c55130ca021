/*
 * Sets AlbumPresenter's error handler field from a provider. AlbumPresenter_Factory also calls the
 * static injectMErrorHandler right after construction.
 */
package com.fenmevik.component.commonpage.mvp.album;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPresenter_MembersInjector implements MembersInjector<AlbumPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AlbumPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AlbumPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AlbumPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AlbumPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so mErrorHandler must not become private.
   */
  public static void injectMErrorHandler(AlbumPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
