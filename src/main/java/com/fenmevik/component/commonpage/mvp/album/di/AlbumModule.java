/*
 * Binds the album and collection model contracts to their implementations and provides the
 * activity's list of image views.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

@Module
public abstract class AlbumModule {

    /**
     * 图集各页的图片 View，按页码缓存
     */
    @ActivityScope
    @Provides
    static List<SketchImageView> provideImageViews() {
        // Because of the scope, each component instance gets one list, shared by every injection
        // within that component.
        return new ArrayList<>();
    }

    @Binds
    abstract AlbumContract.Model bindAlbumModel(AlbumModel model);

    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);
}
