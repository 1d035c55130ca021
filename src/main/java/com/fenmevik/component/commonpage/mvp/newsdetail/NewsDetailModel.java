/*
 * Fetches a news article's detail by getting the Retrofit service from the repository manager and
 * calling its detail method; one model exists per activity scope.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<NewDetail>> requestNewsDetail(String id) {
        // No thread scheduling happens here; the presenter chooses the threads.
        return mRepositoryManager.obtainRetrofitService(NewsDetailService.class).newDetail(id);
    }
}
