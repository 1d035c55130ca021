/*
 * Builds LiveRoomPresenter instances from three providers: it constructs the presenter with the
 * model and the view, then fills its error handler field. Every get pulls fresh values from all
 * three providers, so any scoping depends on the providers passed in.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final Provider<LiveRoomContract.Model> modelProvider;

  private final Provider<LiveRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_Factory(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LiveRoomPresenter provideInstance(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The model and the view are resolved before the handler, and the handler is set only after
    // construction, so the constructor never sees it.
    LiveRoomPresenter instance = new LiveRoomPresenter(modelProvider.get(), rootViewProvider.get());
    LiveRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LiveRoomPresenter_Factory create(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without its error handler; mErrorHandler stays null until
   * injectMErrorHandler or other field injection sets it.
   */
  public static LiveRoomPresenter newLiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
    return new LiveRoomPresenter(model, rootView);
  }
}
