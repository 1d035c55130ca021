/*
 * A password-change screen for the logged-in account. A text watcher on the three fields turns the
 * submit button on or off. A click validates the input and posts the mobile number, old password
 * and new password through the Retrofit DataService. On a successful reply it clears the stored
 * session and token, drops the in-memory user, opens the login screen and closes itself. The
 * request is bound to this activity's lifecycle, so a reply that arrives after destruction is not
 * delivered.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_code_activity")
public class UpdateCodeByCodeActivity extends BaseActivity implements TextWatcher {


    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R2.id.et_old_pwd)
    AppCompatEditText etOldPwd;
    @BindView(R2.id.et_new_pwd)
    AppCompatEditText etNewPwd;
    @BindView(R2.id.et_new_pwd_twice)
    AppCompatEditText etNewPwdTwice;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;

    /**
     * Obtained in setupActivityComponent and nulled in onDestroy. A click made before setup would
     * find it null.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit-backed DataService from the app component's repository manager.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setTitle("");
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);

        // One watcher serves all three fields, because each change re-reads every field.
        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etNewPwdTwice.addTextChangedListener(this);

        // Shows the mobile number that is later sent as the account key of the request.
        tvAccount.setText("当前账号：" + UserInfoContainer.getPeople().getUser().getMobile());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_change_pwd) {
            // Trimmed values are used both for the emptiness check and in the request, so leading
            // and trailing spaces are never sent.
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String newPwdTwice = etNewPwdTwice.getText().toString().trim();
            // Returns silently with no message when any field is empty.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdTwice)) {
                return;
            }
            // Compares the two new entries after trimming, so "abc " and "abc" count as equal.
            if (!TextUtils.equals(newPwd, newPwdTwice)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // The server keys are mobile, oldPasswd and passwd.
            Map<String, String> map = new HashMap<>();
            map.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
            map.put("oldPasswd", oldPwd);
            map.put("passwd", newPwd);

            // The request runs on the io scheduler. The result comes back on the main thread,
            // where the toasts and navigation run, unless this screen is destroyed first.
            service.resetPwdPoLogin(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(provideLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            // A reply can arrive without a transport error and still report
                            // failure. In that case only its message is shown.
                            if (baseEntity.isSuccess()) {
                                // Password changed: drop the session and send the user to log in again
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                // Clears the cached user after the stored session and token, so
                                // nothing logged-in remains before the login screen opens.
                                UserInfoContainer.setPeople(null);
                                ARouter.getInstance()
                                        .build("/mine/login_activity")
                                        .navigation();
                                ToastUtils.showShort("修改成功，请重新登录");
                                // Closes this screen so that back from the login screen does not
                                // return here.
                                onBackPressed();
                            } else {
                                ToastUtils.showShort(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // Network or parsing failures show the throwable's message as a toast.
                            ToastUtils.showShort(e.getMessage());
                        }
                    });

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads all three fields on every change, not just s. Example: old "abc", new "x", repeat "  "
     * trims to empty, so the button stays grey and unclickable.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdTwice = etNewPwdTwice.getText().toString().trim();
        if (oldPwd.length() > 0 && newPwd.length() > 0 && newPwdTwice.length() > 0) {
            tvChangePwd.setBackgroundColor(getResources().getColor(R.color.mine_global_color));
            tvChangePwd.setClickable(true);
        } else {
            tvChangePwd.setBackgroundColor(getResources().getColor(R.color.mine_bg_color));
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the service after super.onDestroy. The lifecycle binding has already stopped
        // delivery of any pending reply by then.
        if (service != null) {
            service = null;
        }
    }
}
