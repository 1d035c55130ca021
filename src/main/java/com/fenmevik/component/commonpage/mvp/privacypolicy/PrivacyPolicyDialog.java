/*
 * Shows the privacy policy passed in as the "privacy" argument and records the user's answer.
 * Because of setCancelable(false), the back key and outside touches do not close the dialog, so it
 * closes only through its two buttons. Agreeing stores the shown version through UserConfigUtil.
 * Refusing closes the dialog and finishes the host activity.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

/**
 * 隐私政策弹窗：同意后记住这一版，下次启动不再询问；不同意则退出
 */
public class PrivacyPolicyDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_privacy_policy, container, false);
        // Missing arguments and a missing entry both leave privacy null. The title and content
        // views then keep their layout text, and agreeing stores nothing.
        PrivacyEntity privacy = getArguments() == null ? null : getArguments().getParcelable("privacy");
        if (privacy != null) {
            ((TextView) view.findViewById(R.id.tv_privacy_title)).setText(privacy.getTitle());
            ((TextView) view.findViewById(R.id.tv_privacy_content)).setText(privacy.getContent());
        }
        view.findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            if (privacy != null) {
                // Only the version is stored; status is not checked here.
                UserConfigUtil.setPrivacyVersion(privacy.getVersion());
            }
            dismiss();
        });
        view.findViewById(R.id.tv_privacy_refuse).setOnClickListener(v -> {
            // The dialog is dismissed before the activity is finished. When the fragment is
            // detached, getActivity() is null and only the dialog closes.
            dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return view;
    }
}
