/*
 * Implements the collect model by asking the repository manager for the CollectDataService
 * interface on each call and returning that service's Observable unchanged, leaving threading and
 * subscription to the caller.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> favorite(int id) {
        // The id is passed through as-is; zero or negative ids are not checked here.
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).addfavorites(id);
    }

    @Override
    public Observable<BaseEntity> deleteFavorite(int id) {
        return mRepositoryManager.obtainRetrofitService(CollectDataService.class).deleteFavorite(id);
    }
}
