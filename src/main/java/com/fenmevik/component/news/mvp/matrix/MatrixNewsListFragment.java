/*
 * Shows a paged news list for the id given in the fragment's arguments, backed by
 * NewsListPresenter and NewsAdapter. initData wires the list and the refresh, load-more and retry
 * actions, each of which asks the presenter with the SHOW_SUBSCRIBE flag, and lazyLoadData makes
 * the first request. The presenter answers through the view callbacks below, which switch the
 * loading layout and close the refresh header or footer.
 */
package com.fenmevik.component.news.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.R2;
import com.fenmevik.component.news.mvp.list.NewsAdapter;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.NewsListPresenter;
import com.fenmevik.component.news.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 云峰号频道（频道类型 137）：云峰号栏目的新闻列表，带当前用户的订阅（show_subscribe），
 * 下拉刷新、上拉加载更多。
 */
@Route(path = "/news/matrix_news_list_fragment")
public class MatrixNewsListFragment extends BaseLazyLoadFragment<NewsListPresenter> implements NewsListContract.View {
    /**
     * 列表头部带"我的订阅"
     */
    private static final int SHOW_SUBSCRIBE = 1;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingView;

    @Inject
    NewsAdapter mAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Filled by ARouter.inject in initData; the listeners read the field when they fire, not when
     * they are set up.
     */
    @Autowired(name = "id")
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the first request reads id, or that request is sent with null.
        ARouter.getInstance().inject(this);
        // mAdapter and linearLayoutManager come from setupFragmentComponent, which must have run
        // already or these calls receive null.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestMatrixDailyList(id, SHOW_SUBSCRIBE));
        // Load more sends only the flag; the id is not passed again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.requestMatrixDailyListLoadMore(SHOW_SUBSCRIBE));
        loadingView.setLoadingImage(R.mipmap.loading_news_list);
        loadingView.setOnRetryClickListener(v -> mPresenter.requestMatrixDailyList(id, SHOW_SUBSCRIBE));
    }

    @Override
    public void lazyLoadData() {
        mPresenter.requestMatrixDailyList(id, SHOW_SUBSCRIBE);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        loadingView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingView.showContent();
        // Closes both header and footer, since this same callback ends either a refresh or a load
        // more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        loadingView.showEmpty();
        // Only the refresh header is closed here; the same holds in showError.
        refreshLayout.finishRefresh();
    }

    @Override
    public void showError() {
        loadingView.showError();
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoading() {
        loadingView.showContent();
        // Shows content and marks the footer as having no more data, so further pull-ups do not
        // ask for another page.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
