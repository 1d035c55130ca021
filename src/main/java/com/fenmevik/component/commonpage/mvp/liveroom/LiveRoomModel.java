/*
 * Fetches live room details by getting the Retrofit service from the repository manager and
 * calling its detail endpoint; one model exists per activity scope.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model {

    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LiveRoomDetailEntity>> requestLiveDetail(String id) {
        // Returns the service's Observable unchanged, with no thread switching; the presenter
        // chooses the schedulers.
        return mRepositoryManager.obtainRetrofitService(LiveRoomService.class).liveDetail(id);
    }
}
