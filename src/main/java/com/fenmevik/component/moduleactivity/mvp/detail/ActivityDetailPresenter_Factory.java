/*
 * Creates ActivityDetailPresenter from a model provider and a view provider. Both are resolved
 * only when a presenter is built.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivityDetailPresenter on every get(); the component wraps it in DoubleCheck.
 */
public final class ActivityDetailPresenter_Factory implements Factory<ActivityDetailPresenter> {
  /**
   * Supplies the contract's Model. In the component this is the memoized ActivityDetailModel
   * provider.
   */
  private final Provider<ActivityDetailContract.Model> modelProvider;

  private final Provider<ActivityDetailContract.View> rootViewProvider;

  public ActivityDetailPresenter_Factory(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ActivityDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static ActivityDetailPresenter provideInstance(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider) {
    // The model is resolved before the view, and each build pulls both from their providers again.
    return new ActivityDetailPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ActivityDetailPresenter_Factory create(
      Provider<ActivityDetailContract.Model> modelProvider,
      Provider<ActivityDetailContract.View> rootViewProvider) {
    // Stores both providers without resolving either.
    return new ActivityDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ActivityDetailPresenter newActivityDetailPresenter(
      ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
    // Builds directly from an already resolved model and view, skipping the providers.
    return new ActivityDetailPresenter(model, rootView);
  }
}
