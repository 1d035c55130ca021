/*
 * Holds the form views that subclasses bind, and handles the verification code request, the
 * agreement and privacy pages, and saving a login. initData creates the 60-second timer that
 * requestVerifyCode starts and that a failed request resets early. onClick sends confirm to the
 * subclass's confirm(). loggedIn saves the result, refreshes the token, posts finish events and
 * closes the page. onDestroy cancels the timer.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 登录、注册、找回密码和绑定手机号共用的表单页：标题、手机号、验证码（带获取按钮）、密码、
 * 再次输入密码、邀请码、同意协议和确认按钮。子类在 initData 里隐藏用不到的部分，
 * 点击事件由子类的 ViewBinding 交给 onClick。
 */
public abstract class BaseSecondLoginActivity<P extends IPresenter> extends BaseActivity<P> {
    /**
     * None of these views are assigned here; subclasses must bind them before onClick runs or the
     * timer ticks, since the code below uses them without null checks.
     */
    protected TextView titleTextView;
    protected EditText mobileEditText;
    protected ViewGroup verifyViewGroup;
    protected EditText verifyEditText;
    protected TextView verifyTextView;
    protected ViewGroup passwordViewGroup;
    protected EditText passwordEditText;
    protected ViewGroup againPasswordViewGroup;
    protected EditText againPasswordEditText;
    protected ViewGroup inviteViewGroup;
    protected EditText inviteEditText;
    protected CheckBox userAgrementCheckBox;
    protected TextView confirmTextView;

    /**
     * Created in initData; onDestroy checks for null in case a subclass skips super.initData.
     */
    private CountDownTimer countDownTimer;

    /**
     * 共用的准备：获取验证码按钮的 60 秒倒计时。
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs for 60 000 ms and ticks every 1 000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: at 59 980 ms left the button shows 59
                // seconds.
                verifyTextView.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                // Puts the button back to its clickable, highlighted state; the failure paths call
                // it directly as well.
                verifyTextView.setText("获取验证码");
                verifyTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
                verifyTextView.setClickable(true);
            }
        };
    }

    /**
     * 获取验证码、用户协议、隐私政策和确认按钮；确认做什么由子页面的 confirm() 决定。
     * 密码登录和验证码登录页有自己的 onClick。
     */
    public void onClick(View v) {
        // Views with any other id are ignored here.
        if (v.getId() == R.id.mine_second_actiivty_common_text_verifyId) {
            requestVerifyCode();
        } else if (v.getId() == R.id.mine_second_actiivty_common_useragrementId) {
            // openWebPage appends the app version and code to this address.
            openWebPage("http://portal.example/agreement/", "用户协议");
        } else if (v.getId() == R.id.mine_second_actiivty_common_person_policyId) {
            openWebPage("http://portal.example/privacy/", "隐私政策");
        } else if (v.getId() == R.id.mine_second_actiivty_common_confirmId) {
            confirm();
        }
    }

    /**
     * Empty by default, so the confirm button does nothing unless a subclass overrides this.
     */
    protected void confirm() {
    }

    /**
     * 向输入的手机号发送验证码，并开始倒计时（倒计时内按钮不可点）。
     */
    protected void requestVerifyCode() {
        // The number is only trimmed and checked for emptiness; its format is left to the server.
        String mobile = mobileEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Disabling the button before the request starts blocks repeat taps while the countdown
        // runs.
        verifyTextView.setClickable(false);
        verifyTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        countDownTimer.start();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // subscribeOn moves the call to the io scheduler, and observeOn returns results to the
        // main thread, where toasts and timer calls belong.
        dataService().getVerifyCodeByMobile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("验证码发送成功");
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                            // cancel() does not call onFinish, so it is called by hand to restore
                            // the button at once.
                            countDownTimer.cancel();
                            countDownTimer.onFinish();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                });
    }

    /**
     * 用户协议或隐私政策的网页。
     */
    protected void openWebPage(String url, String title) {
        // Passes an empty id and the privacy type to the common web view page.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "").withString("url", url + AppUtil.getAppVersionAndCode())
                .withString("type", CommonWebViewActivity.privacy)
                .withString("title", title).navigation();
    }

    protected DataService dataService() {
        // Looks up the Retrofit service through the app component on each call.
        return ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    /**
     * 注册或绑定手机号成功即登录：保存登录结果，按 session 刷新 token，关闭登录页和本页。
     */
    protected void loggedIn(UserLoginBean bean) {
        // Saving comes first, so the token refresh below reads the new session id.
        saveLoginInfo(bean);
        new RefreshModel(this).getTokenBySessionId();
        // These two tags ask the login page to close and listeners to refresh their login state.
        EventBus.getDefault().post(new Object(), "event_finish_login_activity");
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        finish();
    }

    /**
     * 和登录页一样保存登录结果：token、sessionId 和由它们组成的 PersonalInfo。
     */
    private void saveLoginInfo(UserLoginBean bean) {
        // Clears the previous user before the new one is stored.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as an empty string; the session id is stored as it
        // comes.
        UserConfigUtil.setToken(TextUtils.isEmpty(bean.getToken()) ? "" : bean.getToken());
        UserConfigUtil.setSessionId(bean.getSessionId());
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        personalInfo.setUser(user);
        personalInfo.setToken(bean.getToken());
        personalInfo.setSession_id(bean.getSessionId());
        // An empty hudong object keeps later reads of user.getHudong() from getting null.
        user.setHudong(new PersonalInfo.UserBean.HudongBean());
        user.setAvatar(bean.getAvatar());
        user.setMobile(bean.getMobile());
        user.setNickname(bean.getNickName());
        user.setUsedInvitationCode(bean.getUsedInvitationCode());
        // Set only after the PersonalInfo is fully built, so readers never see a half-filled user.
        UserInfoContainer.setPeople(personalInfo);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to views of a destroyed page.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
