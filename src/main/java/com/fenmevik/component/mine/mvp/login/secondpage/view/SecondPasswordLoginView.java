/*
 * Password login form. It hides the code row of the shared layout, reads the password field and
 * adds a forget-password link. On confirm it checks the mobile number and then the password, and
 * passes both to the listener set through setOnSecondPasswordLoginClicked as a map keyed mobile
 * and passwd. The listener has to be set before the user can press confirm.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码登录：手机号、密码和"忘记密码"。
 */
public class SecondPasswordLoginView extends BaseSecondLoginView {

    public interface OnSecondPasswordLoginClicked {
        /**
         * 登录，参数 mobile 和 passwd。
         */
        void onClickConfirm(Map<String, String> para);
    }

    private final EditText passwordEditText;
    private OnSecondPasswordLoginClicked listener;

    public SecondPasswordLoginView(Context context) {
        super(context);
        findViewById(R.id.mine_second_view_code_groupId).setVisibility(GONE);
        passwordEditText = findViewById(R.id.mine_second_view_passwordId);
        findViewById(R.id.mine_second_view_forgetId).setOnClickListener(this);
    }

    public void setOnSecondPasswordLoginClicked(OnSecondPasswordLoginClicked listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Forget-password opens the register page with the update-password type; every other id
        // goes to the base handler for agreement, privacy and confirm.
        if (v.getId() == R.id.mine_second_view_forgetId) {
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.UPDATE_PASSWORD).navigation();
        } else {
            super.onClick(v);
        }
    }

    @Override
    void onConfirm(String mobile) {
        String passwd = passwordEditText.getText().toString().trim();
        // The mobile number is checked first, so when both fields are empty only the mobile toast
        // appears.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
        } else if (TextUtils.isEmpty(passwd)) {
            ToastUtils.showShort("请输入密码");
        } else {
            Map<String, String> para = new HashMap<>();
            para.put("mobile", mobile);
            para.put("passwd", passwd);
            listener.onClickConfirm(para);
        }
    }
}
