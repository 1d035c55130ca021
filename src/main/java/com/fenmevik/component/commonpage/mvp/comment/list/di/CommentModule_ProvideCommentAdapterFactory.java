/*
 * Turns CommentModule.provideCommentAdapter into a provider: each get() takes a list from the list
 * provider and passes it to the module method.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<CommentEntity>> listProvider;

  public CommentModule_ProvideCommentAdapterFactory(Provider<List<CommentEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Nothing is cached here, so each call makes a new adapter unless the component wraps this
    // factory, which DaggerCommentComponent does with DoubleCheck.
    return provideInstance(listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(Provider<List<CommentEntity>> listProvider) {
    return proxyProvideCommentAdapter(listProvider.get());
  }

  public static CommentModule_ProvideCommentAdapterFactory create(
      Provider<List<CommentEntity>> listProvider) {
    return new CommentModule_ProvideCommentAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideCommentAdapter(List<CommentEntity> list) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        CommentModule.provideCommentAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
