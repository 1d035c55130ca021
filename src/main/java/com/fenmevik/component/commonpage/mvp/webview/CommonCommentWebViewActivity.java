/*
 * A routed activity that shows a web page in a MyX5WebView, with a comment-submission fragment
 * under it and a toolbar menu that shares the page. initView injects the router extras title, url
 * and content, turns fullscreen off and locks portrait. initData shows the menu, sets the title,
 * loads url, builds ShareUtils and places a CommitCommentFragment in the comment container. The
 * back key must be pressed twice within 2000 ms to leave. The first press only shows EXIT_PROMPT.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/common_page_webview_comment_activity")
public class CommonCommentWebViewActivity extends BaseActivity {




    /**
     * Always made visible in initData. A tap on it shares the page through onViewClicked.
     */
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "content")
    String content;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;

    @BindView(R2.id.web_view)
    MyX5WebView webView;
    private ShareUtils shareUtils;
    /**
     * Fetched from the router in initData and added to the comment container.
     */
    CommitCommentFragment commitCommentFragment;

    /**
     * The back key is consumed on ACTION_DOWN. Example: exitTime starts at 0, so a press at time T
     * shows the toast and sets exitTime to T. A press at T+1500 finishes, since 1500 is not over
     * 2000. A press at T+3000 shows the toast again. Any other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) //System.currentTimeMillis()无论何时调用，肯定大于2000
            {
                Toast.makeText(this, EXIT_PROMPT, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final static public String EXIT_PROMPT="确定退出当前页面吗？";
    /**
     * Time of the last back press that showed the prompt. Each prompt resets it.
     */
    private long exitTime = 0;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * With false, clears FLAG_FULLSCREEN from the window attributes and clears
     * FLAG_LAYOUT_NO_LIMITS, so the status bar shows and the layout stays inside the screen
     * insets. With true, it sets both.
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
        // Fills title, url and content, which initData reads.
        ARouter.getInstance().inject(this);
        full(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.commonpage_activity_common_comment_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText(title);
        // url is loaded directly here, with no cookie or user agent handling like
        // CommonWebViewFragment does.
        webView.loadUrl(url);
        shareUtils = new ShareUtils(this, getSupportFragmentManager());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        // The router builds the fragment from its path. The cast holds only while that path maps
        // to CommitCommentFragment.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .navigation();
        // replace removes any fragment already in the container first.
        transaction.replace(R.id.commpnpage_comment_webview_containerId, commitCommentFragment);
        transaction.commit();
    }

    @OnClick({R2.id.public_toolbar_back, R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {

        // Only the menu id leads to an action. The share passes url, the injected content as text,
        // and title.
        int viewId = view.getId();
        if (viewId == R.id.public_toolbar_menu) {
            shareUtils.doShare(PointBehavior.Share, "", url, content, null, null, title);
        }
    }
}
