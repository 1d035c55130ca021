/*
 * Fills a news detail activity's presenter and share helper from two providers; the presenter goes
 * through the base activity's injector because that field belongs to the base class.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider, Provider<ShareUtils> mShareUtilsProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The presenter is set first, then the share helper; each call pulls fresh values, so any
    // scoping comes from the providers given to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMShareUtils(NewsDetailActivity instance, ShareUtils mShareUtils) {
    // Writes the field directly, so the field must be visible within this package.
    instance.mShareUtils = mShareUtils;
  }
}
