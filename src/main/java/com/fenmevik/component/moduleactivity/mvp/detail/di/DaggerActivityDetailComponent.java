/*
 * Implements the detail page's graph. initialize chains the providers: the presenter depends on
 * the model provider, and the model provider depends on the repository manager taken from
 * AppComponent. inject then sets the page's presenter field through BaseActivity_MembersInjector.
 * Builder refuses to build unless both the view and AppComponent were given.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter_Factory;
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
public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  /**
   * Fetches the repository manager from AppComponent each time the model factory asks for one.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityDetailModel> activityDetailModelProvider;

  private Provider<ActivityDetailContract.View> viewProvider;

  private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerActivityDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order matters because each provider is built from providers created before it, with the
    // model before the presenter.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.activityDetailModelProvider =
        DoubleCheck.provider(ActivityDetailModel_Factory.create(repositoryManagerProvider));
    // Always returns the same view object that was passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory receives the memoized model provider, so the presenter and any later
    // model request share one model.
    this.activityDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityDetailPresenter_Factory.create(
                (Provider) activityDetailModelProvider, viewProvider));
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    injectActivityDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
    // get() on the DoubleCheck provider returns the same presenter for repeated inject calls on
    // this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, activityDetailPresenterProvider.get());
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
      // A null manager from AppComponent throws with this message instead of being passed on.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ActivityDetailComponent.Builder {
    private ActivityDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public ActivityDetailComponent build() {
      // A missing appComponent or view fails here, at build time, rather than on first injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDetailComponent(this);
    }

    @Override
    public Builder view(ActivityDetailContract.View view) {
      // Null arguments throw here, so a null value at build time means the setter was never
      // called.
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
