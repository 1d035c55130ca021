/*
 * Base for Retrofit download callbacks. A successful body is written to destDir/fileName on a new
 * thread, and progress, the saved file or the error reach the subclass through its three abstract
 * methods.
 */
package com.fenmevik.component.app.mvp.upgrade.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把下载的内容写到 destDir/fileName（在子线程写），进度和结果回到主线程
 */
public abstract class FileCallback implements Callback<ResponseBody> {
    private final File destDir;
    private final String fileName;
    /**
     * Bound to the main looper, so every callback posted from the download thread runs on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(File destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    /**
     * @param progress 0..1
     */
    protected abstract void inProgress(float progress, long total);

    protected abstract void onResponse(File file);

    protected abstract void onError(Call call, Throwable t);

    @Override
    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
        // A failed status or a missing body is reported at once, on the thread that delivered the
        // callback, and no thread is started.
        if (!response.isSuccessful() || response.body() == null) {
            onError(call, new IOException("下载失败：" + response.code()));
            return;
        }
        new Thread(() -> {
            try {
                File file = saveFile(response.body());
                mainHandler.post(() -> onResponse(file));
            } catch (IOException e) {
                mainHandler.post(() -> onError(call, e));
            }
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        onError(call, t);
    }

    private File saveFile(ResponseBody body) throws IOException {
        // Creates missing parent directories and reuses a directory that already exists.
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("无法创建 " + destDir);
        }
        File file = new File(destDir, fileName);
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                sum += len;
                // The total > 0 check covers contentLength() returning -1 when the length is
                // unknown; progress then stays 0. For example, 4096 of 8192 bytes gives 0.5. Each
                // chunk posts one message, so a 1 MiB body read 8 KiB at a time posts at least
                // 128.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                mainHandler.post(() -> inProgress(progress, total));
            }
        }
        return file;
    }
}
