/*
 * Creates ActivityDetailModel from a repository manager provider. The provider is asked for a
 * manager each time a model is built, not when the factory is created.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivityDetailModel on every get(); the component wraps it in DoubleCheck.
 */
public final class ActivityDetailModel_Factory implements Factory<ActivityDetailModel> {
  /**
   * Resolved lazily, inside provideInstance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityDetailModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ActivityDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // get() on the provider is called here, at build time, so the manager is fetched only when a
    // model is needed.
    return new ActivityDetailModel(repositoryManagerProvider.get());
  }

  public static ActivityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Wraps the provider without resolving it.
    return new ActivityDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes an already resolved manager, for callers that don't go through a provider.
   */
  public static ActivityDetailModel newActivityDetailModel(IRepositoryManager repositoryManager) {
    return new ActivityDetailModel(repositoryManager);
  }
}
