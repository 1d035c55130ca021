/*
 * Dagger factory that constructs FactListModel from a provider of the repository manager.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FactListModel on every get(); the component wraps it in DoubleCheck.
 */
public final class FactListModel_Factory implements Factory<FactListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FactListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FactListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static FactListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel(repositoryManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so nothing is built until get().
   */
  public static FactListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FactListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Constructs the model directly from a manager already in hand, bypassing any provider.
   */
  public static FactListModel newFactListModel(IRepositoryManager repositoryManager) {
    return new FactListModel(repositoryManager);
  }
}
