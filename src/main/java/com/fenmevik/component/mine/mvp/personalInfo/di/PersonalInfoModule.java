/*
 * Binds the PersonalInfoContract.Model interface to PersonalInfoModel in the screen's scope, so
 * any request for the interface receives the injected model.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

/**
 * 个人资料的 Model 由 PersonalInfoModel 实现。
 */
@Module
public abstract class PersonalInfoModule {

    @Binds
    @FragmentScope
    abstract PersonalInfoContract.Model bindPersonalInfoModel(PersonalInfoModel model);
}
