/*
 * Shows and edits the logged-in user's profile. initData fills nickname, avatar and invite-code
 * status from UserInfoContainer, and the clicks open dialogs or ARouter routes. Edits go through
 * the injected presenter. The PersonalInfoContract View callbacks apply each result to the cached
 * user and the screen, and they post event_refresh_login_status when the nickname or avatar
 * changes. The avatar takes two requests: the picked image is copied to the cache directory and
 * its path goes to mPresenter.avatar, then upLoadHead turns the returned address into an
 * updateByUser request. Logout goes through RefreshModel directly rather than the presenter.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.utils.InviteCodeInput;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.personalInfo.di.DaggerPersonalInfoComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import org.simple.eventbus.EventBus;

/**
 * 个人资料：头像（选图上传后设为头像）、昵称、填写邀请人的邀请码、我的邀请码、修改密码、退出登录和注销账号。
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView {
    /**
     * onActivityResult matches this request code to recognise the image-picker result.
     */
    private static final int REQUEST_PICK_HEAD = 1;

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R2.id.input_status)
    AppCompatTextView tvInputStatus;
    @BindView(R2.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @BindView(R2.id.tv_logout)
    TextView loginout;
    @BindView(R2.id.rl_nickname)
    RelativeLayout rlnickname;
    @BindView(R2.id.rl_invite_code)
    RelativeLayout rlionvite;
    @BindView(R2.id.rl_input_invite_code)
    RelativeLayout rlinputinvitecode;
    @BindView(R2.id.logout)
    LinearLayout logout;

    /**
     * Holds the new name between updateByUser and updateNickName, which writes it to the cached
     * user and the label.
     */
    private String newNickName;
    /**
     * Holds the address returned by the upload until updateAvatar shows it and stores it.
     */
    private String newAvatar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个人资料");
        // With no cached user, the views keep their layout defaults.
        PersonalInfo.UserBean user = UserInfoContainer.getUser();
        if (user != null) {
            tvNickname.setText(user.getNickname());
            EasyGlide.loadCircleImage(this, user.getAvatar(), ivHead, R.drawable.mine_head_default);
            // Any non-zero usedInvitationCode counts as filled; the inputInviteCode callback later
            // sets it to 1.
            tvInputStatus.setText(user.getUsedInvitationCode() != 0 ? "已填写" : "未填写");
        }
    }

    @OnClick({R2.id.iv_head, R2.id.rl_update_pwd, R2.id.tv_logout, R2.id.rl_nickname, R2.id.rl_invite_code,
            R2.id.rl_input_invite_code, R2.id.logout, R2.id.rl_head})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_head || id == R.id.rl_head) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_HEAD);
        } else if (id == R.id.rl_nickname) {
            editNickName();
        } else if (id == R.id.rl_update_pwd) {
            chooseUpdatePassword();
        } else if (id == R.id.rl_invite_code) {
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        } else if (id == R.id.rl_input_invite_code) {
            inputInviteCode();
        } else if (id == R.id.tv_logout) {
            loginOut();
        } else if (id == R.id.logout) {
            // 注销账号
            ARouter.getInstance().build("/mine/logout_activity").navigation();
        }
    }

    private void editNickName() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("修改昵称")
                .setPlaceholder("请输入新的昵称")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // An empty or blank name is rejected and the dialog stays open, because the
                    // return skips dismiss.
                    String name = builder.getEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("昵称不能为空");
                        return;
                    }
                    newNickName = name;
                    Map<String, String> params = new HashMap<>();
                    // The same presenter constant serves as the map key and as the first argument
                    // of updateByUser.
                    params.put(mPresenter.NickName, name);
                    mPresenter.updateByUser(mPresenter.NickName, params);
                    dialog.dismiss();
                })
                .create(R.style.Theme_AppCompat_Light_Dialog).show();
    }

    private void chooseUpdatePassword() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("修改密码")
                .setMessage("请选择修改密码的方式")
                .addAction("原密码修改", (dialog, index) -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/mine/update_code_by_code_activity").navigation();
                })
                .addAction("手机验证码修改", (dialog, index) -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/mine/update_code_by_tel_activity").navigation();
                })
                .create(R.style.Theme_AppCompat_Light_Dialog).show();
    }

    private void inputInviteCode() {
        // The dialog hands the entered code to checkInvitation by method reference. The View
        // callback inputInviteCode(BaseEntity) then marks the code as used.
        InviteCodeInput.show(this, mPresenter::checkInvitation);
    }

    private void loginOut() {
        new RefreshModel(this).loginOut(new BaseObserver<BaseEntity<Boolean>>() {
            @Override
            public void onSuccess(BaseEntity<Boolean> entity) {
                // When isSuccess is false, the reply only shows its message; the stored session is
                // kept and the page stays open.
                if (!entity.isSuccess()) {
                    ToastUtils.showShort(entity.getMsg());
                    return;
                }
                // Token, session id and cached user are cleared before the event is posted, so
                // listeners of event_refresh_login_status see the logged-out state.
                UserConfigUtil.setToken("");
                UserConfigUtil.setSessionId("");
                UserInfoContainer.setPeople(null);
                EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                ToastUtils.showShort("已退出登录");
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort(((ResultException) e).getErrMsg());
            }
        });
    }

    /**
     * 选好的图片先复制到缓存目录，再把这个文件上传。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick, or an intent without a Uri leaves everything
        // unchanged.
        if (requestCode != REQUEST_PICK_HEAD || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The millisecond timestamp gives each pick its own file name, for example
        // head_<millis>.png.
        File file = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".png");
        try {
            copy(data.getData(), file);
        } catch (IOException e) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        // Only the local path is passed here; the uploaded file's address arrives later in
        // upLoadHead.
        mPresenter.avatar(file.getPath());
    }

    private void copy(Uri uri, File file) throws IOException {
        // try-with-resources closes both streams even when read or write throws. The IOException
        // then reaches the catch in onActivityResult.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8192-byte chunks until read returns -1 at end of stream. For example, a 20
            // 000-byte image takes reads of 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public void upLoadHead(BaseEntity entity) {
        // String.valueOf turns the upload's data into the address text that is stored and sent
        // back as the new avatar.
        newAvatar = String.valueOf(entity.getData());
        Map<String, String> params = new HashMap<>();
        params.put(mPresenter.Avatar, newAvatar);
        mPresenter.updateByUser(mPresenter.Avatar, params);
    }

    @Override
    public void updateAvatar(BaseEntity entity) {
        UserInfoContainer.getUser().setAvatar(newAvatar);
        EasyGlide.loadCircleImage(this, newAvatar, ivHead, R.drawable.mine_head_default);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    @Override
    public void updateNickName(BaseEntity entity) {
        UserInfoContainer.getUser().setNickname(newNickName);
        tvNickname.setText(newNickName);
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

    @Override
    public void inputInviteCode(BaseEntity entity) {
        // initData reads 1 as filled, and so would any other non-zero value.
        UserInfoContainer.getUser().setUsedInvitationCode(1);
        tvInputStatus.setText("已填写");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
