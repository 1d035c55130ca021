/*
 * Fills a CommitCommentFragment's fields from five providers: its base presenter, the comment and
 * collect presenters, the comment edit dialog and the share helper. injectMembers reads every
 * provider in a fixed order and writes the fields through static setters, which
 * DaggerCommitCommentComponent calls directly instead of creating an injector. Because the setters
 * write the fields straight into the fragment, those fields must be visible within this package.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitCommentFragment_MembersInjector implements MembersInjector<CommitCommentFragment> {
  private final Provider<CommitCommentPresenter> mPresenterProvider;

  private final Provider<CommentPresenter> mCommentPresenterProvider;

  private final Provider<EditCommentDialog> mEditCommentDialogProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public CommitCommentFragment_MembersInjector(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
    this.mEditCommentDialogProvider = mEditCommentDialogProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static MembersInjector<CommitCommentFragment> create(
      Provider<CommitCommentPresenter> mPresenterProvider,
      Provider<CommentPresenter> mCommentPresenterProvider,
      Provider<EditCommentDialog> mEditCommentDialogProvider,
      Provider<CollectPresenter> mCollectPresenterProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new CommitCommentFragment_MembersInjector(
        mPresenterProvider,
        mCommentPresenterProvider,
        mEditCommentDialogProvider,
        mCollectPresenterProvider,
        shareUtilsProvider);
  }

  @Override
  public void injectMembers(CommitCommentFragment instance) {
    // mPresenter belongs to the base fragment, so its own injector sets it rather than a setter in
    // this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCommentPresenter(instance, mCommentPresenterProvider.get());
    injectMEditCommentDialog(instance, mEditCommentDialogProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * The static setters do no null check; whatever is passed, null included, is written into the
   * field.
   */
  public static void injectMCommentPresenter(CommitCommentFragment instance, CommentPresenter mCommentPresenter) {
    instance.mCommentPresenter = mCommentPresenter;
  }

  public static void injectMEditCommentDialog(CommitCommentFragment instance, EditCommentDialog mEditCommentDialog) {
    instance.mEditCommentDialog = mEditCommentDialog;
  }

  public static void injectMCollectPresenter(CommitCommentFragment instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }

  public static void injectShareUtils(CommitCommentFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
