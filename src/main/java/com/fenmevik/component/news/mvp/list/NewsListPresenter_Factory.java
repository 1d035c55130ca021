/*
 * Dagger factory that builds a NewsListPresenter in two steps: it calls the two-argument
 * constructor with the model and view, then fills the six injected fields through
 * NewsListPresenter_MembersInjector's static setters. get() delegates to provideInstance, which
 * asks each provider once, so each call to get() builds and injects a new presenter.
 * newNewsListPresenter builds one from a model and view alone, with no field injection.
 */
package com.fenmevik.component.news.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The old-row and new-row lists share the type List<ViewTypeItem> and are told apart only by
   * their names. Swapping these two providers anywhere in the argument order would still compile,
   * but the presenter would get its lists the wrong way round.
   */
  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  public NewsListPresenter_Factory(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public NewsListPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  public static NewsListPresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    // The constructor runs first and the fields are set afterwards, so every injected field is
    // still null while the constructor runs.
    NewsListPresenter instance = new NewsListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as in the members injector's injectMembers.
    NewsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsListPresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    NewsListPresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    NewsListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public static NewsListPresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new NewsListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter without field injection; the adapter, both row lists and the other injected
   * fields stay null until something sets them.
   */
  public static NewsListPresenter newNewsListPresenter(
      NewsListContract.Model model, NewsListContract.View rootView) {
    return new NewsListPresenter(model, rootView);
  }
}
