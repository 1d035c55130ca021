/*
 * A routed activity that hosts a CommonWebViewFragment for a given url, with a toolbar share
 * button. initView injects the router extras, turns fullscreen off and locks portrait. initData
 * sets the title, decides whether the menu shows, builds ShareUtils and hands every injected value
 * to the fragment, with statusInvisible set to true. onViewClicked first takes the fragment's
 * current page URL, so a share sends the page the user has reached and not only the one first
 * opened.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseActivity {


    final static public String EXIT_PROMPT = "确定退出当前页面吗？";
    /**
     * A type value that hides the share menu.
     */
    public static String privacy = "PRIVACY";
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "url", required = true)
    String url;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "type")
    String type;
    /**
     * Set in initData. onViewClicked reads its web view for the current URL.
     */
    CommonWebViewFragment webviewFragment;
    @Autowired(name = "userAgent")
    String userAgent;
    private ShareUtils shareUtils;

    private long exitTime = 0;

    /**
     * Called only with false here. It clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS. With true,
     * it sets both.
     */
    private void full(boolean enable) {

        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills id, title, source, content, url, type and userAgent, which initData forwards.
        ARouter.getInstance().inject(this);
        full(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        // The menu hides when type equals privacy or the title equals this literal. Example: type
        // "PRIVACY" hides it whatever the title. A null type with any other title shows it,
        // because TextUtils.equals treats null as unequal to a string.
        if (TextUtils.equals(type, privacy) || TextUtils.equals(title, "积分商城")) {
            publicToolbarMenu.setVisibility(View.GONE);
        } else {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(type, privacy)) {
            publicToolbarMenu.setVisibility(View.GONE);
        }


        shareUtils = new ShareUtils(this, getSupportFragmentManager());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Each extra is passed under the same key the fragment injects. statusInvisible true makes
        // the fragment's initData show its own toolbar.
        webviewFragment = (CommonWebViewFragment) ARouter.getInstance()
                .build("/common_page/common_page_webview_fragment")
                .withString("id", id)
                .withString("url", url)
                .withString("type", type)
                .withString("content", content)
                .withString("title", title)
                .withString("source", source)
                .withString("userAgent", userAgent)
                .withBoolean("statusInvisible", true)
                .navigation();
        // replace drops any fragment already in containerId.
        transaction.replace(R.id.containerId, webviewFragment);
        transaction.commit();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        // Both checks matter: the fragment or its bound web view may not exist yet. In that case
        // the injected url is kept.
        if (webviewFragment != null) {
            if (webviewFragment.webView != null) {
                url = webviewFragment.webView.getUrl();
            }
        }
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_menu) {
            // The share text joins title and URL with a colon. Example: title "Notice" and url "u"
            // give "Notice:u".
            shareUtils.doShare(PointBehavior.Share, id, url, title + ":" + url, null, null, title);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
