/*
 * Shows the routed url in a MyX5WebView and loads it lazily. setupFragmentComponent fills url
 * through ARouter, initData attaches a WebChromeClient, and lazyLoadData shows the loading layout
 * and starts the load. The client hides the loading layout once progress reaches 100 and copies
 * each received page title into the toolbar title. The toolbar back button steps back through the
 * web history, while close passes a back press to the activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页 tab（问政、投票、商城）：显示 url 的页面，加载完之前显示加载中，标题栏显示页面标题
 */
@Route(path = "/common_page/common_page_ask_policy_fragment")
public class AskPolityFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {
    @Autowired(name = "url")
    String url;

    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.rootId)
    LinearLayout root;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_policy;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This method sets up only the ARouter fields, which is how url gets its value.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView.setLoadingImage(R.mipmap.loading_news_detail);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only the final value 100 counts, so a page that stalls at, say, 90 keeps the
                // loading layout on screen.
                if (newProgress == 100) {
                    loadingView.showContent();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each reported title replaces the previous one in the toolbar.
                publicToolbarTitle.setText(title);
            }
        });
    }

    @Override
    public void lazyLoadData() {
        // The loading layout is shown before the load starts, so the progress callback has
        // something to hide when it reaches 100. Calling this again shows the loading layout again
        // and reloads url.
        loadingView.showLoading();
        webView.loadUrl(url);
    }

    @OnClick({R2.id.public_toolbar_close, R2.id.public_toolbar_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_close) {
            getActivity().onBackPressed();
        } else if (viewId == R.id.public_toolbar_back) {
            // With no earlier page in the web history, the back button does nothing, and close is
            // then the only way out.
            if (webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    @Override
    public View getScrollableView() {
        // Returns the X5 WebView's inner view for the header scroll container; valid only once the
        // views are bound.
        return webView.getView();
    }
}
