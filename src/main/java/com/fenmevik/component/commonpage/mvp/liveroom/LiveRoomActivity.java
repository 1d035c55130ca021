/*
 * Shows a live room. After the route's id is injected, initData asks the presenter for the room
 * details and creates the live, comment and comment-input fragments. The presenter's result then
 * reaches setView, which builds the tabs, starts the first stream and hands the data to those
 * fragments, so setView depends on initData having assigned them. The header pager is told which
 * page's view scrolls, both when the tabs are built and on each page change. Playback goes through
 * startVideo, for the first stream or for one picked in the stream list, and is released on pause
 * and on destroy.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播间详情页
 */
@Route(path = "/common_page/common_page_live_room_detail_activity")
public class LiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View {

    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.view_stub)
    ViewStub viewStub;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.shop_float_imgId)
    ImageView floatImageView;
    /**
     * Filled from the route extras by ARouter inject in initData. setView and the comment callback
     * pass it to Integer.parseInt, so it must be a decimal integer string or a
     * NumberFormatException is thrown.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Supplied by the Dagger component built in setupActivityComponent. setView appends pages to
     * this list, and streams to streamsList, instead of replacing their contents.
     */
    @Inject
    List<Fragment> fragments;
    @Inject
    List<LiveRoomDetailEntity.StreamsBean> streamsList;
    @Inject
    StreamsPickerAdapter streamsPickerAdapter;
    ImageLiveFragment imageLiveFragment;
    CommentFragment commentListFragment;
    LiveRoomIntroFragment introFragment;
    CommitCommentFragment commitCommentFragment;
    AskPolityFragment linkFragment;
    LiveRoomDetailEntity mLiveRoomDetailEntity;
    LiveRoomAdapter liveRoomAdapter;
    /**
     * Tab titles, kept index-aligned with fragments: each branch in setView adds exactly one page
     * and one title, so title i labels page i.
     */
    List<String> mTitles;
    SteamsPickerView streamsPickerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_room;
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setView(LiveRoomDetailEntity data) {
        // With no streams nothing is built: no tabs, no video, and mLiveRoomDetailEntity keeps its
        // previous value. If that value is still null, the float button click reports that no data
        // is available.
        if (data.getStreams() == null || data.getStreams().isEmpty()) {
            return;
        }
        mLiveRoomDetailEntity = data;
        mTitles = new LinkedList<>();

        // An is_float of 1 shows the float button; any other value hides it.
        floatImageView.setVisibility(mLiveRoomDetailEntity.getIs_float() == 1 ?
                View.VISIBLE :
                View.GONE);
        //简介
        if (!TextUtils.isEmpty(data.getIntro())) {
            // The intro page is added only when intro is non-empty. Its time line joins begin and
            // end with " - " and leaves a side empty when that value is missing, so a missing
            // begin gives " - " followed by the formatted end. The intro text is indented by four
            // spaces.
            introFragment = (LiveRoomIntroFragment) ARouter
                    .getInstance()
                    .build("/common_page/live_room_intro_fragment")
                    .withString("title", data.getTitle())
                    .withString("StartTime",
                            String.format("%s - %s",
                                    TextUtils.isEmpty(data.getTimelimit_begin()) ? "" : DateFormatUtils.formatDateDot(data.getTimelimit_begin()),
                                    TextUtils.isEmpty(data.getTimelimit_end()) ? "" : DateFormatUtils.formatDateDot(data.getTimelimit_end())))
                    .withString("author", data.getReferer_author())
                    .withString("intro", "    " + data.getIntro())
                    .navigation();
            fragments.add(introFragment);
            mTitles.add("简介");
        }
        //直播间
        fragments.add(imageLiveFragment);
        mTitles.add("直播间");
        fragments.add(commentListFragment);
        mTitles.add("评论");
        if (!TextUtils.isEmpty(data.getVote_url())) {
            linkFragment = (AskPolityFragment) ARouter
                    .getInstance()
                    .build("/common_page/common_page_ask_policy_fragment")
                    .withString("url", data.getVote_url())
                    .navigation();
            fragments.add(linkFragment);
            mTitles.add("投票");
        }
        // The market page exists only when has_market is 1. An is_yuntingurl of 1 picks
        // StepLinkWebFragment; any other value opens the same live_market_url in
        // AskPolityFragment. Example: empty intro, a vote_url and has_market 1 give four pages in
        // the order live, comments, vote, market.
        if (data.getHas_market() == 1) {
            if (data.getIs_yuntingurl() == 1) {
                StepLinkWebFragment stepLinkWebFragment = (StepLinkWebFragment) ARouter
                        .getInstance()
                        .build("/common_page/common_page_step_link_web_fragment")
                        .withString("url", data.getLive_market_url())
                        .navigation();
                fragments.add(stepLinkWebFragment);
            } else {
                AskPolityFragment askPolityFragment = (AskPolityFragment) ARouter
                        .getInstance()
                        .build("/common_page/common_page_ask_policy_fragment")
                        .withString("url", data.getLive_market_url())
                        .navigation();
                fragments.add(askPolityFragment);
            }

            mTitles.add("商城");
        }

        liveRoomAdapter = new LiveRoomAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpContent.setAdapter(liveRoomAdapter);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // destroying off-screen ones.
        vpContent.setOffscreenPageLimit(fragments.size());
        liveRoomAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(vpContent);
        // This cast requires every page to implement HeaderScrollHelper.ScrollableContainer. Page
        // 0 is the intro page when there is one, otherwise the live page.
        scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(0));

        // Plays the first URL of the first stream, so each stream needs at least one live_urls
        // entry because get(0) is called on it.
        LiveRoomDetailEntity.StreamsBean bean = data.getStreams().get(0);
        startVideo(bean.getLive_urls().get(0).getUrl(), bean.getImage(), bean.getName(), bean.getLive_urls().get(0).isLive());
        streamsList.addAll(data.getStreams());
        // The picker is shown only for two or more streams; with a single stream the stub stays
        // uninflated and streamsPickerView stays null. Items are laid out horizontally and spaced
        // by SpaceItemDecoration(10).
        if (data.getStreams().size() > 1) {
            streamsPickerView = new SteamsPickerView(viewStub.inflate());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            streamsPickerView.rvSteamsSelect.addItemDecoration(new SpaceItemDecoration(10));
            streamsPickerView.rvSteamsSelect.setAdapter(streamsPickerAdapter);
            // A click first marks the position as selected in the adapter, then plays the first
            // URL of the stream at that index in streamsList. That list was filled in the same
            // order as data.getStreams().
            streamsPickerAdapter.setOnItemClickListener(position -> {
                streamsPickerAdapter.setmSelected(position);
                LiveRoomDetailEntity.StreamsBean streamsBean = streamsList.get(position);
                startVideo(streamsBean.getLive_urls().get(0).getUrl(), streamsBean.getImage(), streamsBean.getName(), streamsBean.getLive_urls().get(0).isLive());
            });
            streamsPickerView.rvSteamsSelect.setLayoutManager(linearLayoutManager);
        }

        imageLiveFragment.setData(data);
        commentListFragment.setData(Integer.parseInt(id));
        // The comment input receives the room id, a flag that is true when no_comment is 0, and
        // the favourite state.
        commitCommentFragment.setData(id, mLiveRoomDetailEntity.getNo_comment() == 0, data.isFavourite());
        //需要特殊设置返回键不可见
        commitCommentFragment.setIcoBackVisible(View.GONE);
        // This second setData overload receives the room's wap URL, title, intro and thumbnail.
        commitCommentFragment.setData(mLiveRoomDetailEntity.getWap_url()
                , mLiveRoomDetailEntity.getTitle()
                , mLiveRoomDetailEntity.getIntro()
                , mLiveRoomDetailEntity.getThumb());
        // After a comment is committed, the comment list is reloaded for the same id; a failure
        // does nothing.
        commitCommentFragment.setOnCommitComment(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onSuccess() {
                commentListFragment.setData(Integer.parseInt(id));
            }

            @Override
            public void onFailed() {

            }
        });
        publicToolbarTitle.setText(data.getTitle());
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before requestLiveDetail so that id holds the route value instead of null.
        ARouter.getInstance().inject(this);
        mPresenter.requestLiveDetail(id);
        imageLiveFragment = (ImageLiveFragment) ARouter
                .getInstance()
                .build("/common_page/common_page_image_live_fragment")
                .navigation();
        commentListFragment = (CommentFragment) ARouter
                .getInstance()
                .build("/common_page/common_page_comment_fragment")
                .navigation();
        // The listener reads liveRoomAdapter, which only setView assigns. It keeps the header
        // pager tracking the scrollable view of the selected page.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollableLayout.setCurrentScrollableContainer((HeaderScrollHelper.ScrollableContainer) liveRoomAdapter.getItem(position));
            }
        });

        // The comment input goes into commit_comment_fragment_lay, outside the pager, so it stays
        // visible whichever tab is selected.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        commitCommentFragment = (CommitCommentFragment) ARouter
                .getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .navigation();
        ft.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        ft.commit();
    }

    @OnClick(R2.id.shop_float_imgId)
    public void onClick(View view) {
        if (view.getId() == R.id.shop_float_imgId) {
            // The guard tests live_market_url, the link the dialog below opens.
            if (mLiveRoomDetailEntity == null
                    || mLiveRoomDetailEntity.getLive_market_url() == null) {
                ToastUtils.showShort("暂无数据，请稍后再试");
                return;
            }
            // A has_market of 0 only shows a toast. Otherwise the dialog opens live_market_url and
            // receives is_yuntingurl as its type, the same flag setView uses to choose the market
            // page class.
            if (mLiveRoomDetailEntity.getHas_market() == 0) {
                ToastUtils.showShort("后台未配置链接");
                return;
            }
            DialogFragment stepLinkWebFragment = (DialogFragment) ARouter.getInstance()
                    .build("/common_page/common_page_step_link_web_dialogfragment")
                    .withString("url", mLiveRoomDetailEntity.getLive_market_url())
                    .withInt("type", mLiveRoomDetailEntity.getIs_yuntingurl())
                    .navigation();
            stepLinkWebFragment.show(getSupportFragmentManager(), "STEP_LINK_WEB");
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // When backPress returns true, the player has handled the key and the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every player whenever the activity leaves the foreground.
        CommonVideoView.releaseAllVideos();
    }

    private void setVideo(String url, String cover, String title) {
        // Loads the URL in normal window mode and puts the cover image into the player's thumbnail
        // view.
        videoPlayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        EasyGlide.loadImage(videoPlayer.getContext(), cover, videoPlayer.thumbImageView);
    }

    private void startVideo(String url, String cover, String title, boolean isLive) {
        setVideo(url, cover, title);
        // The live flag is set before startVideo, so the player already has it when playback
        // begins.
        videoPlayer.setLive(isLive);
        videoPlayer.startVideo();
    }

    /**
     * 多源选择器
     */
    public class SteamsPickerView {
        @BindView(R2.id.rv_steams_select)
        RecyclerView rvSteamsSelect;

        public SteamsPickerView(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players again on destroy, this time through JZVideoPlayer rather than
        // CommonVideoView.
        JZVideoPlayer.releaseAllVideos();
    }
}
