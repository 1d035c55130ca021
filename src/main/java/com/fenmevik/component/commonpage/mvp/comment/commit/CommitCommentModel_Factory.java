/*
 * Supplies CommitCommentModel objects: get asks the repository-manager provider for a manager and
 * constructs a new model on every call, so the only caching is the DoubleCheck wrapper the
 * component puts around it. newCommitCommentModel builds one directly from a manager already in
 * hand.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitCommentModel_Factory implements Factory<CommitCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommitCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommitCommentModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static CommitCommentModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommitCommentModel(repositoryManagerProvider.get());
  }

  public static CommitCommentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommitCommentModel_Factory(repositoryManagerProvider);
  }

  public static CommitCommentModel newCommitCommentModel(IRepositoryManager repositoryManager) {
    return new CommitCommentModel(repositoryManager);
  }
}
