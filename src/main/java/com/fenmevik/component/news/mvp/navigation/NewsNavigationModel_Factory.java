/*
 * Lets Dagger build NewsNavigationModel from a provider of the repository manager.
 */
package com.fenmevik.component.news.mvp.navigation;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewsNavigationModel on every get(); the component keeps one per fragment scope.
 */
public final class NewsNavigationModel_Factory implements Factory<NewsNavigationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsNavigationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsNavigationModel get() {
    // Asks the repository manager provider again on each call, so every new model wraps whatever
    // it returns at that moment.
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsNavigationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsNavigationModel(repositoryManagerProvider.get());
  }

  public static NewsNavigationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsNavigationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a manager already in hand, without going through any provider.
   */
  public static NewsNavigationModel newNewsNavigationModel(IRepositoryManager repositoryManager) {
    return new NewsNavigationModel(repositoryManager);
  }
}
