/*
 * Adapts CommitCommentModule.provideShareUtils to a provider: each get reads the view, builds a
 * new ShareUtils and throws NullPointerException if the module returns null. It caches nothing;
 * the component wraps it in DoubleCheck so one share helper serves each component.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<CommitCommentContract.View> viewProvider;

  public CommitCommentModule_ProvideShareUtilsFactory(Provider<CommitCommentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<CommitCommentContract.View> viewProvider) {
    // The view is read at get time, so the share helper is built from the view's state at the
    // first request.
    return proxyProvideShareUtils(viewProvider.get());
  }

  public static CommitCommentModule_ProvideShareUtilsFactory create(
      Provider<CommitCommentContract.View> viewProvider) {
    return new CommitCommentModule_ProvideShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideShareUtils(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(
        CommitCommentModule.provideShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
