/*
 * Downloads an APK through the app's Retrofit DataService, shows a horizontal progress dialog
 * while FileCallback saves it, then opens the saved file with the system package installer. The
 * context and URL are held weakly, and the service is resolved once in the constructor from the
 * app component, so the context must still be reachable when downloadApk runs. On Android N and
 * later the file goes to the app's private files directory and is handed over as a FileProvider
 * content URI; earlier versions save to the public Pictures directory and use a plain file URI.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.app.R;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.upgrade.down.DownloadManager;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import retrofit2.Call;

public class DownloadApkKit {
    private WeakReference<Context> mContext;
    private WeakReference<String> mUrl;
    private DataService service;
    public DownloadApkKit(String url,Context context) {
        mContext = new WeakReference<>(context);
        mUrl = new WeakReference<>(url);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }
    public void downloadApk() {
        // A null or empty URL returns silently, with no toast and no dialog.
        if (TextUtils.isEmpty(mUrl.get())) return;
        // Without mounted external storage the download is refused on every version, even on N and
        // later where the target directory is internal.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(mContext.get().getString(R.string.sd_card_not_found));
            return;
        }
        File dir;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            dir = mContext.get().getFilesDir();
        }else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        ProgressDialog progressDialog = new ProgressDialog(mContext.get());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(mContext.get().getString(R.string.is_downLoading));
        // The dialog cannot be dismissed by the user, so only onResponse or onError closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        Log.e("lzq",dir.getPath());
        // Every download is written under the same file name in the chosen directory.
        service.downloadApk(mUrl.get()).enqueue(new FileCallback(dir,"yuhang.apk") {
            @Override
            protected void inProgress(float progress, long total) {
                // Multiplies the fraction by 100 to fit the dialog's default maximum of 100, so
                // 0.42 shows as 42.
                progressDialog.setProgress((int)(progress*100));
            }

            @Override
            protected void onResponse(File response) {
                progressDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Log.e("lzq",response.getPath());
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    Log.e("lzq","com.fenmevik.newscomponent.yuhang");
                    // The read grant lets the installer open the content URI from the FileProvider
                    // named by DownloadManager.AUTHORITY.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(mContext.get(),DownloadManager.AUTHORITY,response);
                    intent.setDataAndType(uri,"application/vnd.android.package-archive");
                }else {
                    // Older versions can take a raw file URI; this branch adds
                    // FLAG_ACTIVITY_NEW_TASK, which the N branch does not set.
                    intent.setDataAndType(Uri.fromFile(response),"application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                mContext.get().startActivity(intent);
            }
            @Override
            protected void onError(Call call, Throwable t) {
                if (progressDialog!=null) progressDialog.dismiss();
                // A failure shows a short toast and leaves no file handling behind.
                ToastUtils.showShort("下载失败");
            }
        });
    }

}
