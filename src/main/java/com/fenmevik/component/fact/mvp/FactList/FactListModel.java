/*
 * Model for the tip list. It asks the repository manager for the Retrofit DataService and returns
 * that service's tipList Observable for the requested page.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.app.DataService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FactListModel extends BaseModel implements FactListContract.Model {

    @Inject
    public FactListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<Tip>>> tipList(int page) {
        // No request is sent here; the HTTP call starts only when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(DataService.class).tipList(page);
    }
}
