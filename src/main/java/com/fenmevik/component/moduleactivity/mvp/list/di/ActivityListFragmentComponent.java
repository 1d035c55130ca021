/*
 * Dagger component for the activity list fragment, scoped per fragment and depending on the
 * app-wide AppComponent. Its builder takes the fragment as the list view, plus the app component,
 * and inject fills the fragment's fields.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ActivityListFragmentModule.class, dependencies = AppComponent.class)
public interface ActivityListFragmentComponent {
    void inject(ActivityListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActivityListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActivityListFragmentComponent build();
    }
}
