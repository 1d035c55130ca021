package com.fenmevik.component.news.app;

import android.content.Context;

/**
 * 请求参数
 */
public class HttpParams {

    /**
     * 门户资源的校验路径: the portal resource path the server keys a resource by (the menu's type),
     * without a leading "/".
     */
    public static String getVerifyPath(Context context, String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
