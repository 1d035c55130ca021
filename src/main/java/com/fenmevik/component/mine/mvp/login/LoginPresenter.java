/*
 * Drives login for LoginActivity. Password login and the verify-code request run the model's
 * Observable on the io scheduler, deliver results on the main thread, tie the subscription to the
 * view's lifecycle, and hide loading when finished; a failed reply shows the server message. The
 * three social logins pass the view, cast to Activity, to OauthUtil with one shared callback. That
 * callback hides loading and routes each outcome to the matching view method, so the view must be
 * an Activity.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * One callback serves all three platforms and ignores its type argument, so the view keeps its
     * own record of the platform.
     */
    private OauthUtil.LoginCallback mCallback = new OauthUtil.LoginCallback() {
        @Override
        public void beforeOauthSuccess(String type, UserLoginBean loginBean) {
            mRootView.hideLoading();
            mRootView.oauthSuccessBeforeBind(loginBean);
        }

        @Override
        public void startBind(String type, String phoneNum, String nickName, String sns_id, String sns_token, String avatar, String token, String userId) {
            mRootView.hideLoading();
            mRootView.startOauthBind(sns_id, sns_token, token, userId);
        }

        @Override
        public void loginSuccess(String type, UserLoginBean loginBean) {
            mRootView.hideLoading();
            mRootView.userLoginSuccess(loginBean);
        }

        @Override
        public void loginFail(String type, String desc) {
            // A failure only hides loading; desc is not shown to the user.
            mRootView.hideLoading();
        }
    };

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    public void login(Map<String, String> map) {
        mModel.login(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> data) {
                        // A reply whose isSuccess is false still arrives in onNext; errors thrown
                        // by the stream itself go to mErrorHandler instead.
                        if (data.isSuccess()) {
                            mRootView.userLoginSuccess(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    // OAuth platform codes: 0 = WeChat, 1 = QQ, 2 = Weibo
    public void wxLogin() {
        OauthUtil.oauthLogin(0, (Activity) mRootView, mCallback);

    }

    public void wbLogin() {
        OauthUtil.oauthLogin(2, (Activity) mRootView, mCallback);

    }

    public void qqLogin() {
        OauthUtil.oauthLogin(1, (Activity) mRootView, mCallback);

    }

    public void getVerifyCodeByMobile(Map<String, Object> map) {
        // Sends the given map unchanged and shows a toast for either outcome; doFinally hides
        // loading on success, error or dispose.
        mModel.getVerifyCodeByMobile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        if (data.isSuccess()) {
                            ToastUtils.showShort("验证码发送成功");
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }


}
