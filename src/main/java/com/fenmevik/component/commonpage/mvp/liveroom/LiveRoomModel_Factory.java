/*
 * Supplies LiveRoomModel instances to the dependency graph and takes the repository manager from a
 * provider each time it builds one.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveRoomModel get() {
    // Each get builds a new model; one shared model per screen comes only from wrapping this
    // factory, as the component does with DoubleCheck.
    return provideInstance(repositoryManagerProvider);
  }

  public static LiveRoomModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomModel(repositoryManagerProvider.get());
  }

  public static LiveRoomModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model straight from a repository manager the caller already holds, without going
   * through a provider.
   */
  public static LiveRoomModel newLiveRoomModel(IRepositoryManager repositoryManager) {
    return new LiveRoomModel(repositoryManager);
  }
}
