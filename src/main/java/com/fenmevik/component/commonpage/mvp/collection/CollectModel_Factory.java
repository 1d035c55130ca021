/*
 * Creates CollectModel objects: get reads a repository manager from the supplied provider and
 * constructs a new model on every call, caching nothing itself, so both components wrap it in
 * DoubleCheck. newCollectModel skips the provider for callers that already hold a manager.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CollectModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel(repositoryManagerProvider.get());
  }

  public static CollectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectModel_Factory(repositoryManagerProvider);
  }

  public static CollectModel newCollectModel(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
