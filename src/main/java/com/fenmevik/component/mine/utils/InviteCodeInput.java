/*
 * Asks for an inviter's code in a text-input dialog and passes the trimmed code to the caller in a
 * one-entry map. The dialog is skipped when the current user's record already marks a code as
 * used. The dialog only collects the input. Sending it and reporting the outcome are left to the
 * OnCode callback.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写邀请人的邀请码（每个用户只能填一次）：输入框弹窗，确定后把 {invitationCode} 交给调用方提交。
 */
public class InviteCodeInput {

    /**
     * Receives the map built from the dialog input. It is called only with a non-empty code.
     */
    public interface OnCode {
        void submit(Map<String, String> params);
    }

    public static void show(Context context, OnCode onCode) {
        // Any non-zero value counts as already used, and the dialog is not shown.
        if (UserInfoContainer.getUser().getUsedInvitationCode() != 0) {
            ToastUtils.showShort("已填写邀请人");
            return;
        }
        // The confirm action reads the input field through this builder, which its lambda
        // captures.
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("填写邀请码")
                .setPlaceholder("在此输入邀请人的邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    String code = builder.getEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("邀请码不能为空");
                        // Returns without dismissing, so the dialog stays open and the user can
                        // correct the entry.
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("invitationCode", code);
                    onCode.submit(params);
                    // Dismissed right after the callback returns, whether or not the caller's
                    // request later succeeds.
                    dialog.dismiss();
                })
                .create(R.style.Theme_AppCompat_Light_Dialog).show();
    }
}
