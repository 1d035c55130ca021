/*
 * Declares the fragment-scoped graph that fills NewsNavigationFragment's fields from
 * NewsNavigationFragmentModule, using the fragment as its View and AppComponent for app-wide
 * objects.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import com.fenmevik.component.news.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsNavigationFragmentModule.class, dependencies = AppComponent.class)
public interface NewsNavigationFragmentComponent {

    void inject(NewsNavigationFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound as given; provideNavigationAdapter takes its fragment manager from this view.
         */
        @BindsInstance
        Builder view(NewsNavigationContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewsNavigationFragmentComponent build();
    }
}
