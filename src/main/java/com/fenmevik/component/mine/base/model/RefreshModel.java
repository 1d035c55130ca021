/*
 * Wraps two DataService calls for the signed-in user: exchanging the stored session id for user
 * info and a token, and logging out. Requests run on an io thread and deliver their results on the
 * main thread. A successful exchange updates the shared user container and the stored token, then
 * sends a local broadcast so listeners can reload.
 */
package com.fenmevik.component.mine.base.model;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Holds the application Context weakly, so a pending request does not keep an Activity alive and
 * its broadcast still has a Context when the Activity is gone.
 */
public class RefreshModel {
    private WeakReference<Context> mContext;
    DataService service;

    public RefreshModel(Context mContext) {
        this.mContext = new WeakReference<>(mContext.getApplicationContext());
        // The service is fetched once, through the app component reached from the Context, so the
        // Context passed in must belong to an app that provides that component.
        this.service= ArmsUtils.obtainAppComponentFromContext(this.mContext.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    public void getTokenBySessionId(){
        String sessionId = UserConfigUtil.getSessionId();
        // A null or empty session id stops here with a toast, and no request is sent.
        if(TextUtils.isEmpty(sessionId)){
            ToastUtils.showShort("请先登录");
            return;
        }
        service.getTokenBySessionId(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<PersonalInfo>>() {
                    @Override
                    public void onSuccess(BaseEntity<PersonalInfo> data) {
                        // User info and token are saved only when the reply reports success and
                        // carries data; any other reply is dropped without a message.
                        if(data.isSuccess()) {
                            PersonalInfo info = data.getData();
                            if (info != null) {
                                UserInfoContainer.setPeople(info);
                                UserConfigUtil.setToken(info.getToken());
                                // The broadcast comes after the token is saved, so receivers read
                                // the new state. They must register with LocalBroadcastManager for
                                // this exact action.
                                LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(new Intent("android.intent.action.USER_REFRESH_BROADCAST"));
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                    }
                });
    }

    /**
     * The caller's observer gets the reply on the main thread; this method clears no stored user
     * data itself.
     */
    public void loginOut(BaseObserver<BaseEntity<Boolean>> observer){
        service.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

}
