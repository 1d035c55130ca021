/*
 * Sets the presenter's mErrorHandler field in one of two ways. injectMembers takes the value from
 * a stored provider. The static injectMErrorHandler takes it directly, and
 * NewsDetailPresenter_Factory calls it right after construction.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsDetailPresenter_MembersInjector implements MembersInjector<NewsDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NewsDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NewsDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NewsDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NewsDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(NewsDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so mErrorHandler must stay visible to this package; each call
    // overwrites any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }
}
