/*
 * Defines both sides of the collect feature: the model turns an item id into an add or a remove
 * request that yields a BaseEntity, and the view is told which of the two succeeded.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 收藏 / 取消收藏
 */
public interface CollectContract {

    interface View extends IView {
        void isCollectSuccess();

        void isDeleteCollectSuccess();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity> favorite(int id);

        Observable<BaseEntity> deleteFavorite(int id);
    }
}
