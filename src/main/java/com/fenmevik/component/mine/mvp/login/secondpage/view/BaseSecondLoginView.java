/*
 * Inflates the shared login form into itself and handles the agreement, privacy and confirm
 * clicks. Subclasses hide the row they do not use, add their own fields and clicks, and implement
 * onConfirm, which receives the trimmed mobile number. The agreement and privacy links open the
 * common web view page through ARouter, passing the page address with the app version appended and
 * a title.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;

/**
 * 登录页里两种登录表单的共同部分：手机号、确认按钮、用户协议和隐私政策链接
 * （布局 mine_view_second_login，子类隐藏不用的那一行）。
 */
abstract class BaseSecondLoginView extends LinearLayout implements View.OnClickListener {
    protected EditText mobileEditText;

    BaseSecondLoginView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // attachToRoot is true, so this LinearLayout becomes the parent and the form's rows stack
        // vertically as set just above.
        LayoutInflater.from(context).inflate(R.layout.mine_view_second_login, this, true);
        mobileEditText = findViewById(R.id.mine_second_view_mobileId);
        // The view is its own listener; a subclass that overrides onClick passes the ids it does
        // not handle on to this method.
        findViewById(R.id.mine_second_view_confirmId).setOnClickListener(this);
        findViewById(R.id.mine_second_view_agreementId).setOnClickListener(this);
        findViewById(R.id.mine_second_view_privacyId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_second_view_agreementId) {
            openWebPage("http://portal.example/agreement/", "用户协议");
        } else if (v.getId() == R.id.mine_second_view_privacyId) {
            openWebPage("http://portal.example/privacy/", "隐私政策");
        } else if (v.getId() == R.id.mine_second_view_confirmId) {
            onConfirm(mobileEditText.getText().toString().trim());
        }
    }

    abstract void onConfirm(String mobile);

    private void openWebPage(String url, String title) {
        // The app version and code are appended directly to the base address, and the id extra is
        // always empty here.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", "").withString("url", url + AppUtil.getAppVersionAndCode())
                .withString("type", CommonWebViewActivity.privacy)
                .withString("title", title).navigation();
    }
}
