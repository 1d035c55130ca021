/*
 * Builds NewsDetailModel objects for the dependency graph from a repository manager provider, with
 * a static path for callers that already hold the manager.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NewsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NewsDetailModel get() {
    // Builds a new model on each get; one shared model needs this factory wrapped in a scoped
    // provider.
    return provideInstance(repositoryManagerProvider);
  }

  public static NewsDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsDetailModel(repositoryManagerProvider.get());
  }

  public static NewsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NewsDetailModel_Factory(repositoryManagerProvider);
  }

  public static NewsDetailModel newNewsDetailModel(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}
