/*
 * Implements the profile Model. Each call fetches the DataService Retrofit service from the
 * injected repository manager and returns its Observable unchanged. Nothing is sent until the
 * caller subscribes.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 和 LoginActivityModel 一样只转交 DataService 的调用，线程和订阅由 Presenter 负责。
 */
@FragmentScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    /**
     * The annotated constructor lets Dagger build the model; PersonalInfoModel_Factory calls it
     * with the provider's repository manager.
     */
    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity> updateByUser(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).updateByUser(map);
    }

    @Override
    public Observable<BaseEntity> avatar(MultipartBody.Part file, RequestBody sourceId) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).avatar(file, sourceId);
    }

    @Override
    public Observable<BaseEntity> checkInvitation(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).checkInvitation(map);
    }
}
