package com.fenmevik.component.news.mvp.navigation.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.news.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.news.mvp.navigation.NewsNavigationModel;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists and the pager adapter are one per fragment scope, shared by the fragment and its
 * presenter.
 */
@dagger.Module
public abstract class NewsNavigationFragmentModule {

    //已选频道
    @FragmentScope
    @Provides
    static List<MenuEntity.SubBean> provideSelectList() {
        return new ArrayList<>();
    }

    //未选频道
    @FragmentScope
    @Provides
    static List<MenuEntity.OtherBean> provideUnSelectList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static List<Fragment> provideFragments() {
        return new ArrayList<>();
    }

    /**
     * The pages are child fragments of the navigation fragment.
     */
    @FragmentScope
    @Provides
    static NewsNavigationAdapter provideNavigationAdapter(NewsNavigationContract.View view, List<MenuEntity.SubBean> selectList) {
        return new NewsNavigationAdapter(view.getViewFragmentManager(), selectList);
    }

    @Binds
    abstract NewsNavigationContract.Model bindNewsNavigationModel(NewsNavigationModel model);
}
