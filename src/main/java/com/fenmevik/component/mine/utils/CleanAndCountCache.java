/*
 * Sums and deletes the files under the app's internal and external cache directories by walking
 * each tree recursively. Only the contents are deleted. The two cache directories themselves stay.
 */
package com.fenmevik.component.mine.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小（内部和外部的 cache 目录）与清除缓存
 */
public class CleanAndCountCache {

    /**
     * @return 如 "0K"（没有缓存）、"12.5K"、"3.2M"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable. sizeOf counts
        // null as 0 bytes.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return format(size);
    }

    public static void clearAllCache(Context context) {
        // Each directory is emptied on its own, so a missing external cache does not stop the
        // internal one from being cleared.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory can't be read. Its contents then count as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null dir, or a path that isn't a readable directory, yields null here, which also ends
        // the recursion at plain files.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first, because File.delete does not remove a directory that
            // still has entries.
            deleteContents(child);
            // The return value of delete is not checked, so an entry that can't be removed stays
            // and is counted again next time.
            child.delete();
        }
    }

    private static String format(long size) {
        if (size == 0) {
            return "0K";
        }
        // Example: 12800 bytes gives 12.5 and "12.5K". 3355443 bytes gives 3276.8 KB, which is at
        // least 1024, so it becomes 3.2 and "3.2M". Locale.US keeps the decimal separator a dot.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fM", mb);
        }
        return String.format(Locale.US, "%.1fG", mb / 1024);
    }
}
