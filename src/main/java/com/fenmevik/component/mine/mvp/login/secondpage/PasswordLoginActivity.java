/*
 * Runs the mobile-and-password login screen on the shared second-level login layout, and also
 * starts the WeChat, QQ, Weibo and dispatch-service logins. onClick checks the input and hands the
 * work to the LoginPresenter, which reports back through the LoginView callbacks below. On
 * success, saveInfo rebuilds the cached user, an event closes the verify-code screen, the token is
 * refreshed and this screen finishes. currType carries the platform of a social-login click over
 * to the later bind screen.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage.BindOauthSecondActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/login_password_activity")
public class PasswordLoginActivity extends BaseSecondLoginActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {


    /**
     * Both service fields are filled by route path when ARouter's inject runs in
     * setupActivityComponent, so they are unset before that.
     */
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Platform key of the last social-login click (weixin, qq or weibo); it is null until one is
     * clicked, and startOauthBind forwards it as sns_type.
     */
    String currType;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerLoginActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_password_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // After the base setup, the verify-code, repeat-password, invite and agreement parts are
        // hidden, leaving only mobile and password. Both fields are watched so the confirm button
        // follows their content.
        super.initData(savedInstanceState);
        titleTextView.setText("密码登陆");
        verifyViewGroup.setVisibility(View.GONE);
        verifyTextView.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);
        confirmTextView.setText("登录");

        mobileEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Both fields share this watcher, so each edit re-checks both. The button is highlighted and
     * clickable only when each field holds at least one character. Example: mobile 138 with an
     * empty password gives the gray, unclickable button, and typing one password character flips
     * it. Lengths are untrimmed, so spaces count.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mobileEditText.getText().toString().length() > 0 && passwordEditText.getText().toString().length() > 0) {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            confirmTextView.setClickable(true);
        } else {
            confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            confirmTextView.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 保存个人的登陆信息
     * @param bean 登陆返回bean
     */
    private void saveInfo(UserLoginBean bean) {
        // A Login point is tracked only when the point service was injected. The cached user is
        // then dropped before the new token and session id are written. A null or empty token is
        // stored as an empty string, while the profile below keeps the raw token.
        if(pointService !=null)
            pointService.track(PointBehavior.Login,"");
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken(TextUtils.isEmpty(bean.getToken()) ? "" : bean.getToken());
        UserConfigUtil.setSessionId(bean.getSessionId());
        // Builds a fresh profile holding only token, session id, avatar, mobile, nickname, used
        // invitation code and an empty hudong object. It becomes the cached user only at the last
        // step.
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.setToken(bean.getToken());
        personalInfo.getUser().setHudong(hudong);
        user.setAvatar(bean.getAvatar());
        user.setMobile(bean.getMobile());
        personalInfo.setSession_id(bean.getSessionId());
        user.setNickname(bean.getNickName());
        user.setUsedInvitationCode(bean.getUsedInvitationCode());
        UserInfoContainer.setPeople(personalInfo);

    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean loginBean) {
        if (loginBean != null) {
            UserInfoContainer.setPeople(null);
            UserConfigUtil.setToken("");
            UserConfigUtil.setSessionId(loginBean.getSessionId());
        }
    }

    @Override
    public void startOauthBind(String snsId, String snsToken, String token, String userId) {
        Intent intent = new Intent(this, BindOauthSecondActivity.class);
        intent.putExtra("sns_id", snsId);
        intent.putExtra("sns_token", snsToken);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean bean) {
        if (bean != null) {
            saveInfo(bean);
        }
        EventBus.getDefault().post(new Object(),"event_finish_verify_login_activity");
        new RefreshModel(this).getTokenBySessionId();
        finish();

    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean loginBean) {
        if (loginBean != null) {
            saveInfo(loginBean);
        }
        EventBus.getDefault().post(new Object(), "event_finish_verify_login_activity");
        new RefreshModel(this).getTokenBySessionId();
        finish();
    }

    /**
     *各种button事件
     * @param v view控件
     */
    @OnClick({2131493264,//用户协议
            2131493260,//隐私政策
            2131493267,//验证码登陆切换
            2131493266,//注册
            2131493250,//按钮登陆
            2131493167,//微信登陆
            2131493156,//qq登陆
            2131493166,//微博登陆
            2131493168,//政务登陆
            2131493261})//忘记密码
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and only ids listed in the annotation arrive here.
        // The agreement and privacy pages open in the common web view with the app version
        // appended to the page address.
        if (v.getId() == R.id.mine_second_actiivty_common_useragrementId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "").withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议").navigation();
        } else if (v.getId() == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "").withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策").navigation();
        } else if (v.getId() == R.id.mine_second_activity_verify_login_to_verifyloginId) {
            // Closes this screen; when VerifyLoginActivity's password-login link opened it, the
            // verify-code screen shows again.
            finish();
        } else if (v.getId() == R.id.mine_second_activity_verify_login_to_registerId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", RegisterAndForgetActivity.REGISTER).navigation();
        } else if (v.getId() == R.id.mine_second_actiivty_common_confirmId) {
            //登陆按钮
            String mobile = mobileEditText.getText().toString().trim();
            // Input is trimmed here, unlike in onTextChanged. A password of two spaces makes the
            // button clickable, but trims to empty and sends no request.
            String passwd = passwordEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(passwd)) {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("passwd", passwd);
                mPresenter.login(params);
            }
        }else if (v.getId() == R.id.iv_wx_login) {
            //微信登陆
            currType = "weixin";
            // currType is set before the presenter call so that a later startOauthBind reports
            // this platform; QQ and Weibo follow the same pattern.
            mPresenter.wxLogin();
        } else if (v.getId() == R.id.iv_qq_login) {
            //qq登陆
            currType = "qq";
            mPresenter.qqLogin();

        } else if (v.getId() == R.id.iv_wb_login) {
            //微博登
            currType = "weibo";
            mPresenter.wbLogin();
        }else if (v.getId() == R.id.iv_zw_login) {
            //政务登
            dispatchNewsDetailService.startLinkActivity(-1,
                    "https://puser.zjzwfw.gov.cn/sso/mobile.do?action=oauth&scope=1&servicecode=YOUR_SERVICE_CODE&goto=https://news.example?sourceId=6",
                    "","newblue","LoginSecondActivity");
        } else if (v.getId() == R.id.mine_second_actiivty_common_text_forget_passwordId) {
            //忘记密码
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", RegisterAndForgetActivity.UPDATE_PASSWORD).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        // Posts the login-status refresh each time this screen is destroyed, whether or not a
        // login succeeded, before the base teardown.
        EventBus.getDefault().post(new Object(),"event_refresh_login_status");
        super.onDestroy();
    }
}
