/*
 * Declares both sides of the activity list screen. The model fetches one page of activities as an
 * Observable of a wrapped list. The view exposes its host activity and receives either that list
 * or an error signal.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityListContract {
    interface View extends IView {
        Activity getActivity();

        void loadEventsData(List<ActivityEntity> data);

        void showError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<ActivityEntity>>> getEvents(int page);
    }
}
