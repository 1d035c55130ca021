/*
 * Declares the fragment-scoped component for the fact list: it depends on the app component, uses
 * FactListModule, and injects FactListFragment.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = FactListModule.class, dependencies = AppComponent.class)
public interface FactListComponent {
    void inject(FactListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FactListContract.View view);

        Builder appComponent(AppComponent appComponent);

        FactListComponent build();
    }
}
