/*
 * Pairs the model and view roles of the activity detail screen. The model returns the detail
 * request as an Observable, and the view receives the unpacked detail.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActivityDetailContract {
    interface View extends IView {
        /**
         * The presenter calls this only after a successful response with non-null data.
         */
        void loadEventsDetail(ActivityDetail activityDetail);
    }

    interface Model extends IModel {
        /**
         * Returns the request without subscribing to it. The caller decides the threads.
         */
        Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id);
    }
}
