/*
 * Displays one news item. On start it asks the presenter for the detail by id behind a loading
 * layout and adds a comment bar fragment. When the detail arrives, setView records a read, renders
 * the HTML content in an X5 web view with a bundled font, passes comment and share data to the
 * fragment, and reveals the content. The share buttons and the toolbar menu reuse the stored
 * detail. The web view follows the activity's pause, resume and destroy, and back presses are
 * offered to CommonVideoView first.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * 新闻内容详情
 */
@Route(path = "/common_page/common_page_news_detail_activity")
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View, CommentContract.View {
    /**
     * Filled from the launch intent by the ARouter injector. It keys both the detail request and
     * the comment fragment.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired( name = "/mine/service/auto_login")
    MineService mineService;
    @BindView(R2.id.web_view)
    MyX5WebView webView;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Assigned only in setView and kept for the share handlers.
     */
    private NewDetail mNewDetail;
    /**
     * Provided by the Dagger component built in setupActivityComponent.
     */
    @Inject
    ShareUtils mShareUtils;

    CommitCommentFragment commitCommentFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and ShareUtils, with this activity serving as both the
        // detail view and the comment view. ARouter injection then fills the intent id and the
        // three services.
        DaggerNewsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .commentView(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_commonpage_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarMenu.setVisibility(View.VISIBLE);
        loadingLayout.setLoadingImage(R.mipmap.loading_news_detail);
        loadingLayout.showLoading();
        // Retry sends the same request again for the same id.
        loadingLayout.setOnRetryClickListener((view) -> mPresenter.requestNewsDetail(id));
        mPresenter.requestNewsDetail(id);


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is built through ARouter with the same id and cast directly, so the route
        // must resolve to a CommitCommentFragment. Its callback does nothing on success or
        // failure.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .withString("id", id)
                .navigation();
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {

            }
        });


        // The fragment is committed in initData, before any detail arrives. setView later calls
        // setData on this same instance, so the field has to be assigned here first.
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Content is revealed 300 ms later. The null check covers the case where unbinding has
        // already cleared loadingLayout by the time the task runs.
        new Handler().postDelayed(() -> {
            if (loadingLayout != null)
                loadingLayout.showContent();
        }, 300);
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setView(NewDetail newDetail) {
        if (pointService!= null) {
            // The detail id is turned into text for tracking. This runs before the content check,
            // so a detail with empty content is still counted as read.
            pointService.track(PointBehavior.ReadNews, newDetail.getId() + "");
        }
        mNewDetail = newDetail;

        String html = newDetail.getContent();

        // A detail without content (null or empty) loads no page.
        if (!TextUtils.isEmpty(html)) {
            // Each occurrence of the placeholder token in the HTML becomes the bundled font's
            // asset URL, so the page's font loads from the app.
            html = html.replace("YourWebFontNameYourWebFontName", "file:///android_asset/fonts/fang_zheng_lan_ting_hei.TTF");
            // The builder is kept in a field, and each loaded detail replaces it.
            builder = NewMyX5Util.getInstance(webView, this, html);
            builder.loadData().setDefaultWebSettings();
        }
        // The first overload gets the comment state: id, whether commenting is allowed, the
        // favourite flag and the comment data. The second gets the share fields: wap url, title,
        // intro and thumb.
        commitCommentFragment.setData(id,
                newDetail.canComment(),
                newDetail.isFavourite(),
                newDetail.getComments());

        commitCommentFragment.setData(newDetail.getWap_url(),
                newDetail.getTitle(),
                newDetail.getIntro(),
                newDetail.getThumb());

        // This is reached even when no HTML was loaded, so a detail with empty content still
        // leaves the loading view.
        hideLoading();
    }


    NewMyX5Util.Builder builder;


    @Override
    public FragmentManager getNewsDetailFragmentManager() {
        return getSupportFragmentManager();
    }


    @OnClick({R2.id.share_wechat,
              R2.id.share_wechat_moments,
              R2.id.share_qq,
              R2.id.share_sinaweibo,
              R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        // Sharing needs the loaded detail, so taps while loading or after a failure are ignored.
        if (mNewDetail == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.share_wechat) {
            // The arguments are: tracking behaviour, detail id as text, wap url, intro, null,
            // thumb, title and platform name. The other platform branches use the same order.
            mShareUtils.doShare(
                    PointBehavior.Share,
                    mNewDetail.getId() + "",
                    mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    Wechat.NAME);
        } else if (viewId == R.id.share_wechat_moments) {
            mShareUtils.doShare(PointBehavior.Share,mNewDetail.getId() + "", mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    WechatMoments.NAME);
        } else if (viewId == R.id.share_qq) {
            mShareUtils.doShare(PointBehavior.Share,mNewDetail.getId() + "", mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    QQ.NAME);
        } else if (viewId == R.id.share_sinaweibo) {
            mShareUtils.doShare(PointBehavior.Share,mNewDetail.getId() + "", mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle(),
                    SinaWeibo.NAME);
        } else if (viewId == R.id.public_toolbar_menu) {
            // The toolbar menu uses the doShare overload that takes no platform name.
            mShareUtils.doShare(PointBehavior.Share,mNewDetail.getId() + "", mNewDetail.getWap_url(),
                    mNewDetail.getIntro(),
                    null,
                    mNewDetail.getThumb(),
                    mNewDetail.getTitle());
        }
    }



    @Override
    public void onBackPressed() {
        // If the video view takes the back press, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, and the field is then nulled to drop
        // the reference to it.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Comment list callbacks from CommentContract are accepted here but do nothing.
     */
    @Override
    public void loadComment(LinkedList<CommentEntity> list) {

    }

    @Override
    public void loadErrorComment() {

    }
}
