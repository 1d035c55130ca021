/*
 * Declares the activity-scoped graph that injects a CommentFragment, built from the CommentModule
 * bindings plus what AppComponent exposes.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so the presenter receives exactly the object passed
         * here. build() fails if this or appComponent is missing.
         */
        @BindsInstance
        CommentComponent.Builder view(CommentContract.View view);

        CommentComponent.Builder appComponent(AppComponent appComponent);

        CommentComponent build();
    }
}
