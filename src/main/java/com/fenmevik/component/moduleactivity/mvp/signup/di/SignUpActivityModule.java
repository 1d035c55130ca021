/*
 * Tells Dagger to satisfy requests for the sign-up contract's Model with SignUpActivityModel,
 * which Dagger must itself be able to construct.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignUpActivityModule {

    @Binds
    abstract SignUpActivityContract.Model bindSignUpActivityModel(SignUpActivityModel model);
}
