/*
 * Fills the presenter's error handler field, either from its stored provider or from a handler
 * passed directly to the static helper, which the presenter factory also calls.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LiveRoomPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LiveRoomPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the package-visible field directly, so this class has to stay in the presenter's
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
