/*
 * Wires the news detail screen. The builder collects the app component, the news detail view and
 * the comment view, and initialize() turns them into a chain of providers. The repository manager
 * feeds NewsDetailModel, which feeds NewsDetailPresenter together with the view and the app's
 * RxErrorHandler; the view alone feeds ShareUtils. inject() then places the presenter and the
 * ShareUtils into a NewsDetailActivity. The model, presenter and ShareUtils providers are wrapped
 * in DoubleCheck, so each is created at most once per component instance and then reused.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The comment view is required by the builder but nothing in this graph asks for it.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Defers to the app component, so the repository manager is fetched when get() is called
    // rather than captured here.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model it creates, so the presenter uses one model for this
    // component's lifetime.
    this.newsDetailModelProvider =
        DoubleCheck.provider(NewsDetailModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the exact view object given to the builder on every get().
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets a provider of NewsDetailModel stand in for a provider of
    // NewsDetailContract.Model, matching the @Binds in NewsDetailModule.
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(
                (Provider) newsDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    // Also cached, so repeated inject() calls receive the same ShareUtils, built from the view on
    // the first request.
    this.provideShareUtilsProvider =
        DoubleCheck.provider(NewsDetailModule_ProvideShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    // The presenter goes into the base activity's mPresenter field first, then ShareUtils into the
    // news detail activity's own field. After the first call, each get() here returns the cached
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectMShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message instead of
      // reaching the model factory.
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

  /**
   * Holds the three inputs until build(). Each setter rejects null at once, and build() rejects
   * any input that was never set.
   */
  private static final class Builder implements NewsDetailComponent.Builder {
    private NewsDetailContract.View view;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    @Override
    public NewsDetailComponent build() {
      // Checked in this order: when several inputs are missing, the message names the app
      // component first, then the view, then the comment view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    @Override
    public Builder view(NewsDetailContract.View view) {
      // Calling a setter again replaces the earlier value, so the last value set is the one
      // build() uses.
      this.view = Preconditions.checkNotNull(view);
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
