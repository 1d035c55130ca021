/*
 * Sets LoginPresenter's mErrorHandler field from a provider. LoginPresenter_Factory calls the
 * static injectMErrorHandler right after construction, so both paths set the field the same way.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's field-injected error handler on an existing instance.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    // Writes the field directly, so the field has to be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
