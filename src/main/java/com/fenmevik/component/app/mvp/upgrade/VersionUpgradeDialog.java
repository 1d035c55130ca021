/*
 * Shows a centered, untitled upgrade prompt and passes the download URL to a registered
 * OnDownloadApkLintenner when the user taps upgrade. The tip text and URL come from setInfo before
 * the dialog is created. On a tap, the button first checks that both read and write external
 * storage permissions are granted. If they are, it calls the listener and dismisses the dialog;
 * otherwise it asks the hosting activity for both permissions and leaves the dialog open so the
 * user can tap again.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.R;
import com.fenmevik.component.app.mvp.main.MainActivity;

public class VersionUpgradeDialog extends AppCompatDialogFragment {
    private AppCompatTextView mTip,mUpgrade;
    private String mTipText,mUrl;
    private OnDownloadApkLintenner mListenner;
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        mTip = dialog.findViewById(R.id.tv_content);
        mUpgrade = dialog.findViewById(R.id.tv_version_upgrade);

        // A null or empty tip is shown as blank text instead of being passed through.
        mTip.setText(TextUtils.isEmpty(mTipText)?"":mTipText);
        mUpgrade.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The listener is optional; without one, a granted tap only closes the dialog.
                if (mListenner!=null) mListenner.downloadApk(mUrl);
                dismiss();
            } else {
                // The cast requires the dialog to sit on a MainActivity, and the permission result
                // goes to that activity rather than this fragment, so nothing in this class reacts
                // when access is granted.
                ActivityCompat.requestPermissions((MainActivity) getContext(),
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        });

        return dialog;
    }

    /**
     * The tip is read only in onCreateDialog, so this must run before the dialog is shown; a later
     * call still changes the URL but not the displayed text.
     */
    public void setInfo(String tip, String url) {
        mTipText = tip;
        mUrl = url;
    }

    public void setOnDownloadApkLintenner(OnDownloadApkLintenner listenner) {
        mListenner = listenner;
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }
}
