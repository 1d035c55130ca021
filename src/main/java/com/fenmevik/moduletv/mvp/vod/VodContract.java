/*
 * Pairs a model that emits the on-demand list wrapped in BaseEntity with a view that receives
 * either that list or a bare error signal.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

public interface VodContract {
    interface View extends IView {
        void loadVod(LinkedList<VodBean> vodBeans);

        void loadVodError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<VodBean>>> vod();
    }
}
