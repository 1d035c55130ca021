/*
 * Declares the fragment-scoped component that injects VodFragment from VodModule's bindings and
 * the app component's exports; the view is bound as an instance through the builder.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VodModule.class, dependencies = AppComponent.class)
public interface VodComponent {
    void inject(VodFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VodContract.View view);

        Builder appComponent(AppComponent appComponent);

        VodComponent build();
    }
}
