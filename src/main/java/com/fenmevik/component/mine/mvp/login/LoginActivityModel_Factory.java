package com.fenmevik.component.mine.mvp.login;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginActivityModel from the repository manager. Every get() makes a new model; the
 * component wraps this factory in DoubleCheck to keep one per component.
 */
public final class LoginActivityModel_Factory implements Factory<LoginActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static LoginActivityModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginActivityModel(repositoryManagerProvider.get());
  }

  public static LoginActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginActivityModel_Factory(repositoryManagerProvider);
  }

  public static LoginActivityModel newLoginActivityModel(IRepositoryManager repositoryManager) {
    return new LoginActivityModel(repositoryManager);
  }
}
