/*
 * Sets a CommentFragment's injected fields from three providers: first the presenter, through the
 * base fragment's injector, then the adapter and then the comment list. injectMembers pulls one
 * value from each provider on every call. The static setters let a component that already holds
 * the values assign them directly, as DaggerCommentComponent does.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<CommentEntity>> mDataProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<CommentEntity>> mDataProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The presenter field belongs to the base fragment, so the setter from
    // BaseFragment_MembersInjector is used instead of a local one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * This is a plain field assignment, so mAdapter and mData must be visible within this package.
   */
  public static void injectMAdapter(CommentFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(CommentFragment instance, List<CommentEntity> mData) {
    instance.mData = mData;
  }
}
