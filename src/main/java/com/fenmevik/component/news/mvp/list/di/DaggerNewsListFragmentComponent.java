/*
 * Builds one object graph per news-list fragment, in a fixed order of calls: the builder takes a
 * view and the AppComponent, build checks both are set, and the constructor's initialize wires
 * every provider before any object exists. Each inject call then pulls the presenter, adapter and
 * layout manager into a NewsListFragment or a MatrixNewsListFragment, creating them on first
 * request. App-wide objects (repository manager, error handler, app manager, application) are read
 * from the AppComponent whenever their provider is asked, while the fragment-level objects are
 * created once and reused for the component's life.
 */
package com.fenmevik.component.news.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.list.NewsAdapter;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.NewsListFragment;
import com.fenmevik.component.news.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.news.mvp.list.NewsListPresenter;
import com.fenmevik.component.news.mvp.list.NewsListPresenter_Factory;
import com.fenmevik.component.news.mvp.matrix.MatrixNewsListFragment;
import com.fenmevik.component.news.mvp.matrix.MatrixNewsListFragment_MembersInjector;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel;
import com.fenmevik.component.news.mvp.request.NewsFragmentModel_Factory;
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
 * One graph per fragment. Everything @FragmentScope is wrapped in DoubleCheck, so the presenter,
 * the adapter and the fragment share one "NewData" list: the rows the presenter builds are the
 * rows the adapter shows.
 */
public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  /**
   * Reads the repository manager from the AppComponent; the model factory is its only user here.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  /**
   * Yields one NewsFragmentModel per component once wrapped in DoubleCheck below.
   */
  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  /**
   * Always returns the exact view instance given to the builder.
   */
  private Provider<NewsListContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private AppComponentAppManagerProvider appManagerProvider;

  private AppComponentApplicationProvider applicationProvider;

  /**
   * The old list reaches only the presenter; the adapter is built from the new list alone.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private DaggerNewsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each field must be assigned before a factory that receives it is created,
    // because the factory keeps the reference it is given and an unassigned field would hand it
    // null.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck creates the model lazily on the first get and returns that same instance
    // afterwards, with double-checked locking if several threads ask at once.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // The builder has already rejected a null view, so this factory never holds null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppComponentAppManagerProvider(builder.appComponent);
    this.applicationProvider = new AppComponentApplicationProvider(builder.appComponent);
    this.provideOldListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideOldListFactory.create());
    this.provideNewListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideNewListFactory.create());
    // The adapter is given the scoped NewData list, the same instance the presenter fills.
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // The raw (Provider) cast passes the model provider without a type check, which is why
    // initialize suppresses unchecked warnings; the presenter also receives the very list and
    // adapter providers the fragment reads, so it works on the same cached instances.
    this.newsListPresenterProvider =
        DoubleCheck.provider(
            NewsListPresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
    // Built only from the view provider and cached, so every fragment injected by this component
    // gets the same LinearLayoutManager; since a layout manager can be attached to only one
    // RecyclerView, a component should inject only one fragment.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsListFragment newsFragment) {
    injectNewsListFragment(newsFragment);
  }

  @CanIgnoreReturnValue
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // The first get creates and caches the presenter; later injections from this component receive
    // the same one.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    // The same adapter instance the presenter was given, since both come from the one cached
    // provider.
    NewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    NewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MatrixNewsListFragment matrixNewsListFragment) {
    injectMatrixNewsListFragment(matrixNewsListFragment);
  }

  @CanIgnoreReturnValue
  private MatrixNewsListFragment injectMatrixNewsListFragment(MatrixNewsListFragment instance) {
    // Same three objects as for NewsListFragment, so injecting both fragment types from one
    // component would make them share presenter, adapter and layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    MatrixNewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    MatrixNewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Asks the AppComponent on every get without caching, and turns a null return into a
   * NullPointerException carrying the message below.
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
   * Same forwarding as the repository-manager provider, for the error handler.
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
   * Same forwarding pattern, for the app manager.
   */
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

  /**
   * Same forwarding pattern, for the Application.
   */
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
   * Collects the two required inputs: each setter rejects null at once and build rejects any input
   * left unset.
   */
  private static final class Builder implements NewsListFragmentComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public NewsListFragmentComponent build() {
      // An unset view fails with a message such as
      // "com.fenmevik.component.news.mvp.list.NewsListContract.View must be set".
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize, so all providers are wired before build returns, yet
      // nothing is created until an inject call asks for it.
      return new DaggerNewsListFragmentComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
      // A null view throws NullPointerException here, at the call, rather than later at build.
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
