/*
 * Gives Dagger two ways to make a VodPresenter: a factory whose get() pulls model and view from
 * their providers, and newVodPresenter for callers that already hold both.
 */
package com.fenmevik.moduletv.mvp.vod;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VodPresenter on every get(); the component wraps it in DoubleCheck.
 */
public final class VodPresenter_Factory implements Factory<VodPresenter> {
  private final Provider<VodContract.Model> modelProvider;

  private final Provider<VodContract.View> rootViewProvider;

  public VodPresenter_Factory(
      Provider<VodContract.Model> modelProvider, Provider<VodContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VodPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static VodPresenter provideInstance(
      Provider<VodContract.Model> modelProvider, Provider<VodContract.View> rootViewProvider) {
    // The model is fetched before the view, in constructor order. DaggerVodComponent passes a
    // DoubleCheck-wrapped model provider, so repeated calls reuse one model.
    return new VodPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static VodPresenter_Factory create(
      Provider<VodContract.Model> modelProvider, Provider<VodContract.View> rootViewProvider) {
    return new VodPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static VodPresenter newVodPresenter(VodContract.Model model, VodContract.View rootView) {
    return new VodPresenter(model, rootView);
  }
}
