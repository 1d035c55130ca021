/*
 * Dagger component with a per-fragment scope. Its builder takes the list view and the app-wide
 * component, resolves the bindings of SpecialPageModule, and fills the injected fields of a
 * ShortVideoListFragment.
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = SpecialPageModule.class, dependencies = AppComponent.class)
public interface SpecialPageComponent {

    void inject(ShortVideoListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance so that SpecialPageModule's layout manager provider can
         * receive it as a parameter.
         */
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }
}
