/*
 * Builds a CommitCommentPresenter from a model and a view read from their providers. Unlike the
 * collect presenter it has no field injection, so the constructor alone yields a ready presenter,
 * and newCommitCommentPresenter and provideInstance produce equivalent objects. get makes a new
 * presenter on every call, and the component caches it with DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitCommentPresenter_Factory implements Factory<CommitCommentPresenter> {
  private final Provider<CommitCommentContract.Model> modelProvider;

  private final Provider<CommitCommentContract.View> rootViewProvider;

  public CommitCommentPresenter_Factory(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommitCommentPresenter get() {
    return provideInstance(modelProvider, rootViewProvider);
  }

  public static CommitCommentPresenter provideInstance(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    return new CommitCommentPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static CommitCommentPresenter_Factory create(
      Provider<CommitCommentContract.Model> modelProvider,
      Provider<CommitCommentContract.View> rootViewProvider) {
    return new CommitCommentPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static CommitCommentPresenter newCommitCommentPresenter(
      CommitCommentContract.Model model, CommitCommentContract.View rootView) {
    return new CommitCommentPresenter(model, rootView);
  }
}
