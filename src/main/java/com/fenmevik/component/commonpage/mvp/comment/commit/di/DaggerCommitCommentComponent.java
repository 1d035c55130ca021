/*
 * Wires and caches the objects a CommitCommentFragment needs. The builder collects the app
 * component and three views, initialize creates every provider once, and inject writes five
 * fields: base presenter, comment presenter, edit dialog, collect presenter and share helper. Each
 * model, presenter, dialog and share helper is wrapped in DoubleCheck, so it is built on its first
 * get and reused for the component's life. The comment and collect presenters share one
 * error-handler provider, and all three models share one repository-manager provider.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The same fragment is bound three times (view, commentView, collectView); each presenter gets
 * its own view binding and its own model, all created once per component.
 */
public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  /**
   * Adapter over the app component's repository manager; it calls through on every get and caches
   * nothing.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommitCommentModel> commitCommentModelProvider;

  private Provider<CommitCommentContract.View> viewProvider;

  private Provider<CommitCommentPresenter> commitCommentPresenterProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<EditCommentDialog> provideEditCommentDialogProvider;

  private Provider<CollectModel> collectModelProvider;

  private Provider<CollectContract.View> collectViewProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<ShareUtils> provideShareUtilsProvider;

  /**
   * Private, so construction goes through the builder, whose build has checked all four inputs.
   */
  private DaggerCommitCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.commitCommentModelProvider =
        DoubleCheck.provider(CommitCommentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast passes Provider<CommitCommentModel> where the factory expects a Provider of the
    // contract Model; the presenter receives the cached model.
    this.commitCommentPresenterProvider =
        DoubleCheck.provider(
            CommitCommentPresenter_Factory.create((Provider) commitCommentModelProvider, viewProvider));
    this.commentModelProvider = DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    // Created here because CommentPresenter_Factory, on the next line, is the first factory that
    // needs it; the collect presenter reuses the same field.
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, commentViewProvider, rxErrorHandlerProvider));
    // Captures the comment-bar view; the dialog itself is built on first get, which happens during
    // inject.
    this.provideEditCommentDialogProvider =
        DoubleCheck.provider(CommitCommentModule_ProvideEditCommentDialogFactory.create(viewProvider));
    this.collectModelProvider = DoubleCheck.provider(CollectModel_Factory.create(repositoryManagerProvider));
    this.collectViewProvider = InstanceFactory.create(builder.collectView);
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                (Provider) collectModelProvider, collectViewProvider, rxErrorHandlerProvider));
    // Also captures the comment-bar view, so the share helper is built from the same binding as
    // the dialog.
    this.provideShareUtilsProvider =
        DoubleCheck.provider(CommitCommentModule_ProvideShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    injectCommitCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommitCommentFragment injectCommitCommentFragment(CommitCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commitCommentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMCommentPresenter(instance, commentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectMEditCommentDialog(instance, provideEditCommentDialogProvider.get());
    CommitCommentFragment_MembersInjector.injectMCollectPresenter(instance, collectPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectShareUtils(instance, provideShareUtilsProvider.get());
    return instance;
  }

  /**
   * Asks the app component for the repository manager on every get and throws NullPointerException
   * if it returns null; only the DoubleCheck wrappers around the three models cache the result.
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
   * Same pattern for the error handler, shared by the comment and collect presenters.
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
   * Holds the four inputs; each setter rejects null at once, and build names the first one still
   * unset, checking app component, view, comment view, then collect view.
   */
  private static final class Builder implements CommitCommentComponent.Builder {
    private CommitCommentContract.View view;

    private CommentContract.View commentView;

    private CollectContract.View collectView;

    private AppComponent appComponent;

    @Override
    public CommitCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommitCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      // Reached only when every field is set, so initialize reads them without null checks.
      return new DaggerCommitCommentComponent(this);
    }

    @Override
    public Builder view(CommitCommentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
