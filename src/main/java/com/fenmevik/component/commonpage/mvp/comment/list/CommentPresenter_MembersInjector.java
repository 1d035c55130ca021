/*
 * Sets the RxErrorHandler field on a CommentPresenter. It does this either on an existing instance
 * through injectMembers, or through the static setter that CommentPresenter_Factory calls right
 * after construction.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommentPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * This is a direct assignment, so mErrorHandler must be reachable from this package.
   */
  public static void injectMErrorHandler(CommentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
