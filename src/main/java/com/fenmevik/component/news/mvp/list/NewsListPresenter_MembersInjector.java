/*
 * Dagger members injector for NewsListPresenter. injectMembers takes one value from each of six
 * providers and assigns it to the presenter's @Inject fields, through one static setter per field.
 * NewsListPresenter_Factory uses the same static setters after construction, so both paths fill
 * the fields the same way and in the same order.
 */
package com.fenmevik.component.news.mvp.list;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Both list providers yield List<ViewTypeItem>; which list lands in mOldData and which in
   * mNewData depends only on the constructor argument order.
   */
  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<NewsAdapter> mAdapterProvider;

  public NewsListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers is called.
   */
  public static MembersInjector<NewsListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<NewsAdapter> mAdapterProvider) {
    return new NewsListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mOldDataProvider,
        mNewDataProvider,
        mAdapterProvider);
  }

  /**
   * Each call asks every provider again, so re-injecting an existing presenter replaces all six
   * fields, the list held in mNewData among them.
   */
  @Override
  public void injectMembers(NewsListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(NewsListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewsListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(NewsListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMOldData(NewsListPresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }

  public static void injectMNewData(NewsListPresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(NewsListPresenter instance, NewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
