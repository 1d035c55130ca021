/*
 * Creates NewsFragmentModel instances for the graph: get() pulls an IRepositoryManager from the
 * provider and constructs a new model, create() wraps a provider, and newNewsFragmentModel builds
 * one from a manager already in hand.
 */
package com.fenmevik.component.news.mvp.request;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewsFragmentModel on every get(); the component keeps one per fragment scope.
 */
public final class NewsFragmentModel_Factory implements Factory<NewsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsFragmentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsFragmentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The manager is resolved at each get(), not when the factory is built, so a provider that
    // returns different managers is seen here.
    return new NewsFragmentModel(repositoryManagerProvider.get());
  }

  public static NewsFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsFragmentModel_Factory(repositoryManagerProvider);
  }

  public static NewsFragmentModel newNewsFragmentModel(IRepositoryManager repositoryManager) {
    return new NewsFragmentModel(repositoryManager);
  }
}
