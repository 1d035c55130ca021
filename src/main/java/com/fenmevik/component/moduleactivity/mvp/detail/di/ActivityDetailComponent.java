/*
 * Declares the activity-scoped graph for the detail page. The module binds the model, AppComponent
 * supplies the repository manager, and the view is passed in through the builder.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ActivityDetailModule.class, dependencies = AppComponent.class)
public interface ActivityDetailComponent {
    /**
     * Sets the page's injected members. The component must first be built with both the view and
     * appComponent.
     */
    void inject(ActivityDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the value supplied wherever the contract's View is needed.
         */
        @BindsInstance
        Builder view(ActivityDetailContract.View view);

        /**
         * Source of the repository manager that the model needs.
         */
        Builder appComponent(AppComponent appComponent);

        ActivityDetailComponent build();
    }
}
