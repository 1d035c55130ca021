/*
 * Loads an HTML string into a MyX5WebView and configures its X5 WebSettings through a small
 * builder. getInstance wraps the view and the HTML in a Builder. loadData hands the HTML to the
 * view with the asset folder as its base URL. setDefaultWebSettings turns on JavaScript, file
 * access, wide viewport and overview mode, and takes the text zoom from the user's size setting.
 * Each builder method returns the same builder, so calls chain.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 在 Activity 的 MyX5WebView 里显示一段 HTML：NewMyX5Util.getInstance(webView, activity, html).loadData().setDefaultWebSettings()
 */
public class NewMyX5Util {
    /**
     * 页面的基准地址：HTML 里 file:///android_asset/ 下的资源（如字体）可以被加载
     */
    private static final String BASE_URL = "file:///android_asset/";
    /**
     * 设置里的字号（0 小、1 中、2 大）对应的文字缩放百分比
     */
    private static final int[] TEXT_ZOOMS = {85, 100, 120};

    private NewMyX5Util() {
    }

    public static Builder getInstance(MyX5WebView webView, Activity activity, String html) {
        return new Builder(webView, html);
    }

    public static class Builder {
        private final MyX5WebView mWebView;
        private final String mHtml;

        Builder(MyX5WebView webView, String html) {
            this.mWebView = webView;
            this.mHtml = html;
        }

        public Builder loadData() {
            mWebView.loadDataWithBaseURL(BASE_URL, mHtml, "text/html", "utf-8", null);
            return this;
        }

        public Builder setDefaultWebSettings() {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // getUserTextSize() must return 0, 1 or 2 to index the three zoom values; for example,
            // 2 gives a text zoom of 120%.
            settings.setTextZoom(TEXT_ZOOMS[UserConfigUtil.getUserTextSize()]);
            return this;
        }
    }
}
