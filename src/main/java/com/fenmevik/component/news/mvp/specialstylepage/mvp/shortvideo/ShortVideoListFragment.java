/*
 * Shows the short-video channel and holds no data logic of its own. setupFragmentComponent injects
 * SpecialPagePresenter and SpecialNewsAdapter. initData fills the route arguments and sets up the
 * RecyclerView and listeners, and lazyLoadData asks the presenter for the first page. The
 * presenter then calls the View methods below to switch loadingView's state and stop the refresh
 * animations.
 */
package com.fenmevik.component.news.mvp.specialstylepage.mvp.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.news.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.news.mvp.specialstylepage.di.DaggerSpecialPageComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 短视频频道（频道类型 128）：短视频两列瀑布流，下拉刷新、上拉加载更多。
 */
@Route(path = "/news/short_video_list_fragment")
public class ShortVideoListFragment extends BaseLazyLoadFragment<SpecialPagePresenter> implements NewsListContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingView;

    /**
     * The same DoubleCheck instance the component passes to SpecialPagePresenter, so the presenter
     * and this RecyclerView work on one adapter.
     */
    @Inject
    SpecialNewsAdapter mAdapter;

    /**
     * Filled only when initData calls ARouter inject; before that all three are null.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialPageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the listeners below fire, since they pass the current id and type to the
        // presenter.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        // Pull-down makes the same request as lazyLoadData and retry, using the current id and
        // type.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestDailyList(id, type));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestLoadMoreList());
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> mPresenter.requestDailyList(id, type));
    }

    @Override
    public void lazyLoadData() {
        mPresenter.requestDailyList(id, type);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 加载更多时列表留在屏幕上
     */
    @Override
    public void showLoading() {
        // With 12 items shown, getItemCount() is 12 and loadingView is left as it is; only an
        // empty adapter shows the full-screen loader.
        if (mAdapter.getItemCount() == 0) {
            loadingView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
        // Both animations are finished because this one callback ends either a refresh or a
        // load-more request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        loadingView.showEmpty();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError() {
        loadingView.showError();
        refreshLayout.finishRefresh();
    }
}
