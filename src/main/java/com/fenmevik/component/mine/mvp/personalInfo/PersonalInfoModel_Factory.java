/*
 * Supplies PersonalInfoModel by taking a repository manager from its provider and calling the
 * injected constructor. create wraps a provider for the component, and provideInstance does the
 * work for get.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PersonalInfoModel from the repository manager. Every get() makes a new model.
 */
public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonalInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonalInfoModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  /**
   * Calls repositoryManagerProvider.get() on every call, so any caching comes from a wrapper such
   * as the DoubleCheck in DaggerPersonalInfoComponent.
   */
  public static PersonalInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoModel(repositoryManagerProvider.get());
  }

  public static PersonalInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonalInfoModel_Factory(repositoryManagerProvider);
  }
}
