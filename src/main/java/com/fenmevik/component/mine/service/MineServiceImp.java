/*
 * Restores the signed-in state from the stored session in two chained requests. First the session
 * id is exchanged for a token, which is saved. Then the user's profile is fetched, stored in
 * UserInfoContainer and announced with a local broadcast. The whole chain runs on the io scheduler
 * and delivers to the main thread. init must be called before autoLogin, since its context is
 * needed both for the Retrofit service lookup and for the broadcast manager.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自动登录：App 启动时（MainActivity）用保存的 sessionId 换回 token，再取当前用户的资料。
 */
@Route(path = "/mine/service/auto_login", name = "启动时用保存的 session 恢复登录状态")
public class MineServiceImp implements MineService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void autoLogin() {
        String sessionId = UserConfigUtil.getSessionId();
        // Without a stored session there is nothing to restore, so no request is made.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        // The service is looked up through the app component of the context given to init.
        DataService service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(DataService.class);
        service.getTokenBySessionId(sessionId)
                .flatMap(entity -> {
                    if (entity.isSuccess() && entity.getData() != null) {
                        // The token is stored before info() is returned, so the profile request is
                        // made only after the new token is in place.
                        UserConfigUtil.setToken(entity.getData().getToken());
                        return service.info();
                    }
                    // 保存的 session 已失效：清掉，回到未登录
                    UserConfigUtil.setSessionId("");
                    UserConfigUtil.setToken("");
                    // An empty Observable completes without emitting, so onSuccess is not called
                    // and no user is published.
                    return Observable.<BaseEntity<PersonalInfo>>empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<PersonalInfo> entity) {
                        // The profile is published only when the flag is set and data is present.
                        // Otherwise the saved token stays but no user is set.
                        if (entity.isSuccess() && entity.getData() != null) {
                            UserInfoContainer.setPeople(entity.getData());
                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this app's process receive the refresh.
                            LocalBroadcastManager.getInstance(mContext)
                                    .sendBroadcast(new Intent(UserInfoContainer.UserRefreshBroadcast));
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // 网络不通时保留 session，下次启动再试
                    }
                });
    }
}
