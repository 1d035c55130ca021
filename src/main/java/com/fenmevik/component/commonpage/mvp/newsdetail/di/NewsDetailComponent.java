/*
 * Declares the activity-scoped graph for the news detail screen, built from NewsDetailModule on
 * top of AppComponent. The builder takes the news detail view and the comment view as bound
 * instances, plus the app component. The resulting component injects a NewsDetailActivity.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewsDetailComponent.Builder view(NewsDetailContract.View view);

        @BindsInstance
        NewsDetailComponent.Builder commentView(CommentContract.View view);

        NewsDetailComponent.Builder appComponent(AppComponent appComponent);

        NewsDetailComponent build();
    }
}
