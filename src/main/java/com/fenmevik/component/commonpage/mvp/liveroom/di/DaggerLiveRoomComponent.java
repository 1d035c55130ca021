/*
 * Wires the live room screen. The builder collects the app component and the view, initialize
 * creates a provider for each dependency, and inject writes the presenter, fragment list, streams
 * list and picker adapter into the activity. Providers wrapped in DoubleCheck hand out one
 * instance per component, while the two app-component bridges ask the app component again on each
 * get. The view and the repository manager flow into the model and the presenter, and the streams
 * list flows into the adapter.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The streams list is scoped, so the picker adapter shows the very list the activity fills.
 */
public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<LiveRoomModel> liveRoomModelProvider;

  private Provider<LiveRoomContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<List<Fragment>> provideFragmentsProvider;

  private Provider<List<LiveRoomDetailEntity.StreamsBean>> provideStreamsListProvider;

  private Provider<StreamsPickerAdapter> provideStreamsPickerAdapterProvider;

  /**
   * Private, so instances come only from the builder, which has already checked both inputs.
   */
  private DaggerLiveRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters, because each provider is built from ones made on earlier lines: the model
    // from the repository manager, and the presenter from the model, the view and the error
    // handler.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.liveRoomModelProvider = DoubleCheck.provider(LiveRoomModel_Factory.create(repositoryManagerProvider));
    // Wraps the view bound in the builder and returns that same instance on every get.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets the LiveRoomModel provider stand in for a LiveRoomContract.Model
    // provider, which matches the module's @Binds of the model to its contract.
    this.liveRoomPresenterProvider =
        DoubleCheck.provider(
            LiveRoomPresenter_Factory.create(
                (Provider) liveRoomModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideFragmentsProvider = DoubleCheck.provider(LiveRoomModule_ProvideFragmentsFactory.create());
    // Because this provider is scoped, every get on this component returns the list object it
    // created first.
    this.provideStreamsListProvider = DoubleCheck.provider(LiveRoomModule_ProvideStreamsListFactory.create());
    // The adapter factory holds the scoped list provider rather than a list, so the adapter is
    // built around that one scoped list.
    this.provideStreamsPickerAdapterProvider =
        DoubleCheck.provider(
            LiveRoomModule_ProvideStreamsPickerAdapterFactory.create(provideStreamsListProvider));
  }

  @Override
  public void inject(LiveRoomActivity activity) {
    injectLiveRoomActivity(activity);
  }

  @CanIgnoreReturnValue
  private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
    // The presenter is resolved first; the first call also creates the model and fetches the
    // repository manager and error handler from the app component.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    LiveRoomActivity_MembersInjector.injectFragments(instance, provideFragmentsProvider.get());
    // On the first inject this get creates the empty list, and the adapter provider on the next
    // line receives that same object, not a second list.
    LiveRoomActivity_MembersInjector.injectStreamsList(instance, provideStreamsListProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsPickerAdapter(instance, provideStreamsPickerAdapterProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Checked on every get: if the app component returns null, this throws a
      // NullPointerException with this message.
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

  private static final class Builder implements LiveRoomComponent.Builder {
    private LiveRoomContract.View view;

    private AppComponent appComponent;

    @Override
    public LiveRoomComponent build() {
      // Both inputs are required, and build fails fast with the missing type's name instead of
      // creating a component with null dependencies.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiveRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }

    @Override
    public Builder view(LiveRoomContract.View view) {
      // The setter already rejects null, so the checks in build only catch a setter that was never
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
