/*
 * Wires the fact list screen for one FactListFragment. The Builder takes the app component and the
 * view, and initialize chains providers so that the model comes from the repository manager, the
 * presenter from the model and view, the adapter from the list, and the layout manager from the
 * view. inject then hands these objects to the fragment. Every provider except the
 * repository-manager and view ones is wrapped in DoubleCheck, so one component creates each of
 * those objects at most once.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.FactListModel_Factory;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter;
import com.fenmevik.component.fact.mvp.FactList.FactListPreseter_Factory;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each build() makes a new component. Everything is fragment-scoped (DoubleCheck), so the adapter
 * and the fragment's mData share one list.
 */
public final class DaggerFactListComponent implements FactListComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<FactListModel> factListModelProvider;

  private Provider<FactListContract.View> viewProvider;

  private Provider<FactListPreseter> factListPreseterProvider;

  private Provider<List<Tip>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerFactListComponent(Builder builder) {
    initialize(builder);
  }

  public static FactListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each provider is built from providers assigned above it, so moving a
    // line up would pass a null provider into a factory.
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.factListModelProvider =
        DoubleCheck.provider(FactListModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the same view object on every get(), so it needs no DoubleCheck
    // wrapper.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast is unchecked, which the @SuppressWarnings on this method covers.
    this.factListPreseterProvider =
        DoubleCheck.provider(
            FactListPreseter_Factory.create((Provider) factListModelProvider, viewProvider));
    this.provideListProvider =
        DoubleCheck.provider(FactListModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            FactListModule_ProvideActivityListAdapterFactory.create(provideListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FactListModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(FactListFragment fragment) {
    injectFactListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FactListFragment injectFactListFragment(FactListFragment instance) {
    // Getting the presenter first also builds the model, which asks the app component for its
    // repository manager; a null manager fails at this line.
    BaseFragment_MembersInjector.injectMPresenter(instance, factListPreseterProvider.get());
    // The adapter comes before the data because its get() creates and caches the list, and the
    // next line then receives that cached instance.
    FactListFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactListFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    FactListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching, so each get() calls the
   * app component again.
   */
  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters reject null at once, and build() throws IllegalStateException naming any input
   * that was never set. One builder can build several components that share the view and app
   * component but none of their cached objects.
   */
  private static final class Builder implements FactListComponent.Builder {
    private FactListContract.View view;

    private AppComponent appComponent;

    @Override
    public FactListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactListComponent(this);
    }

    @Override
    public Builder view(FactListContract.View view) {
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
