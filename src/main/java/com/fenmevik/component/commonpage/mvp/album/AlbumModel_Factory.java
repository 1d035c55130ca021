/*
 * Creates AlbumModel from a repository manager provider. get() asks the provider and builds a new
 * model on every call; this factory keeps no instance.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumModel_Factory implements Factory<AlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AlbumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AlbumModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static AlbumModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel(repositoryManagerProvider.get());
  }

  public static AlbumModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AlbumModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds the model directly from a given manager, without going through a provider.
   */
  public static AlbumModel newAlbumModel(IRepositoryManager repositoryManager) {
    return new AlbumModel(repositoryManager);
  }
}
