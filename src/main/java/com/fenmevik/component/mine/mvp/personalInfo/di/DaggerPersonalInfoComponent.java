/*
 * Wires the profile screen. The builder takes the AppComponent and the view. initialize builds a
 * provider chain from AppComponent's repository manager and error handler, through the model and
 * presenter factories. inject places the presenter into the activity's mPresenter. initialize runs
 * in the constructor, so the providers exist before any inject call reads
 * personalInfoPresenterProvider.
 */
package com.fenmevik.component.mine.mvp.personalInfo.di;

import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoContract;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoModel_Factory;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each build() makes a new component with its own model and presenter (both DoubleCheck, so one
 * of each per component).
 */
public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<PersonalInfoModel> personalInfoModelProvider;

  private Provider<PersonalInfoContract.PersonalInfoView> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private DaggerPersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalInfoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is built after the ones it takes, ending with the presenter, which needs the
    // model, view and error-handler providers.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.personalInfoModelProvider =
        DoubleCheck.provider(PersonalInfoModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the same view object the builder received, on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the Provider<PersonalInfoModel> stand where the factory expects
    // Provider<PersonalInfoContract.Model>. This holds because PersonalInfoModel implements that
    // interface.
    this.personalInfoPresenterProvider =
        DoubleCheck.provider(
            PersonalInfoPresenter_Factory.create(
                (Provider) personalInfoModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // The first inject call creates the presenter; later inject calls on the same component reuse
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, personalInfoPresenterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on each get, and throws NullPointerException with this message if it
      // returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements PersonalInfoComponent.Builder {
    private PersonalInfoContract.PersonalInfoView view;

    private AppComponent appComponent;

    @Override
    public PersonalInfoComponent build() {
      // build throws IllegalStateException if either setter was skipped; the setters themselves
      // reject null through checkNotNull.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonalInfoContract.PersonalInfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    @Override
    public Builder view(PersonalInfoContract.PersonalInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
