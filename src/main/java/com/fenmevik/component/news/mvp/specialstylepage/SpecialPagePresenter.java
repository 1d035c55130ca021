/*
 * Loads the special-style news page one page at a time and keeps the rows that the injected
 * adapter shows. requestDailyList starts again from page 1 and rebuilds mNewData from the answer's
 * blocks: the items of a type-128 block become separate rows, and any other block becomes a single
 * row. requestLoadMoreList then adds the next page while hasNext is true. Both methods share
 * loadMoreId, page and hasNext, so a refresh must run first to set the id and the paging state.
 * Network work runs on the io scheduler, list and view updates run on the main thread, and both
 * are bound to the view's lifecycle.
 */
package com.fenmevik.component.news.mvp.specialstylepage;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.news.mvp.list.DiffCallBack;
import com.fenmevik.component.news.mvp.list.NewsListContract;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SpecialPagePresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    SpecialNewsAdapter mAdapter;
    /**
     * Snapshot of the rows as they were before the last refresh with data, used only as the old
     * side of the diff; each such refresh replaces it with a new copy.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    /**
     * Rows built for the list; a refresh clears and refills this same list, and load-more appends
     * to it.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Id passed to the last refresh and reused for every later load-more page.
     */
    private String loadMoreId;
    /**
     * Starts false, so load-more requests nothing before a refresh; a type-128 block sets it to
     * whether the block held at least pageSize items, and an empty load-more page sets it to
     * false.
     */
    private boolean hasNext = false;

    /**
     * Page last requested: 1 after a refresh, and raised by one before each load-more request.
     */
    private int page = 1;

    @Inject
    public SpecialPagePresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新重置栏目稿件列表
     */
    private String mType;

    /**
     * Resets paging and fetches page 1 for loadMoreId, keeping type in mType. A missing or empty
     * block list shows the empty view and leaves the current rows in place; a failure goes to the
     * error handler and then to the error view.
     */
    public void requestDailyList(String loadMoreId, String type) {
        mType = type;
        this.loadMoreId = loadMoreId;
        page = 1;
        // The source subscribes on io and retries up to 2 times, 1 second apart; the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread, where
        // the view can be touched.
        mModel.getNewsList(loadMoreId, page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The loading view is shown here only when no rows have been built yet, so a
                    // refresh over existing rows doesn't show it.
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();// 显示下拉刷新的进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //拿到数据后在主线程更新界面
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        if (block == null || block.isEmpty()) {
                            mRootView.showEmpty();
                        } else {
                            // The list is cleared only once data has arrived, so a failed refresh
                            // keeps the old rows. The rows shown so far are what the diff compares
                            // against, and only this answer's type-128 block can turn paging on.
                            mOldData = new ArrayList<>(mNewData);
                            mNewData.clear();
                            hasNext = false;
                            handleType(block);
                            for (NewsListEntity.BlockBean blockBean : block) {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                                //处理多次返回的
                                switch ("BLOCK" + blockBean.getType()) {
                                    // Example: a type-128 block with 8 items adds 8 rows and sets
                                    // hasNext to true, while one with 5 items adds 5 rows and sets
                                    // it to false.
                                    case "BLOCK128":
                                        hasNext = items.size() >= pageSize;
                                        mNewData.addAll(items);
                                        break;
                                    default:
                                        mNewData.add(blockBean);
                                        break;
                                }
                            }
                            // After the full redraw, refreshRecyclerView diffs the snapshot
                            // against the rebuilt list and sends the changes to the same adapter.
                            mAdapter.notifyDataSetChanged();
                            mRootView.hideLoading();//隐藏下拉刷新的进度条
                            refreshRecyclerView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call lets the injected RxErrorHandler handle the failure
                        // before the view switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    private void handleType(LinkedList<NewsListEntity.BlockBean> block) {
        if (StringUtils.isEmpty(mType)) return;

        for (NewsListEntity.BlockBean blockBean : block) {
            switch ("BLOCK" + mType) {
                default:
                    break;
            }
        }
    }

    public int getPage() {
        return page;
    }

    /**
     * 底部加载更多
     */
    private final int pageSize = 8;

    /**
     * Fetches the next page for the id from the last refresh and appends it, retrying up to 3
     * times, 2 seconds apart; when hasNext is false no request is made and only the loading view
     * is hidden.
     */
    public void requestLoadMoreList() {
        if (hasNext) {
            // page is raised before the request is built, so the first load-more after a refresh
            // asks for page 2.
            mModel.getNewsList(loadMoreId, ++page).subscribeOn(Schedulers.io()) //请求网络
                    .retryWhen(new RetryWithDelay(3, 2)) //重试
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread()) //请求与回调
                    .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更新UI
                    .doFinally(() -> { //取消加载中状态
                        // doFinally hides the loading view whether the page arrives, fails or the
                        // subscription is disposed.
                        mRootView.hideLoading();
                    }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> baseEntity) {
                            // An empty page clears hasNext, so later load-more calls stop making
                            // requests.
                            if (baseEntity.getData().getBlock() == null || baseEntity.getData().getBlock().isEmpty()) {
                                hasNext = false;//无数据
                                return;
                            }
                            final LinkedList<NewsListEntity.BlockBean> beans = baseEntity.getData().getBlock();
                            if (beans.size() < 1) {
                                hasNext = false;//无数据
                                return;
                            }

                            handleType(beans);
                            for (NewsListEntity.BlockBean blockBean : beans) {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                                //处理多次返回的
                                switch ("BLOCK" + blockBean.getType()) {
                                    case "BLOCK128":
                                        // Blocks are handled as in the refresh, but rows go after
                                        // the existing ones; a page with no type-128 block leaves
                                        // hasNext as it was.
                                        hasNext = items.size() >= pageSize;
                                        mNewData.addAll(items);
                                        break;
                                    default:
                                        mNewData.add(blockBean);
                                        break;
                                }
                            }
                            // Only a full redraw happens here: no diff is computed and mOldData
                            // stays unchanged.
                            mAdapter.notifyDataSetChanged();
                        }
                    });

        } else {
            mRootView.hideLoading();
        }
    }

    /**
     * After the base cleanup, drops the references to the adapter, the snapshot, the error handler
     * and the app objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requires mOldData to hold the rows from before the change and mNewData the rows after it;
     * DiffCallBack decides which rows match, and the result reaches mAdapter as item-level
     * updates.
     */
    private void refreshRecyclerView() {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData));
        diffResult.dispatchUpdatesTo(mAdapter);
    }
}
