/*
 * Hosts the login screen. It swaps a code-login view and a password-login view inside one
 * container and forwards clicks to the presenter for code requests, login and third-party login.
 * setupActivityComponent must run first, because it fills the routed services and the presenter
 * that initData and onClick use. The presenter replies through the LoginView callbacks, which
 * store the returned session and token, open the bind screen, or close the activity. EventBus tags
 * let other screens close this one and tell them when it is destroyed.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondPasswordLoginView;
import com.fenmevik.component.mine.mvp.login.secondpage.view.SecondVerifyLoginView;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登陆模块
 */

@Route(path = "/mine/login_activity")
public class LoginSecondActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    /**
     * Tag of the last third-party login button pressed. startOauthBind forwards it as sns_type, so
     * it is still null if a bind starts without one of those buttons.
     */
    String currType;
    /**
     * Tracks which view is showing. It starts at VERIFYLOGIN (1), matching the code-login view
     * that initData attaches, and onClick flips it between 1 and 2.
     */
    int status = 1;
    int VERIFYLOGIN = 1;
    int PASSWORDLOGIN = 2;
    @BindView(R2.id.mine_activity_second_login_containerId) FrameLayout container;
    @BindView(R2.id.mine_second_activity_verify_login_to_passloginId) TextView tabLoginModeTextView;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    SecondVerifyLoginView verifyLoginView;
    SecondPasswordLoginView passwordLoginView;
    AnimatorSet mVerifyLoginAddSet;
    AnimatorSet mPasswordLoginAddSet;
    AnimatorSet mVerifyLoginRemoveSet;
    AnimatorSet mPasswordLoginRemoveSet;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The routed services are injected before Dagger runs. inject(this) then sets mPresenter,
        // which every click handler dereferences.
        ARouter.getInstance().inject(this);
        DaggerLoginActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both views are created up front so initAnimation can target them. Only the code-login
        // view is attached at first, matching status 1.
        verifyLoginView = new SecondVerifyLoginView(this);
        passwordLoginView = new SecondPasswordLoginView(this);
        initAnimation();
        verifyLoginView.setOnSecondVerifyLoginClicked(new SecondVerifyLoginView.OnSecondVerifyLoginClicked() {
            @Override
            public void onClickVerify(Map<String, Object> para) {
               mPresenter.getVerifyCodeByMobile(para);
            }

            @Override
            public void onClickConfirm(Map<String, String> para) {
                mPresenter.login(para);
            }
        });

        passwordLoginView.setOnSecondPasswordLoginClicked(para -> mPresenter.login(para));
        container.addView(verifyLoginView);
    }

    @OnClick({
            R2.id.mine_second_activity_verify_login_to_passloginId,
            R2.id.mine_second_activity_verify_login_to_registerId,
            R2.id.iv_wx_login,
            R2.id.iv_qq_login,
            R2.id.iv_wb_login,
            R2.id.iv_zw_login
    })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mine_second_activity_verify_login_to_passloginId) {
            //验证码登录与密码登录互相切换
            if(status == VERIFYLOGIN && passwordLoginView.getParent() == null) {
                status = PASSWORDLOGIN;
                tabLoginModeTextView.setText("验证码登录 >");
                mVerifyLoginRemoveSet.start();
            } else if(status == PASSWORDLOGIN && verifyLoginView.getParent() == null) {
                status = VERIFYLOGIN;
                tabLoginModeTextView.setText("密码登录 >");
                mPasswordLoginRemoveSet.start();
            }
        } else if (id == R.id.mine_second_activity_verify_login_to_registerId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", RegisterAndForgetActivity.REGISTER).navigation();
        }else if (id == R.id.iv_wx_login) {
            // currType is set before the presenter call so that startOauthBind can later report
            // which provider began the bind.
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (id == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (id == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (id == R.id.iv_zw_login) {
            // Opens an external sign-in page through the dispatch service, with -1 and this
            // class's name as arguments. Unlike the other third-party buttons, it sets no currType
            // and does not call the presenter.
            dispatchNewsDetailService.startLinkActivity(-1,
                    "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://p.portal.example?sourceId=6","",
                    "newblue", "LoginSecondActivity");
        }
    }

    /**
     * Builds four 300 ms sets, an enter and an exit for each view, sliding 100 pixels along Y
     * while fading. The exits chain into the enters through the listeners added below.
     */
    private void initAnimation() {
        mVerifyLoginAddSet = new AnimatorSet();
        mVerifyLoginAddSet.playTogether(
                ObjectAnimator.ofFloat(verifyLoginView, "translationY", 100, 0),
                ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 0, 1));
        mVerifyLoginAddSet.setDuration(300);

        mVerifyLoginRemoveSet = new AnimatorSet();
        mVerifyLoginRemoveSet.playTogether(
                ObjectAnimator.ofFloat(verifyLoginView, "translationY", 0, 100),
                ObjectAnimator.ofFloat(verifyLoginView, "Alpha", 1, 0));
        mVerifyLoginRemoveSet.setDuration(300);

        mPasswordLoginAddSet = new AnimatorSet();
        mPasswordLoginAddSet.playTogether(
                ObjectAnimator.ofFloat(passwordLoginView, "translationY", 100, 0),
                ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 0, 1));
        mPasswordLoginAddSet.setDuration(300);

        mPasswordLoginRemoveSet = new AnimatorSet();
        mPasswordLoginRemoveSet.playTogether(
                ObjectAnimator.ofFloat(passwordLoginView, "translationY", 0, 100),
                ObjectAnimator.ofFloat(passwordLoginView, "Alpha", 1, 0));
        mPasswordLoginRemoveSet.setDuration(300);

        // When the code view's exit ends, it is detached, and the password view is attached and
        // played in, so the container holds one of the two at a time.
        mVerifyLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(verifyLoginView);
                container.addView(passwordLoginView);
                mPasswordLoginAddSet.start();
            }
        });

        mPasswordLoginRemoveSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(passwordLoginView);
                container.addView(verifyLoginView);
                mVerifyLoginAddSet.start();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /*登录成功后保存用户信息*/
    private void saveInfo(UserLoginBean loginBean) {
        // The Login point is tracked only when the routed point service was resolved.
        if(pointService != null) {
            pointService.track(PointBehavior.Login, "");
        }
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(loginBean.getToken()) ? "" : loginBean.getToken());
        UserConfigUtil.setSessionId(loginBean.getSessionId());
        PersonalInfo userInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudongBean = new PersonalInfo.UserBean.HudongBean();
        userInfo.setUser(userBean);
        userInfo.setToken(loginBean.getToken());
        // The user gets an empty HudongBean, so getHudong() on this cached info returns an object
        // rather than null.
        userInfo.getUser().setHudong(hudongBean);
        userBean.setAvatar(loginBean.getAvatar());
        userInfo.setSession_id(loginBean.getSessionId());
        userBean.setNickname(loginBean.getNickName());
        userBean.setUsedInvitationCode(loginBean.getUsedInvitationCode());
        userBean.setMobile(loginBean.getMobile());
        UserInfoContainer.setPeople(userInfo);
    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean beanData) {
        // Handles a third-party sign-in that still needs binding: drops the cached user and token
        // and keeps only the session id. A null bean leaves the stored state untouched.
        if(beanData != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(beanData.getSessionId());
        }
    }

    @Override
    public void startOauthBind(String snsId, String snsToken, String thirdToken, String userId) {
        // Passes the provider's ids and tokens, plus currType, to the bind screen. This activity
        // is not finished here.
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", thirdToken);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean serverBean) {
        // A null response skips saving but still refreshes the token and closes, so the refresh
        // works from whatever session id is already stored.
        if(serverBean != null) {
            saveInfo(serverBean);
        }
        new RefreshModel(this).getTokenBySessionId();
        finish();
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean serverBean) {
        if(serverBean != null) {
            saveInfo(serverBean);
        }
        // Differs from userLoginSuccess only by posting event_finish_verify_login_activity before
        // the refresh, so a screen subscribed to that tag can close too.
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        new RefreshModel(this).getTokenBySessionId();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Every destroy, after login or otherwise, posts event_refresh_login_status. The code
        // view's data is cleared only if initData created the view.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        if(verifyLoginView != null) {
            verifyLoginView.clearData();
        }
        super.onDestroy();
    }

    /**
     * Closes the screen when an event tagged event_finish_login_activity is delivered; the payload
     * is ignored.
     */
    @Subscriber(tag = "event_finish_login_activity")
    public void finishActivity(Object event) {
        finish();
    }
}
