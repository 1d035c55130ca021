/*
 * Wires the on-demand screen. initialize builds the provider graph once: repository manager to
 * model to presenter, and list to adapter. inject then reads presenter, adapter and list from that
 * graph into a fragment. build() fails unless both the view and the app component were set, so
 * injecting a second fragment with the same component hands it the same presenter, adapter and
 * list.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.VodModel_Factory;
import com.fenmevik.moduletv.mvp.vod.VodPresenter;
import com.fenmevik.moduletv.mvp.vod.VodPresenter_Factory;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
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
public final class DaggerVodComponent implements VodComponent {
  /**
   * Reads the repository manager from the app component on every get(); the cached model provider
   * built on it calls get() only once.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodModel> vodModelProvider;

  private Provider<VodContract.View> viewProvider;

  private Provider<VodPresenter> vodPresenterProvider;

  private Provider<List<VodBean>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideVodAdapterProvider;

  private DaggerVodComponent(Builder builder) {
    initialize(builder);
  }

  public static VodComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.vodModelProvider = DoubleCheck.provider(VodModel_Factory.create(repositoryManagerProvider));
    // The view was given to the builder, so it needs no caching; InstanceFactory returns that same
    // object on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.vodPresenterProvider =
        DoubleCheck.provider(VodPresenter_Factory.create((Provider) vodModelProvider, viewProvider));
    this.provideListProvider = DoubleCheck.provider(VodModule_ProvideListFactory.create());
    // This must come after the list provider is assigned, because the factory captures that field;
    // in the other order it would capture null.
    this.provideVodAdapterProvider =
        DoubleCheck.provider(VodModule_ProvideVodAdapterFactory.create(provideListProvider));
  }

  @Override
  public void inject(VodFragment fragment) {
    injectVodFragment(fragment);
  }

  @CanIgnoreReturnValue
  private VodFragment injectVodFragment(VodFragment instance) {
    // The adapter is fetched before mData, so the adapter's get() creates the cached list and the
    // mData get() returns that same list.
    BaseFragment_MembersInjector.injectMPresenter(instance, vodPresenterProvider.get());
    VodFragment_MembersInjector.injectMAdapter(instance, provideVodAdapterProvider.get());
    VodFragment_MembersInjector.injectMData(instance, provideListProvider.get());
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
      // A null repository manager fails here with this message instead of later inside the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements VodComponent.Builder {
    private VodContract.View view;

    private AppComponent appComponent;

    @Override
    public VodComponent build() {
      // The setters already reject null, so these checks catch only a setter that was never
      // called, and only when build() runs.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodComponent(this);
    }

    @Override
    public Builder view(VodContract.View view) {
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
