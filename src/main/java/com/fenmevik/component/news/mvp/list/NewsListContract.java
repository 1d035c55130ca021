/*
 * Declares both sides of the news list MVP pair. The model returns RxJava Observables of
 * BaseEntity wrappers for list pages, matrix lists, subscribe and unsubscribe calls, and
 * government affair lists. The view lets the presenter show empty, error and end-of-list states.
 * finishLoading has an empty default, so views without an end-of-list state need not implement it.
 */
package com.fenmevik.component.news.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContract {
    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(String url, int page);

        Observable<BaseEntity<NewsListEntity>> getMatrixNewsList(String id, int showSubscribe, int page);

        Observable<BaseEntity> subscribe(String id);

        Observable<BaseEntity> unsubscribe(String id);

        Observable<BaseEntity<GovAffairListBean>> govAffairList(String url, Map<String, String> options);
    }

    interface View extends IView {
        Activity getActivity();
        void showEmpty();

        void showError();

        default void finishLoading(){

        }
    }
}
