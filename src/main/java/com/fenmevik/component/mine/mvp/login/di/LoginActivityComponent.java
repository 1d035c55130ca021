/*
 * Declares the Dagger component for the login screens. It depends on AppComponent for shared
 * services, binds the login view supplied at build time, and has one inject method per login
 * activity, all served by the same presenter binding. view and appComponent must both be set
 * before build.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LoginActivityModule.class, dependencies = AppComponent.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);

    void inject(PasswordLoginActivity activity);

    void inject(LoginSecondActivity loginSecondActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.LoginView view);

        Builder appComponent(AppComponent appComponent);

        LoginActivityComponent build();
    }
}
