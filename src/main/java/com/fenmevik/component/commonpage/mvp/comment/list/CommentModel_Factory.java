/*
 * Builds CommentModel instances from an IRepositoryManager provider.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentModel get() {
    // Creates a new model on every call. Any caching comes from wrapping this factory, as
    // DaggerCommentComponent does with DoubleCheck.
    return provideInstance(repositoryManagerProvider);
  }

  public static CommentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel(repositoryManagerProvider.get());
  }

  public static CommentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Takes the manager directly, for callers that already hold one rather than a provider.
   */
  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    return new CommentModel(repositoryManager);
  }
}
