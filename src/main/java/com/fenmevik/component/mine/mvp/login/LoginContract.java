/*
 * Declares the two sides that the login presenter connects: the view callbacks the activity
 * implements for OAuth and password results, and the model calls that return Observables of
 * BaseEntity-wrapped responses.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface LoginView extends IView {
        void oauthSuccessBeforeBind(UserLoginBean loginBean);

        /**
         * The social type is not part of this call, so the view has to remember which platform
         * started the flow.
         */
        void startOauthBind(String sns_id, String sns_token, String token, String userId);

        void userLoginSuccess(UserLoginBean loginBean);

        void xlwGetTokenSuccess(UserLoginBean loginBean);
    }
    //必须要Retrofit的接口
    interface Model extends IModel {

        Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> map);

        Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map);

        Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, Object> map);
    }
}
