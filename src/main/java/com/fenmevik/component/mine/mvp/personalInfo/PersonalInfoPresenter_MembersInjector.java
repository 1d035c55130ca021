/*
 * Fills PersonalInfoPresenter's mErrorHandler field after construction. injectMembers takes a
 * handler from its provider, while the static injectMErrorHandler lets the presenter factory set a
 * handler it already holds.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's field-injected error handler on an existing instance.
 */
public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalInfoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * This is a direct field write, so mErrorHandler must be visible to this package and not
   * private; any earlier value is overwritten.
   */
  public static void injectMErrorHandler(PersonalInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
