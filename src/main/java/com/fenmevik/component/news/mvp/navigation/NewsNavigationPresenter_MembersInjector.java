/*
 * Fills the injected fields of an already constructed NewsNavigationPresenter, using one provider
 * per field. injectMembers fetches a value from every provider and passes each one to a static
 * setter in declaration order. The factory calls the same static setters directly after
 * constructing the presenter, so both paths set the fields the same way. The setters are plain
 * assignments and depend on the presenter's fields being package-private.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenter's model and view are constructor arguments, so they have no provider here.
 */
public final class NewsNavigationPresenter_MembersInjector implements MembersInjector<NewsNavigationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  private final Provider<List<MenuEntity.SubBean>> mselectDataProvider;

  private final Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider;

  public NewsNavigationPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.fragmentsProvider = fragmentsProvider;
    this.mselectDataProvider = mselectDataProvider;
    this.mUnselectDataProvider = mUnselectDataProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored and not
   * queried until injectMembers runs.
   */
  public static MembersInjector<NewsNavigationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<NewsNavigationAdapter> mAdapterProvider,
      Provider<List<Fragment>> fragmentsProvider,
      Provider<List<MenuEntity.SubBean>> mselectDataProvider,
      Provider<List<MenuEntity.OtherBean>> mUnselectDataProvider) {
    return new NewsNavigationPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mAdapterProvider, fragmentsProvider, mselectDataProvider, mUnselectDataProvider);
  }

  /**
   * Overwrites every injected field on each call, so injecting a live presenter again replaces the
   * adapter and lists it already holds with whatever the providers return now.
   */
  @Override
  public void injectMembers(NewsNavigationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
    injectMselectData(instance, mselectDataProvider.get());
    injectMUnselectData(instance, mUnselectDataProvider.get());
  }

  /**
   * The only effect is the single assignment; there is no null check, so passing null simply
   * clears the field.
   */
  public static void injectMErrorHandler(NewsNavigationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewsNavigationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsNavigationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAdapter(NewsNavigationPresenter instance,
      NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectFragments(NewsNavigationPresenter instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }

  public static void injectMselectData(NewsNavigationPresenter instance,
      List<MenuEntity.SubBean> mselectData) {
    instance.mselectData = mselectData;
  }

  public static void injectMUnselectData(NewsNavigationPresenter instance,
      List<MenuEntity.OtherBean> mUnselectData) {
    instance.mUnselectData = mUnselectData;
  }
}
