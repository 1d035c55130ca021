/*
 * Supplies the list of SketchImageView objects for the album graph by calling the static
 * AlbumModule.provideImageViews and throwing NullPointerException if it returns null; the factory
 * holds no state, so create always returns one shared instance.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public final class AlbumModule_ProvideImageViewsFactory implements Factory<List<SketchImageView>> {
  private static final AlbumModule_ProvideImageViewsFactory INSTANCE =
      new AlbumModule_ProvideImageViewsFactory();

  @Override
  public List<SketchImageView> get() {
    return provideInstance();
  }

  public static List<SketchImageView> provideInstance() {
    return proxyProvideImageViews();
  }

  public static AlbumModule_ProvideImageViewsFactory create() {
    return INSTANCE;
  }

  public static List<SketchImageView> proxyProvideImageViews() {
    return Preconditions.checkNotNull(
        AlbumModule.provideImageViews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
