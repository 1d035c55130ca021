/*
 * Adapts CommitCommentModule.provideEditCommentDialog to a provider: each get reads the view,
 * builds a new dialog and throws NullPointerException if the module returns null. It caches
 * nothing; DaggerCommitCommentComponent wraps it in DoubleCheck so the fragment gets one dialog
 * per component.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditCommentDialogFactory implements Factory<EditCommentDialog> {
  private final Provider<CommitCommentContract.View> viewProvider;

  public CommitCommentModule_ProvideEditCommentDialogFactory(Provider<CommitCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EditCommentDialog get() {
    return provideInstance(viewProvider);
  }

  public static EditCommentDialog provideInstance(Provider<CommitCommentContract.View> viewProvider) {
    // The view is read at get time, not at create time, so the dialog uses the view's activity at
    // the first request.
    return proxyProvideEditCommentDialog(viewProvider.get());
  }

  public static CommitCommentModule_ProvideEditCommentDialogFactory create(
      Provider<CommitCommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideEditCommentDialogFactory(viewProvider);
  }

  public static EditCommentDialog proxyProvideEditCommentDialog(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(
        CommitCommentModule.provideEditCommentDialog(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
