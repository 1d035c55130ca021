/*
 * Binds a phone number to a third-party account on first login, reusing the shared second-page
 * form with the password, repeated-password and invite rows and the agreement checkbox hidden. The
 * base class's confirm hook calls bind, which checks the phone number and code, adds the three sns
 * extras from the launching intent and sends everything through DataService's bind request on the
 * io scheduler. The result comes back on the main thread: a success carrying data goes to the base
 * class's loggedIn, and anything else shows the server's message as a toast.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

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
 * 第三方账号第一次登录时绑定手机号（String extra sns_type、sns_id、sns_token）：
 * 手机号和验证码 -> PUT bindPhone，成功即登录，并关闭登录页。
 */
public class BindOauthSecondActivity extends BaseSecondLoginActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_common;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the phone and code rows stay visible; the other rows belong to the same shared
        // layout and are hidden here.
        titleTextView.setText("绑定手机号");
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);
        confirmTextView.setText("绑定并登录");
    }

    @Override
    protected void confirm() {
        bind();
    }

    private void bind() {
        String mobile = mobileEditText.getText().toString().trim();
        String code = verifyEditText.getText().toString().trim();
        // Both inputs are trimmed first, so a field holding only spaces counts as empty and stops
        // with a toast before any request is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("verifyCode", code);
        // getStringExtra returns null for a missing extra, and that null goes into the map as it
        // is.
        params.put("snsType", getIntent().getStringExtra("sns_type"));
        params.put("snsId", getIntent().getStringExtra("sns_id"));
        params.put("snsToken", getIntent().getStringExtra("sns_token"));
        dataService().bind(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> entity) {
                        // A response flagged as successful but without data is handled like a
                        // failure and shows its message.
                        if (entity.isSuccess() && entity.getData() != null) {
                            loggedIn(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The error is read as the project's ResultException to get the message
                        // text for the toast.
                        ToastUtils.showShort(((ResultException) e).getErrMsg());
                    }
                });
    }
}
