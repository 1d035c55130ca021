/*
 * Fills the six injected fields of an existing SpecialPagePresenter. An instance built by create()
 * holds one provider per field, and injectMembers takes a value from each and assigns it. The
 * static inject methods each set a single field and are also called by
 * SpecialPagePresenter_Factory right after construction. The constructor's model and view are not
 * handled here.
 */
package com.fenmevik.component.news.mvp.specialstylepage;

import android.app.Application;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialPagePresenter_MembersInjector implements MembersInjector<SpecialPagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * As in the factory, the old and new lists have the same type and are matched to mOldData and
   * mNewData only by argument position.
   */
  private final Provider<List<ViewTypeItem>> mOldDataProvider;

  private final Provider<List<ViewTypeItem>> mNewDataProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public SpecialPagePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mOldDataProvider = mOldDataProvider;
    this.mNewDataProvider = mNewDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SpecialPagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<List<ViewTypeItem>> mOldDataProvider,
      Provider<List<ViewTypeItem>> mNewDataProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new SpecialPagePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mOldDataProvider, mNewDataProvider, mAdapterProvider);
  }

  /**
   * Each call takes fresh values from the providers, so injecting twice replaces every field,
   * including both data lists, with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SpecialPagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMOldData(instance, mOldDataProvider.get());
    injectMNewData(instance, mNewDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static inject methods assign the fields directly, which works only because those fields
   * are not private and this class is in the presenter's package; making a field private would
   * break these assignments.
   */
  public static void injectMErrorHandler(SpecialPagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SpecialPagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SpecialPagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter replaces this list itself on every refresh that brings data, so the injected
   * list matters only until then.
   */
  public static void injectMOldData(SpecialPagePresenter instance, List<ViewTypeItem> mOldData) {
    instance.mOldData = mOldData;
  }

  /**
   * mNewData is kept for the presenter's whole life: refresh and load-more clear or append to this
   * same list and never swap it for another.
   */
  public static void injectMNewData(SpecialPagePresenter instance, List<ViewTypeItem> mNewData) {
    instance.mNewData = mNewData;
  }

  public static void injectMAdapter(SpecialPagePresenter instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
