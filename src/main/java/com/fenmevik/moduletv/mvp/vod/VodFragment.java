/*
 * Shows on-demand video items in a two-column grid with pull-to-refresh, loading them through the
 * injected VodPresenter. lazyLoadData shows the loading state and requests the list; the presenter
 * answers through loadVod, hideLoading or loadVodError, which either fill the injected mData list
 * or switch the LoadingLayout state. Tapping an item whose app style is 0 opens its detail page by
 * id and name.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 点播
 *
 * ================================================
 */
@Route(path = "/tv/tv_vod_fragment")
public class VodFragment extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<VodBean> mData;

    @Override
    public void lazyLoadData() {
        loadingLayout.showLoading();
        mPresenter.vod();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view and fills the @Inject fields,
        // including mAdapter and mData.
        DaggerVodComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears the list and the grid before asking again, so reloaded items replace
            // the old ones rather than being appended to them.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.vod();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No paging: any load-more gesture ends at once in the no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        });

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry from the error view repeats the same request without clearing mData.
        loadingLayout.setOnRetryClickListener(v -> mPresenter.vod());

        // 点播列表点击进入详情
        mAdapter.setOnItemClickListener(position -> {
            // Only items with app style 0 open the detail page; taps on other items do nothing.
            // The position indexes mData, so it must match the adapter's rows.
            if (mData.get(position).getApp_style() == 0) {
                ARouter.getInstance()
                        .build("/tv/tv_detail_vod_fragment")
                        .withInt("id", mData.get(position).getId())
                        .withString("title", mData.get(position).getName())
                        .navigation();
            }
        });
    }

    @Override
    public void loadVod(LinkedList<VodBean> vodBeans) {
        // An empty result shows the empty state and leaves mData untouched; otherwise items are
        // appended to the existing list.
        if (vodBeans.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }
        mData.addAll(vodBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation and switches the LoadingLayout to its content view.
        refreshLayout.finishRefresh();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadVodError() {
        // The error view offers the retry set up in initData.
        loadingLayout.showError();
    }
}
