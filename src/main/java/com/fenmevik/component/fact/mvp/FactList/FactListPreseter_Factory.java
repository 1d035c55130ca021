/*
 * Dagger factory that constructs FactListPreseter from providers of its model and its view.
 */
package com.fenmevik.component.fact.mvp.FactList;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FactListPreseter on every get(); the component wraps it in DoubleCheck.
 */
public final class FactListPreseter_Factory implements Factory<FactListPreseter> {
  private final Provider<FactListContract.Model> modelProvider;

  private final Provider<FactListContract.View> rootViewProvider;

  public FactListPreseter_Factory(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FactListPreseter get() {
    // Calls both providers at this moment, so the presenter gets whatever model and view those
    // providers yield now.
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static FactListPreseter provideInstance(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider) {
    return new FactListPreseter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Stores the providers only; neither is called until get().
   */
  public static FactListPreseter_Factory create(
      Provider<FactListContract.Model> modelProvider,
      Provider<FactListContract.View> rootViewProvider) {
    return new FactListPreseter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * For callers that already hold a model and a view, this skips the providers entirely.
   */
  public static FactListPreseter newFactListPreseter(
      FactListContract.Model model, FactListContract.View rootView) {
    return new FactListPreseter(model, rootView);
  }
}
