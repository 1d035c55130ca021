/*
 * Shows the verify-code login variant of the shared second-level login layout, with links to the
 * agreement, the privacy page, password login and registration. It closes itself when the finish
 * event arrives, which is posted after a successful password or token login. Nothing here calls
 * the presenter.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class VerifyLoginActivity extends BaseSecondLoginActivity<LoginPresenter> {

    /**
     * Injects nothing; onClick only navigates.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_verify_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the password, repeat-password, invite and agreement parts of the shared layout,
        // keeping the mobile and verification-code parts.
        titleTextView.setText("验证码登陆");
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);
        confirmTextView.setText("登录");
    }

    @Subscriber(tag = "event_finish_verify_login_activity")
    public void finishActivity(Object object) {
        finish();
    }

    @OnClick({2131493264, 2131493260, 2131493265, 2131493266})
    @Override
    public void onClick(View v) {
        // Only the four ids in the annotation reach this method, and the confirm button is not
        // among them. Password login opens PasswordLoginActivity by its route without closing this
        // screen, so that screen's verify-login link can return here by finishing.
        if (v.getId() == R.id.mine_second_actiivty_common_useragrementId) {
            //用户协议
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "").withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议").navigation();
        } else if (v.getId() == R.id.mine_second_actiivty_common_person_policyId) {
            //隐私政策
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "").withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策").navigation();
        } else if (v.getId() == R.id.mine_second_activity_verify_login_to_passloginId) {
            // 密码登陆切换
            ARouter.getInstance().build("/mine/login_password_activity").navigation();
        } else if (v.getId() == R.id.mine_second_activity_verify_login_to_registerId) {
            //注册
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", RegisterAndForgetActivity.REGISTER).navigation();
        }
    }
}
