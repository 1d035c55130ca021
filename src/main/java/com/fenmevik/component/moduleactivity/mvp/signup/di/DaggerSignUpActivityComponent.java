/*
 * Dagger component that wires the sign-up activity. build() requires both the app component and
 * the view. initialize then links the repository manager, model and presenter providers, and the
 * model and presenter are each created at most once per component. inject sets only the activity's
 * presenter, through the base activity injector, so the model and repository manager are first
 * resolved on the first inject call.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each build() makes a new component; the model and presenter are created once per component.
 */
public final class DaggerSignUpActivityComponent implements SignUpActivityComponent {
  /**
   * Delegates to the app component's repositoryManager() on each call and rejects a null result.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<SignUpActivityModel> signUpActivityModelProvider;

  private Provider<SignUpActivityContract.View> viewProvider;

  private Provider<SignUpActivityPresenter> signUpActivityPresenterProvider;

  /**
   * Only the builder calls this constructor, after both of its checks pass.
   */
  private DaggerSignUpActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static SignUpActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.signUpActivityModelProvider =
        DoubleCheck.provider(SignUpActivityModel_Factory.create(repositoryManagerProvider));
    // Returns the exact view given to the builder on every request.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast adapts Provider<SignUpActivityModel> to the
    // Provider<SignUpActivityContract.Model> the presenter factory expects.
    this.signUpActivityPresenterProvider =
        DoubleCheck.provider(
            SignUpActivityPresenter_Factory.create(
                (Provider) signUpActivityModelProvider, viewProvider));
  }

  @Override
  public void inject(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  @CanIgnoreReturnValue
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    // Repeated inject calls on one component hand the same cached presenter to each activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, signUpActivityPresenterProvider.get());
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SignUpActivityComponent.Builder {
    private SignUpActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public SignUpActivityComponent build() {
      // appComponent is validated first, so with both unset the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SignUpActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpActivityComponent(this);
    }

    @Override
    public Builder view(SignUpActivityContract.View view) {
      // Passing null throws NullPointerException at once instead of failing later in build().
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
