/*
 * Builds the activity detail request from the module's Retrofit DataService, looked up through the
 * repository manager. One instance is kept per activity scope.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivityDetailModel extends BaseModel implements ActivityDetailContract.Model {

    @Inject
    public ActivityDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<ActivityDetail>> getEventsDetail(String id) {
        // The service is fetched on each call. The returned Observable sends nothing until the
        // presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getEventsDetail(id);
    }
}
