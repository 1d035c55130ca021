/*
 * Implements CommentComponent. The builder collects the view and the AppComponent, initialize
 * wires one provider per dependency, and inject fills a fragment from those providers. Providers
 * are wired in dependency order, because each factory receives, at creation time, the providers it
 * reads from. Values from AppComponent are fetched lazily, only when a provider that needs them is
 * first asked.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component per fragment: the model, presenter, list and adapter are created once and shared
 * inside it, so the adapter shows the very list the fragment fills.
 */
public final class DaggerCommentComponent implements CommentComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<List<CommentEntity>> provideCommentListProvider;

  private Provider<BaseRecyclerAdapter> provideCommentAdapterProvider;

  private DaggerCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static CommentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads repositoryManager() from the AppComponent on each get(). Because the model provider
    // below is cached, that read happens once per component.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck caches the first model built, so every later request in this component returns
    // that same instance.
    this.commentModelProvider = DoubleCheck.provider(CommentModel_Factory.create(repositoryManagerProvider));
    // Wraps the bound view so it can be handed on as a provider; it always returns the object
    // passed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw cast is needed because the factory wants a Provider of the Model interface, while
    // this provider is typed to CommentModel. Generics are invariant, which is why initialize
    // suppresses unchecked warnings.
    this.commentPresenterProvider =
        DoubleCheck.provider(
            CommentPresenter_Factory.create(
                (Provider) commentModelProvider, viewProvider, rxErrorHandlerProvider));
    // Must be created before the adapter provider, which takes it as input. Without DoubleCheck,
    // the adapter and the fragment would each receive a different new ArrayList.
    this.provideCommentListProvider = DoubleCheck.provider(CommentModule_ProvideCommentListFactory.create());
    this.provideCommentAdapterProvider =
        DoubleCheck.provider(CommentModule_ProvideCommentAdapterFactory.create(provideCommentListProvider));
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    // The first call here builds the presenter, which in turn builds the model and reads
    // repositoryManager and rxErrorHandler from AppComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, commentPresenterProvider.get());
    CommentFragment_MembersInjector.injectMAdapter(instance, provideCommentAdapterProvider.get());
    // Injecting the same fragment twice, or a second fragment, hands out the same cached
    // presenter, adapter and list.
    CommentFragment_MembersInjector.injectMData(instance, provideCommentListProvider.get());
    return instance;
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if AppComponent returns null.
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

  private static final class Builder implements CommentComponent.Builder {
    private CommentContract.View view;

    private AppComponent appComponent;

    @Override
    public CommentComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentComponent(this);
    }

    @Override
    public Builder view(CommentContract.View view) {
      // Rejects a null view immediately, before build() runs.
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
