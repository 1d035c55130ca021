/*
 * Dagger factory for SignUpActivityPresenter. get() draws a model and a view from its two
 * providers and passes them to the presenter's constructor. The static create and
 * newSignUpActivityPresenter methods build the factory or the presenter directly.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignUpActivityPresenter on every get(); the component wraps it in DoubleCheck.
 */
public final class SignUpActivityPresenter_Factory implements Factory<SignUpActivityPresenter> {
  private final Provider<SignUpActivityContract.Model> modelProvider;

  private final Provider<SignUpActivityContract.View> rootViewProvider;

  public SignUpActivityPresenter_Factory(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SignUpActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static SignUpActivityPresenter provideInstance(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    // The model provider is called before the view provider. In the sign-up component the model
    // provider is the cached one, and the view provider returns the builder's view.
    return new SignUpActivityPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static SignUpActivityPresenter_Factory create(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> rootViewProvider) {
    return new SignUpActivityPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static SignUpActivityPresenter newSignUpActivityPresenter(
      SignUpActivityContract.Model model, SignUpActivityContract.View rootView) {
    return new SignUpActivityPresenter(model, rootView);
  }
}
