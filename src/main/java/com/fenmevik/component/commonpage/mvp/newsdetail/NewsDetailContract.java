/*
 * Declares the news detail contract: the model fetches an article by id as an Observable of a
 * wrapped entity, and the view shows it or an error state and gives access to its fragment manager
 * and hosting activity.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 新闻详情
 */
public interface NewsDetailContract {

    interface View extends IView {
        void showError();

        void setView(NewDetail newDetail);

        FragmentManager getNewsDetailFragmentManager();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewDetail>> requestNewsDetail(String id);
    }
}
