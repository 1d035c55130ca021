/*
 * Declares the profile screen's Dagger component. It takes the view as a bound instance and the
 * AppComponent as a dependency, uses PersonalInfoModule for the Model binding, and injects
 * PersonalInfoActivity.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * AppComponent 提供 Model 和 Presenter 需要的 RepositoryManager 和 RxErrorHandler。
 */
@FragmentScope
@Component(modules = PersonalInfoModule.class, dependencies = AppComponent.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given view itself available for injection as PersonalInfoView.
         */
        @BindsInstance
        Builder view(PersonalInfoContract.PersonalInfoView view);

        Builder appComponent(AppComponent appComponent);

        PersonalInfoComponent build();
    }
}
