/*
 * Runs the login screen. Password login sends the trimmed mobile number and password through the
 * presenter, while each social button records a type string in currType and starts the matching
 * OAuth call there. The presenter answers through the view callbacks. On success, saveInfo writes
 * the token, the session id and a freshly built PersonalInfo into the shared user state; a
 * session-based token refresh then starts and the screen closes after posting a town-subscribe
 * event. An OAuth account that still needs binding stores only its token and session id and opens
 * BindOauthActivity, which is given currType, so that field must be set before the OAuth call
 * begins.
 */
package com.fenmevik.component.mine.mvp.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.newschanneldialog.TownSubscribeEvent;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.bindOauthActivity.BindOauthActivity;
import com.fenmevik.component.mine.mvp.login.di.DaggerLoginActivityComponent;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Acts as the TextWatcher for both input fields, so one handler re-evaluates the login button
 * whenever either field changes.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, TextWatcher {

    @BindView(R2.id.edit_tel)
    AppCompatEditText editTel;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_login)
    AppCompatTextView tvLogin;
    /**
     * Holds "weixin", "qq" or "weibo" from the last social button pressed; it stays null until one
     * is pressed and is later passed on as sns_type.
     */
    String currType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, and the component receives this activity as the view so
        // the presenter can call back into it.
        DaggerLoginActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id the view binding looks up, because each of
        // those lookups is required.
        return R.layout.mine_activity_login_by_yuhang;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both fields share this watcher, so onTextChanged checks both fields each time rather
        // than only the one that changed.
        editTel.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
    }

    @OnClick({R2.id.tv_login, R2.id.register, R2.id.forget_password, R2.id.iv_wx_login, R2.id.iv_qq_login, R2.id.iv_wb_login, R2.id.back, R2.id.tv_agreement, R2.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_login) {
            // Trimmed values are used, so a field that holds only spaces counts as empty. For
            // example, a password of three spaces becomes "", and no request is made.
            String tel = editTel.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(tel)) {
                if (!TextUtils.isEmpty(pwd)) {
                    // "mobile" and "passwd" are the request keys handed unchanged to the model's
                    // login call.
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", tel);
                    map.put("passwd", pwd);
                    mPresenter.login(map);
                }
            }

        } else if (viewId == R.id.register) {
            // Register and forgot-password open the same route, and only the int passed under
            // FlagName selects the mode.
            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.REGISTER)
                    .navigation()
            ;

        } else if (viewId == R.id.forget_password) {
            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt(RegisterAndUpdatePassActivity.FlagName, RegisterAndUpdatePassActivity.UPDATE_PASSWORD)
                    .navigation()
            ;

        } else if (viewId == R.id.iv_wx_login) {
            // Set before the OAuth call because startOauthBind reads currType to fill sns_type.
            currType = "weixin";
            mPresenter.wxLogin();
        } else if (viewId == R.id.iv_qq_login) {
            currType = "qq";
            mPresenter.qqLogin();
        } else if (viewId == R.id.iv_wb_login) {
            currType = "weibo";
            mPresenter.wbLogin();
        } else if (viewId == R.id.back) {
            onBackPressed();
        } else if (viewId == R.id.tv_agreement) {
            // Agreement and privacy both open the shared web view route with a URL ending in the
            // app version string; they pass the same type constant and differ only in URL and
            // title.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (viewId == R.id.tv_privacy_policy) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        }

    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy on every way out (login, back, or finish), so anything
        // listening on this tag can re-read the login state.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void oauthSuccessBeforeBind(UserLoginBean loginBean) {
        if (loginBean != null) {
            // Only the credentials are stored until the account is bound
            UserInfoContainer.setPeople(null);
            // A null or empty token is stored as "" rather than null.
            String token = !TextUtils.isEmpty(loginBean.getToken()) ? loginBean.getToken() : "";
            UserConfigUtil.setToken(token);
            UserConfigUtil.setSessionId(loginBean.getSessionId());
        }
    }

    @Override
    public void startOauthBind(String sns_id, String sns_token, String token, String userId) {
        // The bind screen receives the OAuth id and token, the server token and userId, plus
        // currType as the social type.
        Intent intent = new Intent(this, BindOauthActivity.class);
        intent.putExtra("sns_id", sns_id);
        intent.putExtra("sns_token", sns_token);
        intent.putExtra("sns_type", currType);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void userLoginSuccess(UserLoginBean loginBean) {
        // A null bean skips saving but still starts the token refresh and closes the screen.
        if (loginBean != null) {
            saveInfo(loginBean);

        }

        // This runs after saveInfo has already written the new session id and token.
        new RefreshModel(this).getTokenBySessionId();
        exit();
    }

    private void exit() {
        // Posts the subscribe event first and then finishes; onDestroy then follows with the
        // login-status event.
        EventBus.getDefault().post(new TownSubscribeEvent(), "commonpage/commonpage_town_subscribe");
        finish();
    }

    private void saveInfo(UserLoginBean loginBean) {
        // Drops the old user before the new credentials are written; the new PersonalInfo is put
        // in the container last.
        UserInfoContainer.setPeople(null);
        String token = !TextUtils.isEmpty(loginBean.getToken()) ? loginBean.getToken() : "";
        UserConfigUtil.setToken(token);
        UserConfigUtil.setSessionId(loginBean.getSessionId());

        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        // An empty HudongBean is attached so the stored user has a non-null hudong. Only avatar,
        // mobile, nickname and the invitation-code value come from the bean.
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        // PersonalInfo gets the raw token, which may be null, while UserConfigUtil received the ""
        // fallback.
        personalInfo.setToken(loginBean.getToken());
        personalInfo.getUser().setHudong(hudong);
        user.setAvatar(loginBean.getAvatar());
        user.setMobile(loginBean.getMobile());
        personalInfo.setSession_id(loginBean.getSessionId());
        user.setNickname(loginBean.getNickName());
        user.setUsedInvitationCode(loginBean.getUsedInvitationCode());

        UserInfoContainer.setPeople(personalInfo);
    }

    @Override
    public void xlwGetTokenSuccess(UserLoginBean loginBean) {
        // Same flow as userLoginSuccess: save if present, refresh the token, then close.
        if (loginBean != null) {
            saveInfo(loginBean);

        }

        new RefreshModel(this).getTokenBySessionId();
        exit();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Lengths are checked without trimming, unlike the click handler, and both must be
        // non-zero for the active background and clickability.
        if (editTel.getText().toString().length() > 0
                && editPwd.getText().toString().length() > 0) {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvLogin.setClickable(true);
        } else {
            tvLogin.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvLogin.setClickable(false);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
