/*
 * Sets CollectPresenter's package-visible mErrorHandler field from outside the class;
 * injectMembers reads the provider on each call, while the static injectMErrorHandler lets a
 * factory or component assign an error handler it already holds without creating an injector.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectPresenter_MembersInjector implements MembersInjector<CollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CollectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CollectPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CollectPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(CollectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
