/*
 * Tells the news detail graph to build ShareUtils from the view's activity and fragment manager,
 * and to supply NewsDetailModel wherever NewsDetailContract.Model is requested.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsDetailModule {

    /**
     * Activity scope gives one ShareUtils per component, built from the view on the first request.
     */
    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(NewsDetailContract.View view) {
        return new ShareUtils(view.getActivity(), view.getNewsDetailFragmentManager());
    }

    @Binds
    abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel model);
}
