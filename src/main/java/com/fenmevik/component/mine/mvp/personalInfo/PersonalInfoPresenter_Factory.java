/*
 * Supplies PersonalInfoPresenter to the component from three stored providers: model, view and
 * error handler. create and the constructor only store them, and get delegates to provideInstance.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PersonalInfoPresenter from the model and view, then sets its error handler. Every get()
 * makes a new presenter.
 */
public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  /**
   * This provider is typed by the contract interface; the component passes its PersonalInfoModel
   * provider in through a raw cast.
   */
  private final Provider<PersonalInfoContract.Model> modelProvider;

  private final Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_Factory(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Order matters here. The handler field is written only after the constructor returns, so
    // mErrorHandler is still null while the PersonalInfoPresenter constructor runs.
    PersonalInfoPresenter instance = new PersonalInfoPresenter(modelProvider.get(), rootViewProvider.get());
    PersonalInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.Model> modelProvider,
      Provider<PersonalInfoContract.PersonalInfoView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }
}
