/*
 * Provides the login data layer. Each method gets the DataService Retrofit interface from the
 * repository manager and returns its Observable unchanged, so threading, subscription and error
 * handling are left to the presenter.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;

@FragmentScope
public class LoginActivityModel extends BaseModel implements LoginContract.Model {
    @Inject
    public LoginActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> map) {
        // No request is sent here; it starts only when the presenter subscribes to the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(DataService.class).login(map);
    }

    @Override
    public Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(DataService.class).oauthLogin(map);
    }

    @Override
    public Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> map) {
        // The response type is the raw BaseEntity because the caller reads only the success flag
        // and the message.
        return mRepositoryManager.obtainRetrofitService(DataService.class).getVerifyCodeByMobile(map);
    }
}
