/*
 * Fills a NewsNavigationFragment's injected fields from four providers: the presenter, the
 * navigation adapter and two menu lists. injectMembers pulls one value from each provider on every
 * call and assigns them in a fixed order, presenter first. The static inject methods each write
 * one field, so a caller can set a single field without building an injector.
 */
package com.fenmevik.component.news.mvp.navigation;

import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection asks the provider again; whether that
 * returns a shared or a fresh object depends on how the provider was built.
 */
public final class NewsNavigationFragment_MembersInjector implements MembersInjector<NewsNavigationFragment> {

    private final Provider<NewsNavigationPresenter> mPresenterProvider;
    private final Provider<NewsNavigationAdapter> mAdapterProvider;
    private final Provider<List<MenuEntity.SubBean>> mSelectDataProvider;
    private final Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider;

    public NewsNavigationFragment_MembersInjector(Provider<NewsNavigationPresenter> mPresenterProvider, Provider<NewsNavigationAdapter> mAdapterProvider, Provider<List<MenuEntity.SubBean>> mSelectDataProvider, Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mSelectDataProvider = mSelectDataProvider;
        this.mUnSelectDataProvider = mUnSelectDataProvider;
    }

    public static MembersInjector<NewsNavigationFragment> create(Provider<NewsNavigationPresenter> mPresenterProvider, Provider<NewsNavigationAdapter> mAdapterProvider, Provider<List<MenuEntity.SubBean>> mSelectDataProvider, Provider<List<MenuEntity.OtherBean>> mUnSelectDataProvider) {
        return new NewsNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mSelectDataProvider, mUnSelectDataProvider);
    }

    @Override
    public void injectMembers(NewsNavigationFragment instance) {
        // The presenter field belongs to the base fragment class, so it is assigned through the
        // base class's injector instead of a local static method.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMSelectData(instance, mSelectDataProvider.get());
        injectMUnSelectData(instance, mUnSelectDataProvider.get());
    }

    public static void injectMAdapter(NewsNavigationFragment instance, NewsNavigationAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMSelectData(NewsNavigationFragment instance, List<MenuEntity.SubBean> mSelectData) {
        instance.mSelectData = mSelectData;
    }

    public static void injectMUnSelectData(NewsNavigationFragment instance, List<MenuEntity.OtherBean> mUnSelectData) {
        instance.mUnSelectData = mUnSelectData;
    }
}
