/*
 * Runs the shared second-page form in one of two modes, register or password reset, chosen in
 * initData from an int extra and kept in intentType, which submit reads later. A tap on confirm
 * goes to submit. It checks the trimmed inputs in a fixed order and shows the first failure as a
 * toast. If all checks pass, it builds one request map and hands it to register or resetPassword.
 * Both requests run on the io scheduler and report back on the main thread. A successful register
 * passes the returned user to loggedIn, and a successful reset closes the page.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册和找回密码（int extra "IntentType"：REGISTER 或 UPDATE_PASSWORD）。
 * 注册成功即登录并关闭登录页；找回密码成功后回到登录页。
 */
@Route(path = "/mine/register_and_update_pass_activity")
public class RegisterAndForgetActivity extends BaseSecondLoginActivity {
    /**
     * Values for the "IntentType" extra. Any value other than REGISTER is handled as password
     * reset by both initData and submit, because each only tests for equality with REGISTER.
     */
    public static int REGISTER = 1;
    public static int UPDATE_PASSWORD = 2;

    /**
     * Set in initData from the extra, and REGISTER when the extra is absent. submit uses it to
     * pick the checks and the request.
     */
    int intentType;

    /**
     * Nothing is injected into this page. Its requests go through dataService() instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Both modes use this one layout. The reset mode hides the parts it doesn't need in
        // initData.
        return R.layout.mine_activity_second_common;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        intentType = getIntent().getIntExtra("IntentType", REGISTER);
        if (intentType == REGISTER) {
            titleTextView.setText("注册");
            confirmTextView.setText("注册");
        } else {
            titleTextView.setText("找回密码");
            // A reset has no invitation code or agreement step, so both views are hidden. submit
            // skips the agreement check in this mode to match.
            inviteViewGroup.setVisibility(View.GONE);
            userAgrementCheckBox.setVisibility(View.GONE);
            confirmTextView.setText("确认修改");
        }
    }

    @Override
    protected void confirm() {
        submit();
    }

    private void submit() {
        // All inputs are trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String mobile = mobileEditText.getText().toString().trim();
        String code = verifyEditText.getText().toString().trim();
        String passwd = passwordEditText.getText().toString().trim();
        // The checks stop at the first failure, so each tap shows one toast. For example, a filled
        // mobile with an empty code reports only the missing code, even if the password is also
        // empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else if (TextUtils.isEmpty(passwd)) {
            ToastUtils.showShort("请输入密码");
        } else if (!passwd.equals(againPasswordEditText.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else if (intentType == REGISTER && !userAgrementCheckBox.isChecked()) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策");
        } else {
            // The same three keys are sent for both requests. Only registration adds a fourth.
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("verifyCode", code);
            params.put("passwd", passwd);
            if (intentType == REGISTER) {
                // The invitation code is optional. A blank box sends an empty string under the key
                // rather than leaving the key out.
                params.put("invitationCode", inviteEditText.getText().toString().trim());
                register(params);
            } else {
                resetPassword(params);
            }
        }
    }

    private void register(Map<String, String> params) {
        // Success needs both the success flag and a non-null user. Anything else shows the
        // server's message and leaves the form as it is, so the user can try again.
        dataService().registerByMobile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> entity) {
                        if (entity.isSuccess() && entity.getData() != null) {
                            ToastUtils.showShort("注册成功");
                            // The returned user is handed to loggedIn, which this class inherits.
                            loggedIn(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Shows the error text carried by the failure.
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                    }
                });
    }

    private void resetPassword(Map<String, String> params) {
        // Only the success flag is checked, because the reset response carries no data that is
        // used here.
        dataService().resetPwdPo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("密码已重置，请重新登录");
                            // Closing the page returns to the screen that opened it.
                            finish();
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                    }
                });
    }
}
