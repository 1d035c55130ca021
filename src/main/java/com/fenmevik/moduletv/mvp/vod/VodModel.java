/*
 * Fetches the on-demand list by asking the repository manager for the TvDataService Retrofit
 * service and returning its vod() Observable as is; nothing is cached here.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;

import javax.inject.Inject;

@FragmentScope
public class VodModel extends BaseModel implements VodContract.Model {

    @Inject
    public VodModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<VodBean>>> vod() {
        // Threading and error handling are left to VodPresenter.
        return mRepositoryManager.obtainRetrofitService(TvDataService.class).vod();
    }
}
