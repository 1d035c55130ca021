/*
 * Makes Dagger supply LoginActivityModel wherever LoginContract.Model is requested, with one
 * instance per fragment-scoped component.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

/**
 * 登录的 Model 由 LoginActivityModel 实现。
 */
@Module
public abstract class LoginActivityModule {

    @Binds
    @FragmentScope
    abstract LoginContract.Model bindLoginModel(LoginActivityModel model);
}
