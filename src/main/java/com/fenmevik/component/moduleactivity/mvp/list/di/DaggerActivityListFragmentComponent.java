/*
 * Dagger component that wires the activity list fragment. build() checks both inputs, then
 * initialize chains providers from the app component's repository manager through the model,
 * presenter, list, adapter and layout manager. inject writes the presenter, adapter, data list and
 * layout manager into the fragment in that order. All of these except the view are cached per
 * component, so calling inject again, even on another fragment, hands out the same presenter,
 * adapter and list rather than new ones.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment_MembersInjector;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListModel;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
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
public final class DaggerActivityListFragmentComponent implements ActivityListFragmentComponent {
  /**
   * Reads the repository manager from the app component on each get(); the model's DoubleCheck
   * means this happens only once per component.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityListModel> activityListModelProvider;

  /**
   * Not wrapped in DoubleCheck; InstanceFactory simply returns the instance passed to the builder.
   */
  private Provider<ActivityListContract.View> viewProvider;

  private Provider<ActivityListPresenter> activityListPresenterProvider;

  private Provider<List<ActivityEntity>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerActivityListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityListFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // The model is created lazily on first request, not here; DoubleCheck caches it from then on.
    this.activityListModelProvider =
        DoubleCheck.provider(ActivityListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw Provider cast lets Provider<ActivityListModel> stand in where
    // Provider<ActivityListContract.Model> is expected, matching the module's @Binds.
    this.activityListPresenterProvider =
        DoubleCheck.provider(
            ActivityListPresenter_Factory.create((Provider) activityListModelProvider, viewProvider));
    // This one cached list provider feeds both the adapter factory below and injectMData, which is
    // how the two receive the same ArrayList.
    this.provideListProvider =
        DoubleCheck.provider(ActivityListFragmentModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            ActivityListFragmentModule_ProvideActivityListAdapterFactory.create(provideListProvider));
    // The layout manager is built from the view bound through the builder.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(ActivityListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ActivityListFragment fragment) {
    injectActivityListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
    // The first injection triggers creation: the presenter pulls in the model and repository
    // manager, and the adapter pulls in the list. The mData call then returns that already cached
    // list.
    BaseFragment_MembersInjector.injectMPresenter(instance, activityListPresenterProvider.get());
    ActivityListFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    ActivityListFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    ActivityListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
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
      // A null from AppComponent.repositoryManager() fails here with a NullPointerException before
      // it can reach the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ActivityListFragmentComponent.Builder {
    private ActivityListContract.View view;

    private AppComponent appComponent;

    @Override
    public ActivityListFragmentComponent build() {
      // appComponent is checked before view, so when both are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ActivityListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityListFragmentComponent(this);
    }

    @Override
    public Builder view(ActivityListContract.View view) {
      // Null is rejected when set, so build() sees null only for a setter that was never called.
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
