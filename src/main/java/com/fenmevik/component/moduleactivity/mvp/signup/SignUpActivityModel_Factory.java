/*
 * Dagger factory for SignUpActivityModel. get() resolves an IRepositoryManager through the given
 * provider and constructs the model. create and newSignUpActivityModel offer static construction,
 * for component wiring or direct use.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignUpActivityModel on every get(); the component wraps it in DoubleCheck.
 */
public final class SignUpActivityModel_Factory implements Factory<SignUpActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SignUpActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SignUpActivityModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static SignUpActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked on every call; a shared manager results only if that provider returns
    // one.
    return new SignUpActivityModel(repositoryManagerProvider.get());
  }

  public static SignUpActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SignUpActivityModel_Factory(repositoryManagerProvider);
  }

  public static SignUpActivityModel newSignUpActivityModel(IRepositoryManager repositoryManager) {
    return new SignUpActivityModel(repositoryManager);
  }
}
