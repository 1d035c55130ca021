/*
 * Fetches one page of the activity list. It asks the repository manager for the DataService
 * Retrofit interface and returns that interface's getEvents Observable unchanged.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ActivityListModel extends BaseModel implements ActivityListContract.Model {

    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<ActivityEntity>>> getEvents(int page) {
        // No schedulers or error handling are applied here; the presenter chooses threads and
        // handles failures.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getEvents(page);
    }
}
