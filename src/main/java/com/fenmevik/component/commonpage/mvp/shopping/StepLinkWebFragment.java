/*
 * Shows one web page, given by the routed "url" argument, in a MyX5WebView with JavaScript
 * enabled. ARouter injection in onCreate fills url before onCreateView loads it. When shown as a
 * dialog, onStart stretches the dialog window to full screen. Placed in a container, it acts as a
 * ScrollableContainer whose scrollable view is the WebView's inner view.
 */
package com.fenmevik.component.commonpage.mvp.shopping;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.lzy.widget.HeaderScrollHelper;

/**
 * 商城网页（url）。放进容器时是直播间的“商城”tab；show() 时是商城浮标打开的对话框，
 * 这时它的路径是 /common_page/common_page_step_link_web_dialogfragment（在 app.GlobalConfiguration 里登记）。
 */
@Route(path = "/common_page/common_page_step_link_web_fragment")
public class StepLinkWebFragment extends DialogFragment implements HeaderScrollHelper.ScrollableContainer {
    @Autowired(name = "url")
    String url;

    private MyX5WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which loads url right away.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_fragment_step_link_web, container, false);
        webView = view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getShowsDialog() is false when the fragment sits in a container, so the window is
        // resized only when it is used as a dialog.
        if (getShowsDialog()) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View getScrollableView() {
        // Valid only after onCreateView has assigned webView; earlier calls would find it null.
        return webView.getView();
    }
}
