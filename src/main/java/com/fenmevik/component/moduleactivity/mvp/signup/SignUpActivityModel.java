/*
 * Submits a sign-up form. It obtains the DataService Retrofit interface from the repository
 * manager and returns that interface's signup call for the given map.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

@FragmentScope
public class SignUpActivityModel extends BaseModel implements SignUpActivityContract.Model {

    @Inject
    public SignUpActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Call<BaseEntity> signup(Map<String, String> map) {
        // A Retrofit Call does not run until executed or enqueued, so the caller decides how and
        // on which thread it runs.
        return mRepositoryManager.obtainRetrofitService(DataService.class).signup(map);
    }
}
