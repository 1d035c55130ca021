/*
 * Fills AlbumActivity's injected fields from three providers. The presenter goes through
 * BaseActivity's injector; the image view list and the collect presenter are written straight to
 * the activity's fields.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<List<SketchImageView>> imageViewsProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  public AlbumActivity_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageViewsProvider = imageViewsProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<AlbumPresenter> mPresenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider, imageViewsProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The base class field is set first, then the subclass fields. Each provider's get() is called
    // once per injection, and because provideImageViews is activity-scoped, the same list is
    // returned within one component.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageViews(instance, imageViewsProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
  }

  /**
   * Writes the field directly, so imageViews and mCollectPresenter must not be private in
   * AlbumActivity.
   */
  public static void injectImageViews(AlbumActivity instance, List<SketchImageView> imageViews) {
    instance.imageViews = imageViews;
  }

  public static void injectMCollectPresenter(AlbumActivity instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }
}
