/*
 * WebView on the X5 engine that keeps link navigation inside itself and, when inflated from XML,
 * enables JavaScript and exposes a JsInterface to pages under the name AndroidJsInterface.
 */
package com.fenmevik.component.commonpage.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.nativewebview.JsInterface;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BaseWebView  extends WebView {
    TextView title;

    /**
     * Loading the URL in this same view and returning true means a tapped link is never handed to
     * an outside browser.
     */
    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }
    };

    /**
     * This constructor sets up JavaScript and the bridge but does not install the client, so links
     * follow the engine's default handling.
     */
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
        this.setClickable(true);
    }

    /**
     * The code-only constructor skips both settings and client, so pages get no JavaScript bridge.
     */
    public BaseWebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
       this.setWebViewClient(client);

        initWebViewSettings();

        this.setClickable(true);
    }

    private void initWebViewSettings() {
        Log.i("王明","initWebViewSettings");
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        this.addJavascriptInterface(new JsInterface(getContext(),this),"AndroidJsInterface");
    }


    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
