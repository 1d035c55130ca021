/*
 * Downloads a package file with DataService and opens the installer on it. start streams the body
 * into one fixed file on an IO thread, sends each chunk's running byte count to the optional
 * listener on the main thread, and calls install on completion. A later start overwrites the same
 * file.
 */
package com.fenmevik.component.app.mvp.upgrade.down;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 下载安装包（带 Range 头从第 0 字节起），进度回调到主线程，完成后打开安装界面
 */
public class DownloadManager {
    /**
     * Must match a FileProvider declared for the app whose paths cover the files directory;
     * otherwise getUriForFile throws on Android N and later.
     */
    public static final String AUTHORITY = "com.fenmevik.newscomponent.yuhang.fileprovider";
    private static final String FILE_NAME = "yuhang.apk";

    private final Context mContext;
    private final DataService service;
    private ProgressListener mListener;

    public DownloadManager(Context context) {
        mContext = context;
        service = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(DataService.class);
    }

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    public void start(String url) {
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? mContext.getFilesDir()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, FILE_NAME);
        // "bytes=0-" asks for the whole body, starting from the first byte.
        service.downloadApk("bytes=0-", url)
                .subscribeOn(Schedulers.io())
                .flatMap(body -> Observable.<long[]>create(emitter -> {
                    long current = 0;
                    // contentLength() is -1 when the length is unknown, and that -1 is passed on
                    // as the total. Each read returns at most 8192 bytes, so a 20000-byte body
                    // gives at least three updates, the last being (20000, 20000).
                    long total = body.contentLength();
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            current += len;
                            emitter.onNext(new long[]{current, total});
                        }
                    }
                    // An IOException from reading or writing is thrown out of the create lambda,
                    // and RxJava turns it into onError, so the error branch runs instead of
                    // completion.
                    emitter.onComplete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    if (mListener != null) mListener.progressChanged(progress[0], progress[1], false);
                }, throwable -> {
                    if (mListener != null) mListener.progressChanged(0, 0, true);
                    ToastUtils.showShort("下载失败");
                }, () -> {
                    // Reports the written file's size as both current and total, so the final
                    // update is complete even when the total was -1.
                    if (mListener != null) mListener.progressChanged(file.length(), file.length(), true);
                    install(file);
                });
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public interface ProgressListener {
        void progressChanged(long current, long total, boolean done);
    }
}
