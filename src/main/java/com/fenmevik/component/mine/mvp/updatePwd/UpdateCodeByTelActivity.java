/*
 * Lets a logged-in user reset the password with an SMS verification code sent to the mobile number
 * of the cached user. On start it requests a code. Each request greys out and disables the resend
 * button for 60 seconds through a countdown timer, whose finish restores the button. Both input
 * fields feed one text watcher, which enables the submit button only while both fields are
 * non-empty. Submitting posts the mobile, code and password. On success it clears the stored token
 * and cached user, opens login and closes this screen. The Retrofit service is obtained in
 * setupActivityComponent and dropped in onDestroy, which also cancels the timer.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.mine.utils.BaseParams;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_tel_activity")
public class UpdateCodeByTelActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.edit_code)
    AppCompatEditText editCode;
    @BindView(R2.id.GetVerifyCode)
    AppCompatTextView GetVerifyCode;
    @BindView(R2.id.edit_pwd)
    AppCompatEditText editPwd;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    /**
     * Seconds shown on the resend button; each timer tick lowers it by one and onFinish puts it
     * back to 60, so a new countdown starts from 60 again.
     */
    private int count = 60;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DataService Retrofit proxy from the app-wide component; while this field is
        // null, getVerifyCode returns before sending any request.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_tel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);
        // Both fields share this watcher, so an edit in either one re-checks whether the submit
        // button may be enabled.
        editCode.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        tvAccount.setText("验证码已发送到手机号 " + UserInfoContainer.getUser().getMobile());
        // A code is requested as soon as the screen opens, which also starts the 60-second resend
        // lockout.
        getVerifyCode();
    }

    /**
     * One handler serves both buttons and branches on the clicked view's id; the view binding
     * delivers these clicks through debouncing listeners.
     */
    @OnClick({R2.id.GetVerifyCode, R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.GetVerifyCode) {
            getVerifyCode();

        } else if (id == R.id.tv_change_pwd) {
            String mobile = UserInfoContainer.getPeople().getUser().getMobile();
            // Code and password are trimmed, so surrounding spaces are not sent; the request body
            // uses the keys mobile, verifyCode and passwd.
            String code = editCode.getText().toString().trim();
            String pwd = editPwd.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("verifyCode", code);
            params.put("passwd", pwd);
            // The request runs on the IO scheduler and its callbacks run on the main thread, so
            // they can show toasts and navigate.
            service.resetPwdPo(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {

                            // Clears the token and cached user so the old login is not reused,
                            // then opens login and closes this screen. A response that is not a
                            // success shows the server's message.
                            if (baseEntity.isSuccess()) {
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);
                                ARouter.getInstance().build("/mine/login_activity").navigation();

                                ToastUtils.showShort("修改成功，请重新登录");
                                onBackPressed();
                            } else {
                                ToastUtils.showShort(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // Shows the error message carried by the ResultException passed to
                            // onFail.
                            ToastUtils.showShort(((ResultException) e).getErrMsg());
                        }
                    });

        }
    }

    DataService service;

    /**
     * Locks the button and starts the countdown before the request is built. The lockout therefore
     * runs even when service is null or the request fails; the result itself only shows a toast.
     */
    private void getVerifyCode() {
        String mobile = UserInfoContainer.getUser().getMobile();
        mTimer.start();
        //按钮变成灰色
        GetVerifyCode.setClickable(false);
        GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
        BaseParams.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        if (service == null) {
            return;
        }
        service.getVerifyCodeByMobile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        if (response.isSuccess()) {
                            ToastUtils.showShort("发送成功");
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("发送失败");
                    }
                });

    }

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. The first tick drops count from 60 to 59 and
     * shows "59秒后重试". Each later tick lowers it by one more, until onFinish restores the label,
     * the colored background and clickability.
     */
    private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            count--;
            GetVerifyCode.setText(count + "秒后重试");
        }

        @Override
        public void onFinish() {
            count = 60;
            GetVerifyCode.setText("获取验证码");
            GetVerifyCode.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            GetVerifyCode.setClickable(true);
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String code = editCode.getText().toString();
        String pwd = editPwd.getText().toString();
        // The submit button turns colored and clickable only while both fields hold text; clearing
        // either one greys it out again.
        if (code.length() > 0 && pwd.length() > 0) {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        } else {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep updating the button after the
        // screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (service != null) {
            service = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
