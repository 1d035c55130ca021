/*
 * Builds CommentPresenter instances. The model and the view go into the constructor, and the
 * RxErrorHandler is set on the field afterwards through CommentPresenter_MembersInjector. Each
 * get() pulls fresh values from all three providers and returns a new presenter.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommentPresenter_Factory(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static CommentPresenter provideInstance(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    CommentPresenter instance = new CommentPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is assigned only after the constructor returns, so it is still null while
    // the constructor runs.
    CommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CommentPresenter_Factory create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Unlike provideInstance, this leaves mErrorHandler unset, so the caller must inject it
   * separately.
   */
  public static CommentPresenter newCommentPresenter(
      CommentContract.Model model, CommentContract.View rootView) {
    return new CommentPresenter(model, rootView);
  }
}
