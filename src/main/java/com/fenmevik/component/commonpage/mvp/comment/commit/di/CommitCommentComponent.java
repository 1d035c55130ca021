/*
 * Declares the graph that fills a CommitCommentFragment from CommitCommentModule's bindings plus
 * the repository manager and error handler taken from the app component. The builder takes three
 * view bindings and the app component, and build fails if any is missing. ActivityScope makes each
 * scoped binding a single instance per component.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommitCommentModule.class, dependencies = AppComponent.class)
public interface CommitCommentComponent {
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CommitCommentComponent.Builder view(CommitCommentContract.View view);

        @BindsInstance
        CommitCommentComponent.Builder commentView(CommentContract.View view);

        @BindsInstance
        CommitCommentComponent.Builder collectView(CollectContract.View view);

        CommitCommentComponent.Builder appComponent(AppComponent appComponent);

        CommitCommentComponent build();
    }
}
