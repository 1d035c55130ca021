/*
 * Lets Dagger build VodModel either through a provider (create, then get) or directly from a
 * repository manager (newVodModel); both paths end in the same constructor.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VodModel on every get(); the component wraps it in DoubleCheck.
 */
public final class VodModel_Factory implements Factory<VodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VodModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VodModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static VodModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is read from its provider on each call, so the factory keeps no
    // instance of its own.
    return new VodModel(repositoryManagerProvider.get());
  }

  public static VodModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VodModel_Factory(repositoryManagerProvider);
  }

  public static VodModel newVodModel(IRepositoryManager repositoryManager) {
    return new VodModel(repositoryManager);
  }
}
