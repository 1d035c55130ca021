/*
 * Wires the login screens' dependencies: a Builder collects an AppComponent and the login view,
 * the constructor builds a chain of providers once, and each inject method gives the target
 * activity a presenter from that chain. The repository manager and error handler are fetched from
 * the AppComponent on every get and null-checked there. The model and presenter providers are
 * wrapped in DoubleCheck, so one component instance yields a single model and a single presenter
 * however many activities it injects. build must succeed, with both inputs set, before any
 * injection.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginActivityModel_Factory;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.LoginPresenter_Factory;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.PasswordLoginActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<LoginActivityModel> loginActivityModelProvider;

  private Provider<LoginContract.LoginView> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the model provider needs repositoryManagerProvider, and the presenter needs
    // the model, view and handler providers, so each is assigned before anything that uses it.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);

    // DoubleCheck caches the first model created, so later get calls return that same instance for
    // this component's lifetime.
    this.loginActivityModelProvider =
        DoubleCheck.provider(LoginActivityModel_Factory.create(repositoryManagerProvider));

    // Returns the view given to the Builder; build has already rejected a null view.
    this.viewProvider = InstanceFactory.create(builder.view);

    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);

    // The raw Provider cast adapts the model provider to the factory's parameter type. The
    // presenter is cached like the model, so all three inject methods share one presenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                (Provider) loginActivityModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(PasswordLoginActivity passwordLoginActivity) {
    injectPasswordLoginActivity(passwordLoginActivity);
  }

  @Override
  public void inject(LoginSecondActivity loginSecondActivity) {
    injectLoginSecondActivity(loginSecondActivity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Calling get here is where the presenter, and through it the model, is first created. The
    // base class injector then stores it in the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginSecondActivity injectLoginSecondActivity(LoginSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent again on every get, with no caching. A null from the parent component
   * fails at once with an exception instead of reaching the model.
   */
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

  /**
   * Same pattern as the repository manager provider, for the shared RxErrorHandler.
   */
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

  /**
   * Holds the two required inputs until build. The setters reject null immediately and build
   * rejects an unset input, so the constructor never sees a missing value.
   */
  private static final class Builder implements LoginActivityComponent.Builder {
    private LoginContract.LoginView view;

    private AppComponent appComponent;

    @Override
    public LoginActivityComponent build() {
      // Both checks run before construction. A partly configured builder therefore throws
      // IllegalStateException naming the missing type, rather than failing later inside a
      // provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginContract.LoginView.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    @Override
    public Builder view(LoginContract.LoginView view) {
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
