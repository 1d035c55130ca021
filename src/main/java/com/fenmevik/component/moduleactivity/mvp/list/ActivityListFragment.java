/*
 * Shows a paged, pull-to-refresh list of activities. lazyLoadData makes the first request; the
 * presenter answers through loadEventsData for each page and hideLoading when the request ends.
 * PAGE and isLoadMore are shared by the retry, refresh and load-more listeners and by these
 * callbacks: page 1 replaces mData, later pages append, and a page shorter than 10 items stops
 * further requests. Tapping an item opens the detail route with that item's id, and a message on
 * the shared detail/list tag triggers an automatic refresh.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(name = "活动列表", path = "/activity/activity_list_fragment")
public class ActivityListFragment extends BaseLazyLoadFragment<ActivityListPresenter> implements ActivityListContract.View {

    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    @Inject
    BaseRecyclerAdapter mAdapter;

    /**
     * Cleared and filled by loadEventsData, and item clicks index it by adapter position, so it
     * must match what the adapter shows.
     */
    @Inject
    List<ActivityEntity> mData;

    @Inject
    RecyclerView.LayoutManager linearLayoutManager;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1 means the first page: it decides whether a response clears the list, can show the empty
     * view, and ends a refresh rather than a load-more.
     */
    private int PAGE = 1;
    /**
     * Cleared once a short page arrives; only refresh and retry set it back to true.
     */
    private boolean isLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_activity_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        //构建 ActivityListFragmentComponent 并注入 ActivityListFragment
        DaggerActivityListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The full-screen loader shows only for a first page that is not a pull-to-refresh, since
     * pull-to-refresh shows its own header.
     */
    public void requestData(boolean refresh) {
        if (PAGE == 1 && !refresh) {
            loadingLayout.showLoading();
        }
        mPresenter.getEvents(PAGE);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        //空白页面
        loadingLayout.setOnRetryClickListener((View v) -> {
            // Retry restarts paging from the first page and allows more pages again.
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });

        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener((RefreshLayout layout) -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });

        refreshLayout.setOnLoadMoreListener((@NonNull RefreshLayout layout) -> {
            // PAGE advances before the check, so when isLoadMore is false no request is sent and
            // the no-more-data footer is shown instead.
            ++PAGE;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();// 本页新闻列表小于每页大小的时候，直接把控件进度消失
            }
        });

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item id goes under "id", the name the detail screen's @Autowired field
                // reads.
                ARouter.getInstance().build("/activity/activity_detail").withString("id", mData.get(position).getId()).navigation();
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener<ActivityEntity, ActivityListHolder>() {
            @Override
            public void onBind(int position, ActivityEntity itemData, ActivityListHolder holder) {
                holder.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        // A finished page-1 request came from the first load, retry or refresh, so the refresh
        // header is closed; otherwise the load-more footer is.
        if (PAGE == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void lazyLoadData() {

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        loadingLayout.showLoading();
        requestData(false);

    }

    @Override
    public void loadEventsData(List<ActivityEntity> data) {
        // An empty or null first page shows the empty view and returns before anything is added.
        if (PAGE == 1) {
            mData.clear();
            if (data == null || data.size() == 0) {
                loadingLayout.showEmpty();
                return;
            }
        }

        // 如果新闻数据集合小于每页新闻数则表明没有更多新闻了
        if (data.size() < 10) {
            // Ten is taken as the page size: a page of 7 items is still added but stops paging,
            // and a later page of 0 items shows the toast and the no-more-data footer.
            isLoadMore = false;
            if (data.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/activity_detail_and_list_do_something")
    public void Event(Object event) {
        // Reloads the list from the first page through the refresh listener above.
        refreshLayout.autoRefresh();
    }
}
