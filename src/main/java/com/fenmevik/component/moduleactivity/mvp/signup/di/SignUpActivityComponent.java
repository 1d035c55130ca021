/*
 * Declares the Dagger graph that injects SignUpActivity: its builder takes the contract view as a
 * bound instance and the app-wide AppComponent as a dependency, and build fails unless both were
 * supplied.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope because SignUpActivityPresenter carries that scope.
 */
@FragmentScope
@Component(modules = SignUpActivityModule.class, dependencies = AppComponent.class)
public interface SignUpActivityComponent {
    void inject(SignUpActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SignUpActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        SignUpActivityComponent build();
    }
}
