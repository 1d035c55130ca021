/*
 * Builds the ShortVideoListFragment graph. The model comes from NewsFragmentModel_Factory, fed by
 * AppComponent's repository manager. The fragment itself is bound as NewsListContract.View, and
 * SpecialPageModule supplies the old and new lists and the adapter. SpecialPagePresenter is
 * assembled from all of these plus AppComponent's error handler, app manager and application. The
 * model, both lists, the adapter and the presenter are wrapped in DoubleCheck, so each is created
 * once per component; the fragment calls builder(), sets both inputs, then build() and inject().
 */
package com.fenmevik.component.news.mvp.specialstylepage.di;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialPagePresenter_Factory;
import com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One graph per fragment. The presenter and the adapter share the scoped "NewData" list.
 */
public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private Provider<List<ViewTypeItem>> provideOldListProvider;

  /**
   * The new list is scoped, so the adapter and the presenter are handed the very same list object.
   */
  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<SpecialNewsAdapter> provideNewsListAdapterProvider;

  private Provider<SpecialPagePresenter> specialPagePresenterProvider;

  private DaggerSpecialPageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with both inputs unset.
   */
  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters below: each factory captures the provider fields passed to it at this moment,
    // so the lists must be assigned before the adapter, and everything before the presenter; a
    // provider assigned later would be captured as null.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(
            new AppComponentRepositoryManagerProvider(builder.appComponent)));
    // Not DoubleCheck-wrapped: InstanceFactory always returns the single view the builder
    // received.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.provideOldListProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideOldListFactory.create());
    this.provideNewListProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            SpecialPageModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // newsFragmentModelProvider is passed raw, which is the unchecked use the annotation above
    // suppresses.
    this.specialPagePresenterProvider =
        DoubleCheck.provider(
            SpecialPagePresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                new AppComponentRxErrorHandlerProvider(builder.appComponent),
                new AppComponentAppManagerProvider(builder.appComponent),
                new AppComponentApplicationProvider(builder.appComponent),
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
  }

  @Override
  public void inject(ShortVideoListFragment fragment) {
    injectShortVideoListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ShortVideoListFragment injectShortVideoListFragment(ShortVideoListFragment instance) {
    // Presenter first, then adapter; both come from DoubleCheck providers, so a second fragment
    // injected by this same component would share them.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ShortVideoListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  /**
   * Looks up AppComponent.repositoryManager() on every get(); it is asked once only because the
   * model provider consuming it is DoubleCheck-wrapped.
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
   * Like the other AppComponent adapters, it calls through on every get(); the DoubleCheck
   * presenter provider means it is asked once per component.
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

  private static class AppComponentAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppComponentAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    AppComponentApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements SpecialPageComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public SpecialPageComponent build() {
      // Both inputs are required; forgetting either setter fails here with IllegalStateException,
      // before any graph is built.
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself goes to the constructor, which reads its fields once in initialize.
      return new DaggerSpecialPageComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
      // Null is rejected at once with NullPointerException rather than left for build().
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
