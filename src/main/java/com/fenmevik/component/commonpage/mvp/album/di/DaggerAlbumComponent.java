/*
 * Builds and holds the objects that fill an AlbumActivity: the builder collects the app component
 * and the views, initialize wires every provider once, and inject hands the activity its album
 * presenter, image-view list and collect presenter. Models, presenters and the image list are
 * wrapped in DoubleCheck, so each is built on its first get and reused for the component's life.
 * The album and collect models read one repository-manager provider, and both presenters share one
 * error-handler provider.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.album.AlbumContract;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel;
import com.fenmevik.component.commonpage.mvp.album.AlbumModel_Factory;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter;
import com.fenmevik.component.commonpage.mvp.album.AlbumPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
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
import me.panpf.sketch.SketchImageView;

/**
 * The activity is bound as the album view and the collect view; the comment view is required by
 * the builder but nothing in this graph asks for it.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  /**
   * Adapter that asks the app component for the repository manager; both models are built from
   * this one field.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<AlbumModel> albumModelProvider;

  private Provider<AlbumContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<AlbumPresenter> albumPresenterProvider;

  private Provider<List<SketchImageView>> provideImageViewsProvider;

  private Provider<CollectModel> collectModelProvider;

  private Provider<CollectContract.View> collectViewProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected any unset
   * input.
   */
  private DaggerAlbumComponent(Builder builder) {
    initialize(builder);
  }

  public static AlbumComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.albumModelProvider = DoubleCheck.provider(AlbumModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw cast passes the Provider<AlbumModel> where a Provider of the contract Model is
    // expected; the presenter receives the cached AlbumModel.
    this.albumPresenterProvider =
        DoubleCheck.provider(
            AlbumPresenter_Factory.create(
                (Provider) albumModelProvider, viewProvider, rxErrorHandlerProvider));
    // Takes no inputs, and DoubleCheck makes every get within this component return the same list.
    this.provideImageViewsProvider = DoubleCheck.provider(AlbumModule_ProvideImageViewsFactory.create());
    this.collectModelProvider = DoubleCheck.provider(CollectModel_Factory.create(repositoryManagerProvider));
    this.collectViewProvider = InstanceFactory.create(builder.collectView);
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                (Provider) collectModelProvider, collectViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @CanIgnoreReturnValue
  private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, albumPresenterProvider.get());
    AlbumActivity_MembersInjector.injectImageViews(instance, provideImageViewsProvider.get());
    AlbumActivity_MembersInjector.injectMCollectPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the repository manager from the app component on every get and fails fast if it is null;
   * only the DoubleCheck wrappers around the models cache the result.
   */
  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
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
   * Same pattern for the error handler, which both presenters read.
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
   * Holds the four inputs; each setter rejects null at once, and build reports the first one still
   * unset, checking app component, view, collect view, then comment view.
   */
  private static final class Builder implements AlbumComponent.Builder {
    private AlbumContract.View view;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public AlbumComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AlbumContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }

    @Override
    public Builder view(AlbumContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
