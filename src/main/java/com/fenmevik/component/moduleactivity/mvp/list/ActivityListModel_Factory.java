/*
 * Dagger factory for ActivityListModel. get() and provideInstance pull an IRepositoryManager from
 * the given provider and construct the model. create wraps a provider in a factory, and
 * newActivityListModel builds the model from a manager already in hand.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActivityListModel on every get(); the component wraps it in DoubleCheck.
 */
public final class ActivityListModel_Factory implements Factory<ActivityListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ActivityListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ActivityListModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ActivityListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager provider is asked again on each call; nothing is cached at this
    // level.
    return new ActivityListModel(repositoryManagerProvider.get());
  }

  public static ActivityListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ActivityListModel_Factory(repositoryManagerProvider);
  }

  public static ActivityListModel newActivityListModel(IRepositoryManager repositoryManager) {
    return new ActivityListModel(repositoryManager);
  }
}
