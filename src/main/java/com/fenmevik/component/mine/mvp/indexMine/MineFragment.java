/*
 * Builds the "mine" tab: a header with the user's avatar and name, and a column of entries that
 * each open another page by ARouter path. showUser reads the login state from UserInfoContainer
 * and fills the header; it runs at setup and again when either refresh signal arrives. The local
 * broadcast receiver is registered in initData and unregistered in onDestroy, so these two calls
 * pair up over the fragment's life. The invite-code entry collects a code in a dialog and posts it
 * to DataService's checkInvitation, and a success marks the cached user as having used a code.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.utils.InviteCodeInput;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import org.simple.eventbus.Subscriber;

/**
 * "我的"页：头像和昵称（未登录时提示登录），以及各个入口。
 * 登录状态变化时（"event_refresh_login_status" 事件或 USER_REFRESH_BROADCAST 广播）刷新头部。
 */
@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseFragment {
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R2.id.root)
    ScrollView mRoot;
    @BindView(R2.id.tv_tel)
    AppCompatTextView reportTel;
    @BindView(R2.id.tv_mail)
    AppCompatTextView reportMail;
    @BindView(R2.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R2.id.ll_mine_integral)
    RelativeLayout ll_mine_integral;
    @BindView(R2.id.ll_mine_invite)
    LinearLayout ll_mine_invite;
    @BindView(R2.id.ll_mine_invite_code)
    LinearLayout ll_mine_invite_code;
    @BindView(R2.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R2.id.rl_report_tel)
    RelativeLayout rlTel;
    @BindView(R2.id.rl_report_mail)
    RelativeLayout rlMail;

    /**
     * Held in a field so the same instance that was registered can be unregistered in onDestroy.
     */
    private final BroadcastReceiver userRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showUser();
        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered with LocalBroadcastManager, so only broadcasts sent through that manager
        // inside this app reach it.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(userRefreshReceiver,
                new IntentFilter(UserInfoContainer.UserRefreshBroadcast));
        showUser();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void refreshLoginStatus(Object event) {
        showUser();
    }

    private void showUser() {
        // A refresh signal can arrive when the views are not bound, and then there is nothing to
        // update.
        if (tvNickname == null) {
            return;
        }
        // The cached user is used only while the login flag is set; a cached user with the flag
        // off still gets the logged-out header.
        PersonalInfo.UserBean user = UserInfoContainer.isIsLogin() ? UserInfoContainer.getUser() : null;
        if (user == null) {
            tvNickname.setText("点击登录");
            ivHead.setImageResource(R.drawable.mine_head_default);
        } else {
            // Falls back to the mobile number when the nickname is null or empty.
            tvNickname.setText(TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname());
            EasyGlide.loadCircleImage(getContext(), user.getAvatar(), ivHead, R.drawable.mine_head_default);
        }
    }

    @OnClick({R2.id.login, R2.id.ll_comment, R2.id.ll_mine_integral, R2.id.ll_mine_invite, R2.id.ll_mine_invite_code,
            R2.id.ll_activity, R2.id.rl_report_tel, R2.id.ll_tip_off, R2.id.ll_collect, R2.id.rl_system_setting,
            R2.id.rl_feedback, R2.id.rl_about_us, R2.id.san_a_sanId})
    public void onViewClicked(View view) {
        // The annotation takes the constant R2 ids, while these comparisons use R ids, which hold
        // the values the views carry at run time.
        int id = view.getId();
        // The header's login entry opens the personal info page when logged in and the login page
        // otherwise.
        if (id == R.id.login) {
            navigation(UserInfoContainer.isIsLogin() ? "/mine/personal_info_activity" : "/mine/login_activity");
        } else if (id == R.id.ll_comment) {
            navigation("/mine/my_comments_activity");
        } else if (id == R.id.ll_mine_integral) {
            navigation("/mine/MyPointActivity");
        } else if (id == R.id.ll_mine_invite) {
            navigation("/mine/invite_code_activity");
        } else if (id == R.id.ll_mine_invite_code) {
            inputInviteCode();
        } else if (id == R.id.ll_activity) {
            navigation("/mine/my_activity_activity");
        } else if (id == R.id.rl_report_tel) {
            // ACTION_DIAL only opens the dialer with the shown number filled in and does not place
            // the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + reportTel.getText())));
        } else if (id == R.id.ll_tip_off) {
            navigation("/report/report_submit_activity");
        } else if (id == R.id.ll_collect) {
            navigation("/mine/my_favorite_activity");
        } else if (id == R.id.rl_system_setting) {
            navigation("/mine/system_setting_activity");
        } else if (id == R.id.rl_feedback) {
            navigation("/mine/feedback_activity");
        } else if (id == R.id.rl_about_us) {
            navigation("/mine/about_us_activity");
        }
        // san_a_sanId（扫一扫）：扫码页不在本版本中，点击不做任何事
    }

    private void navigation(String path) {
        // Navigates by path alone, so the target page only needs to register that route; nothing
        // here refers to its class.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 填写邀请人的邀请码（每个用户只能填一次）。
     */
    private void inputInviteCode() {
        // Entering an invite code needs a logged-in user; without one, the login page opens
        // instead of the dialog.
        if (!UserInfoContainer.isIsLogin()) {
            navigation("/mine/login_activity");
            return;
        }
        // The dialog passes what the user entered to checkInvitation as a parameter map.
        InviteCodeInput.show(getContext(), this::checkInvitation);
    }

    private void checkInvitation(Map<String, String> params) {
        // Gets the Retrofit service from the app component on each call, runs the request on the
        // io scheduler and delivers the result on the main thread.
        ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(DataService.class).checkInvitation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            // Only the cached user is updated, so the local record shows the code
                            // as used without reloading the profile.
                            UserInfoContainer.getUser().setUsedInvitationCode(1);
                            ToastUtils.showShort("填写成功");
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

    @Override
    public void onDestroy() {
        // getContext is null once the fragment is detached, and in that case the receiver is not
        // unregistered here.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(userRefreshReceiver);
        }
        super.onDestroy();
    }
}
