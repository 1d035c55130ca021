/*
 * Activity-scoped component that injects AlbumActivity, using AlbumModule for the screen's
 * bindings and AppComponent for app-wide objects.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {
    void inject(AlbumActivity activity);

    /**
     * The three view contracts are bound as instances, so the album, collection and comment
     * presenters can each receive the view they need. Each must be set, along with appComponent,
     * before build(), which fails if one is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        AlbumComponent.Builder view(AlbumContract.View view);

        @BindsInstance
        AlbumComponent.Builder collectView(CollectContract.View view);

        @BindsInstance
        AlbumComponent.Builder commentView(CommentContract.View view);

        AlbumComponent.Builder appComponent(AppComponent appComponent);

        AlbumComponent build();
    }
}
