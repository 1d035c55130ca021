/*
 * Assembles the navigation fragment's object graph from an AppComponent and the view passed to the
 * builder, then injects the fragment. initialize creates providers in dependency order: the
 * app-level accessors, then the model, the view and the channel lists, then the pager adapter, and
 * last the presenter, which takes all of them. inject pulls the presenter, the adapter and the
 * selected and unselected lists from these providers. The builder must be given both inputs before
 * build, or no component is made.
 */
package com.fenmevik.component.news.mvp.navigation.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.news.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationModel;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationModel_Factory;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationPresenter_Factory;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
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
 * One graph per navigation fragment. The channel lists and the pager adapter are @FragmentScope
 * (DoubleCheck), so the fragment and the presenter share the same instances.
 */
public final class DaggerNewsNavigationFragmentComponent implements NewsNavigationFragmentComponent {
  /**
   * Forwards to the app component on each get and is not wrapped in DoubleCheck, so nothing is
   * cached here.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the model, and later gets on this component
   * return that same one.
   */
  private Provider<NewsNavigationModel> newsNavigationModelProvider;

  /**
   * Wraps the builder's view and hands back that one instance on every get.
   */
  private Provider<NewsNavigationContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private AppComponentAppManagerProvider appManagerProvider;

  private AppComponentApplicationProvider applicationProvider;

  /**
   * This one list object goes to the adapter, the presenter and the fragment's mSelectData field.
   */
  private Provider<List<MenuEntity.SubBean>> provideSelectListProvider;

  /**
   * Unselected channels, given to the presenter and to the fragment's mUnSelectData field.
   */
  private Provider<List<MenuEntity.OtherBean>> provideUnSelectListProvider;

  /**
   * The fragment list goes only to the presenter; the fragment itself is not injected with it.
   */
  private Provider<List<Fragment>> provideFragmentsProvider;

  private Provider<NewsNavigationAdapter> provideNavigationAdapterProvider;

  private Provider<NewsNavigationPresenter> newsNavigationPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already checked both inputs.
   */
  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Must come after repositoryManagerProvider is assigned, since the factory keeps the provider
    // object it is given; swapping the two would hand it null.
    this.newsNavigationModelProvider =
        DoubleCheck.provider(NewsNavigationModel_Factory.create(repositoryManagerProvider));
    // builder.view is non-null here because build checked it before this constructor ran.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.provideSelectListProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideSelectListFactory.create());
    this.provideUnSelectListProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideUnSelectListFactory.create());
    this.provideFragmentsProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideFragmentsFactory.create());
    // The adapter asks the view for its child fragment manager when it is first built.
    this.provideNavigationAdapterProvider =
        DoubleCheck.provider(
            NewsNavigationFragmentModule_ProvideNavigationAdapterFactory.create(
                viewProvider, provideSelectListProvider));
    // Created last because it takes every provider above; each must already be assigned, or the
    // factory would keep a null.
    this.newsNavigationPresenterProvider =
        DoubleCheck.provider(
            NewsNavigationPresenter_Factory.create(
                (Provider) newsNavigationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideNavigationAdapterProvider,
                provideFragmentsProvider,
                provideSelectListProvider,
                provideUnSelectListProvider));
  }

  @Override
  public void inject(NewsNavigationFragment fragment) {
    injectNewsNavigationFragment(fragment);
  }

  @CanIgnoreReturnValue
  private NewsNavigationFragment injectNewsNavigationFragment(NewsNavigationFragment instance) {
    // Every get here goes through DoubleCheck, so injecting a second fragment with the same
    // component gives it the same presenter, adapter and lists rather than new ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMAdapter(instance, provideNavigationAdapterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMSelectData(instance, provideSelectListProvider.get());
    NewsNavigationFragment_MembersInjector.injectMUnSelectData(instance, provideUnSelectListProvider.get());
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
      // Throws NullPointerException with this message if the app component returns null; the other
      // three app-level providers make the same check.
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

  /**
   * Private, but returned from builder() as the component's Builder interface.
   */
  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private NewsNavigationContract.View view;

    private AppComponent appComponent;

    @Override
    public NewsNavigationFragmentComponent build() {
      // Both inputs are required; build stops here instead of failing later during injection.
      if (view == null) {
        throw new IllegalStateException(NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsNavigationFragmentComponent(this);
    }

    @Override
    public Builder view(NewsNavigationContract.View view) {
      // Null is rejected right at the setter with a NullPointerException.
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
