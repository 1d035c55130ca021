/*
 * Shows a verification-code login form on top of BaseSecondLoginView, hiding the password and
 * forgot-password views that the base layout carries. Tapping the get-code view checks the mobile
 * field, disables the view, starts a 60-second countdown that rewrites its text each second, and
 * hands the mobile to the listener. The countdown's finish or clearData puts the view back the way
 * it started. onConfirm overrides the base class hook that receives the mobile, and it checks both
 * fields before passing them on. A listener must be set before either click, because neither path
 * checks it for null.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录：手机号、验证码和获取验证码按钮（60 秒倒计时）。
 */
public class SecondVerifyLoginView extends BaseSecondLoginView {

    public interface OnSecondVerifyLoginClicked {
        /**
         * 获取验证码，参数 mobile。
         */
        void onClickVerify(Map<String, Object> para);

        /**
         * 登录，参数 mobile 和 verifyCode。
         */
        void onClickConfirm(Map<String, String> para);
    }

    private final EditText codeEditText;
    private final TextView getCodeTextView;
    private final CountDownTimer countDownTimer;
    private OnSecondVerifyLoginClicked listener;

    public SecondVerifyLoginView(Context context) {
        super(context);
        findViewById(R.id.mine_second_view_passwordId).setVisibility(GONE);
        findViewById(R.id.mine_second_view_forgetId).setVisibility(GONE);
        codeEditText = findViewById(R.id.mine_second_view_codeId);
        getCodeTextView = findViewById(R.id.mine_second_view_get_codeId);
        getCodeTextView.setOnClickListener(this);
        // The countdown runs 60 000 ms with a tick every 1000 ms. For example, at 42 500 ms left
        // onTick shows 42, because integer division drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTextView.setText(millisUntilFinished / 1000 + "秒后重试");
            }

            @Override
            public void onFinish() {
                resetGetCode();
            }
        };
    }

    public void setOnSecondVerifyLoginClicked(OnSecondVerifyLoginClicked listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the get-code view is handled here; every other id goes to the base class's onClick.
        if (v.getId() != R.id.mine_second_view_get_codeId) {
            super.onClick(v);
            return;
        }
        String mobile = mobileEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Disabling the view before starting the timer keeps repeated taps from restarting the
        // countdown and sending another request. resetGetCode enables it again.
        getCodeTextView.setClickable(false);
        getCodeTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        countDownTimer.start();
        Map<String, Object> para = new HashMap<>();
        para.put("mobile", mobile);
        listener.onClickVerify(para);
    }

    @Override
    void onConfirm(String mobile) {
        String code = codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
        } else {
            Map<String, String> para = new HashMap<>();
            para.put("mobile", mobile);
            para.put("verifyCode", code);
            listener.onClickConfirm(para);
        }
    }

    /**
     * 停止倒计时并清空输入（登录页关闭时）。
     */
    public void clearData() {
        // Cancelling first stops a pending onTick from overwriting the reset text.
        countDownTimer.cancel();
        resetGetCode();
        mobileEditText.setText("");
        codeEditText.setText("");
    }

    private void resetGetCode() {
        getCodeTextView.setText("获取验证码");
        getCodeTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
        getCodeTextView.setClickable(true);
    }
}
