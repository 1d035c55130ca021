/*
 * Dagger factory for ActivityListPresenter. get() resolves a model and a view from its two
 * providers and constructs the presenter. create and newActivityListPresenter are the static entry
 * points, used when wiring a component or building by hand.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivityListPresenter on every get(); the component wraps it in DoubleCheck.
 */
public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  private final Provider<ActivityListContract.Model> modelProvider;

  private final Provider<ActivityListContract.View> rootViewProvider;

  public ActivityListPresenter_Factory(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ActivityListPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static ActivityListPresenter provideInstance(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider) {
    // The model is requested before the view, and each get() asks both providers anew, so any
    // sharing comes from how those providers are scoped.
    return new ActivityListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static ActivityListPresenter_Factory create(
      Provider<ActivityListContract.Model> modelProvider,
      Provider<ActivityListContract.View> rootViewProvider) {
    return new ActivityListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static ActivityListPresenter newActivityListPresenter(
      ActivityListContract.Model model, ActivityListContract.View rootView) {
    return new ActivityListPresenter(model, rootView);
  }
}
