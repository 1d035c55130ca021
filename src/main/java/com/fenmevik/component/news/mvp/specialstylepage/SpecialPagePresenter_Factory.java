/*
 * Builds SpecialPagePresenter instances from eight providers. get() creates the presenter with the
 * model and view through its constructor, then fills its six injected fields through the static
 * methods of SpecialPagePresenter_MembersInjector. The factory holds only providers, so each get()
 * call asks every provider for a value again. create() wraps a set of providers in a factory, and
 * newSpecialPagePresenter builds a presenter without any field injection.
 */
package com.fenmevik.component.news.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_Factory implements Factory<SpecialPagePresenter> {
  private final Provider<NewsListContract.Model> modelProvider;

  private final Provider<NewsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The old-data and new-data lists have the same type and are told apart only by their position
   * in the constructor, which must match the OldData and NewData names on the presenter's fields.
   */
  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public SpecialPagePresenter_Factory(Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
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
  public SpecialPagePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * The constructor runs first and field injection follows, because the injector methods write
   * into an existing instance; the injected fields are therefore still null while the constructor
   * runs. The order of the injector calls doesn't matter, since each one assigns a single field.
   */
  public static SpecialPagePresenter provideInstance(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    SpecialPagePresenter instance = new SpecialPagePresenter(modelProvider.get(), rootViewProvider.get());
    SpecialPagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SpecialPagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SpecialPagePresenter_MembersInjector.injectMOldData(instance, mOldDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMNewData(instance, mNewDataProvider.get());
    SpecialPagePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Providers are stored, not called, so nothing is built until get().
   */
  public static SpecialPagePresenter_Factory create(
      Provider<NewsListContract.Model> modelProvider,
      Provider<NewsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * The returned presenter's adapter, lists, handler and app references stay null until they are
   * injected separately, for example through the members injector; a request method called before
   * that would use null lists.
   */
  public static SpecialPagePresenter newSpecialPagePresenter(NewsListContract.Model model,
      NewsListContract.View rootView) {
    return new SpecialPagePresenter(model, rootView);
  }
}
