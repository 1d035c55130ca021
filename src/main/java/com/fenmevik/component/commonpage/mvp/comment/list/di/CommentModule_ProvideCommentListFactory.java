/*
 * Provider for CommentModule.provideCommentList. It needs no inputs, so the single shared INSTANCE
 * serves every caller of create().
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentModule_ProvideCommentListFactory implements Factory<List<CommentEntity>> {
  private static final CommentModule_ProvideCommentListFactory INSTANCE =
      new CommentModule_ProvideCommentListFactory();

  @Override
  public List<CommentEntity> get() {
    return provideInstance();
  }

  public static List<CommentEntity> provideInstance() {
    return proxyProvideCommentList();
  }

  public static CommentModule_ProvideCommentListFactory create() {
    return INSTANCE;
  }

  /**
   * Each call yields a new ArrayList; only the component's DoubleCheck wrapper makes the list one
   * per component.
   */
  public static List<CommentEntity> proxyProvideCommentList() {
    return Preconditions.checkNotNull(
        CommentModule.provideCommentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
