/*
 * Shows one news channel as a recycler list with pull-to-refresh and load-more, wrapped in a
 * loading layout, with NewsListPresenter fetching the data for the channel id. Dagger injects the
 * adapter and layout manager in setupFragmentComponent, and ARouter fills id and name in
 * onViewCreated. initData connects refresh, load-more and retry to the presenter, and lazyLoadData
 * makes the first request. The presenter answers through the contract's view methods, which switch
 * the loading layout and stop the refresh indicators. Inline video is released when its row
 * scrolls away or the fragment is destroyed, and the back key goes to the player first.
 */
package com.fenmevik.component.news.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

@Route(path = "/news/news_list_fragment")
public class NewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer, FragmentBackHandler {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout; //  下拉刷新 上拉加载
    @BindView(R2.id.LoadingView)
    LoadingLayout LoadingView;

    /**
     * Supplied by the Dagger component built in setupFragmentComponent; it must be injected before
     * initData attaches it to the list.
     */
    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;


    @Autowired(name = "name")
    protected String name;
    /**
     * Channel id used by every first-page request: lazy load, pull-to-refresh and retry.
     */
    @Autowired(name = "id")
    protected String id;


    @Override
    public void lazyLoadData() {
        System.out.println("id-----" + id);
        if ( mPresenter != null ) {
            mPresenter.requestDailyList(id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects the @Inject
        // fields.
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Fills id and name from the arguments after the base view setup;
        // NewsListFragmentWithPadding relies on this running inside super.onViewCreated before it
        // copies its own fields.
        ARouter.getInstance().inject(this);

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list's own size does not depend on its items, and up to 20 off-screen rows are kept
        // already bound, so scrolling back to them skips rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Refresh restarts from the first page with the same id. Load-more passes no id, so it
        // depends on state the presenter kept from earlier requests.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());

        LoadingView.setLoadingImage(R.mipmap.loading_news_list);
        // The retry button on the error layout repeats the first-page request.
        LoadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 正在播放的视频条目移出屏幕时释放播放器（全屏时除外）
                try {
                    JZVideoPlayer jzVideoPlayer = view.findViewById(R.id.video_player);
                    // Matching against the current data source limits the release to the row that
                    // owns the playing video; other video rows that scroll away leave playback
                    // alone.
                    if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        if (currentJzvd != null && currentJzvd.currentScreen != cn.jzvd.JZVideoPlayerStandard.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }




    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Messages from the presenter are not shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {


    }

    @Override
    public void showError() {
        // 显示错误布局
        LoadingView.showError();
    }


    @Override
    public void showLoading() {
        LoadingView.showLoading();
    }

    /**
     * Ends both the refresh and the load-more indicator, so whichever gesture started the request
     * stops its animation.
     */
    @Override
    public void hideLoading() {
        // 隐藏加载中的布局
        LoadingView.showContent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * Ends only the refresh indicator after switching to the empty layout.
     */
    @Override
    public void showEmpty() {
        LoadingView.showEmpty();
        refreshLayout.finishRefresh();

    }

    @Override
    public void finishLoading() {
        LoadingView.showContent();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Gives the HeaderScrollHelper container this list as the view whose scroll position it
     * follows.
     */
    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any video that is still playing once the fragment itself is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
