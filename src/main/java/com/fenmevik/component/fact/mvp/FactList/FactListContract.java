/*
 * MVP contract for the tip list. The Model returns one page of tips as an Observable, and the View
 * receives either that page's data or a bare error signal, with no cause attached.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FactListContract {
    interface View extends IView {
        Activity getActivity();

        void loadTipListData(List<Tip> data);

        void loadTipListError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> tipList(int page);
    }
}
