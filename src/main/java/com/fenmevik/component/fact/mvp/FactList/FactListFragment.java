/*
 * Shows a paged list of Tip items in a RecyclerView with pull-to-refresh and load-more, and is
 * registered with ARouter so other modules can create it by path. Dagger injects the adapter, the
 * layout manager and mData, and the presenter fetches a page through tipList(PAGE). Results arrive
 * through loadTipListData or loadTipListError, and hideLoading stops the indicators. PAGE and
 * isLoadMore hold the paging state: refresh and retry reset them to 1 and true, while load-more
 * increments PAGE first. Tapping a row opens the detail page with that tip's id, and two buttons
 * open the submit page and the my-list page.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.di.DaggerFactListComponent;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/report/report_list_fragment", name = "爆料列表")
public class FactListFragment extends BaseLazyLoadFragment<FactListPreseter> implements FactListContract.View {

    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    /**
     * Items shown so far. The list is cleared and appended in place, and the click handler reads
     * it to find the tapped tip's id.
     */
    @Inject
    List<Tip> mData;
    @BindView(R2.id.fact_fragment_fact_list_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.fact_fragment_fact_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.fact_fragment_fact_list_loading_view)
    LoadingLayout loadingLayout;
    /**
     * Page to request next; page 1 makes loadTipListData replace the list instead of appending to
     * it.
     */
    private int PAGE = 1;
    /**
     * Becomes false once a page returns fewer than 10 items; after that, load-more only shows the
     * no-more-data notice and sends no request.
     */
    private boolean isLoadMore = true;


    @Override
    public void lazyLoadData() {
        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        requestData(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fact_fragment_factlist;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFactListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(v -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(false);
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            PAGE = 1;
            isLoadMore = true;
            requestData(true);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // PAGE advances before the check, so it also grows while isLoadMore is false; the next
            // refresh or retry resets it.
            PAGE++;
            if (isLoadMore) {
                requestData(false);
            } else {
                ToastUtils.showShort("没有更多数据");
                FactListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        //爆料列表适配器
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance()
                        .build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", mData.get(position).getId())
                        .navigation();
            }
        });

    }

    public void requestData(boolean fromPull) {
        // Only a page-1 request that was not started by a pull shows the full-screen loading view,
        // because pull and load-more have their own indicators.
        if (PAGE == 1 && !fromPull) loadingLayout.showLoading();
        mPresenter.tipList(PAGE);
    }

    @Override
    public void loadTipListData(List<Tip> data) {
        // Page 1 replaces the list. A null or empty first page shows the empty state and stops
        // there.
        if (PAGE == 1) {
            mData.clear();
            if (data == null || data.size() == 0) {
                mAdapter.notifyDataSetChanged();
                loadingLayout.showEmpty();
                return;
            }
        }
        // A page with fewer than 10 items counts as the last. For example, 7 items on page 3 are
        // still added, and the next load-more attempt only shows the notice.
        if (data.size() < 10) {
            isLoadMore = false;
            // An empty later page, such as page 4 returning 0 items, ends load-more right away
            // with the no-more-data footer.
            if (data.size() == 0) {
                ToastUtils.showShort("没有更多数据");
                FactListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadTipListError() {
        // Any failed request, including a load-more, switches to the full-screen error view, and
        // its retry restarts at page 1.
        loadingLayout.showError();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicator, whichever was active, and then
        // reveals the content.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @OnClick({R2.id.rb_send_fact, R2.id.rb_my_fact})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The comparison uses R.id, because R2 constants serve only the annotation.
        if (viewId == R.id.rb_send_fact) {
            ARouter.getInstance()
                    .build("/report/report_submit_activity")
                    .navigation();
        } else if (viewId == R.id.rb_my_fact) {
            ARouter.getInstance()
                    .build("/report/report_my_list_activity")
                    .navigation();
        }
    }
}
