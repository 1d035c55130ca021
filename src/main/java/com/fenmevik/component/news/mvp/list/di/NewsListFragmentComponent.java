/*
 * Dagger component that injects both the news list and the matrix news list fragment from one
 * module, with the fragment's view bound as an instance and AppComponent as a dependency.
 */
package com.fenmevik.component.news.mvp.list.di;

import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.NewsListFragment;
import com.fenmevik.component.news.mvp.matrix.MatrixNewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsListFragmentModule.class, dependencies = AppComponent.class)
public interface NewsListFragmentComponent {

    void inject(NewsListFragment newsFragment);
    void inject(MatrixNewsListFragment matrixNewsListFragment);


    @Component.Builder
    interface Builder {

        /**
         * Must be set before build(), because the layout manager provider needs the view's
         * activity.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsListFragmentComponent build();
    }
}
