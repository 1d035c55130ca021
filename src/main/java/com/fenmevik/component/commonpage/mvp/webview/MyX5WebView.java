/*
 * Wraps the Tencent X5 WebView so that every instance, whichever constructor builds it, keeps link
 * navigation inside itself through its own client. removeCookie() clears stored cookies and pushes
 * the change to storage.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView（没有 X5 内核时 SDK 自动退回系统 WebView），页面里的链接在本 View 内打开
 */
public class MyX5WebView extends WebView {

    /**
     * Created during field initialization, which runs before the constructor bodies call
     * setWebViewClient, so the client is never null there.
     */
    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link into this same view and returning true keeps navigation inside this
            // WebView.
            view.loadUrl(url);
            return true;
        }
    };

    public MyX5WebView(Context context) {
        // Chains to the two-argument constructor, so the client is set once.
        this(context, null);
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
    }

    public MyX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWebViewClient(client);
    }

    /**
     * 清除 cookie（未登录时不带上次登录的 cookie）
     */
    public void removeCookie() {
        // CookieSyncManager must be created before its getInstance() is used in the pre-Lollipop
        // branch below.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        // Before Lollipop (API 21), changes reach storage through CookieSyncManager.sync(); from
        // API 21 on, CookieManager.flush() does it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }
    }
}
