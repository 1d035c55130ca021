/*
 * Sign-up screen behind the ARouter path "/activity/activity_sign_up". Dagger wires in the
 * presenter, and initData injects the activity id and watches both text fields. Each edit
 * re-evaluates whether the sign-up button is enabled. A click validates the phone and name, then
 * passes an event_id/mobile/user_name map to the presenter. activityId stays null until initData
 * runs the ARouter injection.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.R2;
import com.fenmevik.component.moduleactivity.mvp.signup.di.DaggerSignUpActivityComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/activity_sign_up",name = "报名页面")
public class SignUpActivity extends BaseActivity<SignUpActivityPresenter> implements SignUpActivityContract.View, TextWatcher {


    @BindView(R2.id.phone)
    AppCompatEditText mPhone;
    @BindView(R2.id.real_name)
    AppCompatEditText mRealName;
    @BindView(R2.id.tv_sign_up)
    TextView mSignUp;

    @Autowired(name = "ActivityID")
    String activityId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignUpActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_sign_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both fields share this activity as their TextWatcher, so an edit in either one re-checks
        // the button state.
        ARouter.getInstance().inject(this);
        mPhone.addTextChangedListener(this);
        mRealName.addTextChangedListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick(R2.id.tv_sign_up)
    public void onClick(View view){
        // Validation stops at the first failure and shows a toast. It checks for an empty phone,
        // then a trimmed phone length other than 11 (for example, 10 characters is rejected), then
        // an empty name.
        if(view.getId() == R.id.tv_sign_up){
            String phone = mPhone.getText().toString().trim();
            String realName = mRealName.getText().toString().trim();
            if(StringUtils.isEmpty(phone))
            {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if(phone.length()!=11){
                ToastUtils.showShort("手机号长度为11位");
                return;
            }
            if(StringUtils.isEmpty(realName))
            {
                ToastUtils.showShort("用户名不能为空");
                return;
            }
            // The map reaches the model's signup call unchanged through the presenter. event_id is
            // null if the launching intent had no ActivityID extra.
            Map<String,String> map = new HashMap<>();
            map.put("event_id",activityId);
            map.put("mobile",phone);
            map.put("user_name",realName);
            mPresenter.signUp(map);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read fresh and trimmed, so input made only of spaces counts as empty.
        // The button gets the primary color and becomes clickable only when both fields are
        // non-empty. This gate does not check for 11 digits; onClick does that.
        if(mRealName.getText().toString().trim().length()>0&&mPhone.getText().toString().trim().length()>0){
            mSignUp.setBackgroundColor(getResources().getColor(R.color.public_colorPrimary));
            mSignUp.setClickable(true);
        }else {
            mSignUp.setBackgroundColor(getResources().getColor(R.color.public_color_E6E6E6));
            mSignUp.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void loadSignUp() {

    }
}
