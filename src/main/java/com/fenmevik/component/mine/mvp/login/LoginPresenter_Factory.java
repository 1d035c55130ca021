/*
 * Creates LoginPresenter instances for Dagger. get and provideInstance call the constructor with
 * the model and view, then set the error-handler field, because field injection can only follow
 * construction. create wraps the three providers in a factory, and newLoginPresenter builds a
 * presenter from ready values.
 */
package com.fenmevik.component.mine.mvp.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LoginPresenter from the model and view, then sets its error handler. Every get() makes
 * a new presenter.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model and view go through the constructor; the error handler is a field, so it is set only
    // after the object exists.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.LoginView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Unlike provideInstance, this leaves mErrorHandler unset.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
