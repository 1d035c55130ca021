/*
 * Builds NewsNavigationPresenter instances for dependency injection. The model and view providers
 * supply the constructor arguments, then seven more providers fill the injected fields through the
 * presenter's members injector. get delegates to provideInstance, which calls new on every call,
 * so any reuse of one presenter must come from how this factory is wrapped.
 * newNewsNavigationPresenter builds a presenter from constructor arguments only.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores providers, not values, so nothing is fetched until get runs.
 */
public final class NewsNavigationPresenter_Factory implements Factory<NewsNavigationPresenter> {
  /**
   * The model and rootView providers feed the constructor; the other seven feed field injection.
   */
  private final Provider<NewsNavigationContract.Model> modelProvider;

  private final Provider<NewsNavigationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  public NewsNavigationPresenter_Factory(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  /**
   * Each call makes a new presenter and pulls one value from each of the nine providers.
   */
  @Override
  public NewsNavigationPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Static, so the same construction can run without a factory instance when given the same
   * providers.
   */
  public static NewsNavigationPresenter provideInstance(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    // The object must exist before its fields can be set, so construction comes first; the
    // injected fields are then assigned in declaration order and are still null while the
    // constructor runs.
    NewsNavigationPresenter instance = new NewsNavigationPresenter(modelProvider.get(), rootViewProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    NewsNavigationPresenter_MembersInjector.injectFragments(instance, fragmentsProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMselectData(instance, mselectDataProvider.get());
    NewsNavigationPresenter_MembersInjector.injectMUnselectData(instance, mUnselectDataProvider.get());
    return instance;
  }

  public static NewsNavigationPresenter_Factory create(
      Provider<NewsNavigationContract.Model> modelProvider,
      Provider<NewsNavigationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Builds the presenter from constructor arguments only; every injected field, including the
   * adapter, error handler and lists, stays null until something else sets it, such as the members
   * injector.
   */
  public static NewsNavigationPresenter newNewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
    return new NewsNavigationPresenter(model, rootView);
  }
}
