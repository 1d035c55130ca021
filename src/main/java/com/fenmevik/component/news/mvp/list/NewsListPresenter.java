/*
 * Presenter for a news list. A daily or matrix refresh fetches blocks, flattens them into the row
 * list mNewData, and hands the change to the adapter through a DiffUtil pass against a copy of the
 * rows shown before. Government-affairs blocks are filled in afterwards by a separate request,
 * which inserts its rows at the block's row position; a refresh counter lets late answers from an
 * older refresh be dropped. Load-more appends the first block of the next page while hasNext
 * holds, using the id and page kept by the last refresh.
 */
package com.fenmevik.component.news.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.news.mvp.list.config.BlockType;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    NewsAdapter mAdapter;

    /**
     * Two injected lists that are told apart only by their names. mOldData is replaced by a fresh
     * snapshot on each settleData call, while mNewData stays the same list object and is cleared
     * and refilled.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> mOldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> mNewData;

    /**
     * hasNext becomes true only when a BLOCK8 or BLOCK78 block of the last refresh has at least 8
     * items. page is reset to 1 by each refresh and advanced when a load-more page arrives, so the
     * first load-more asks for page 2, and a failed one asks for the same page again.
     */
    private boolean hasNext = false;
    private int page = 1;
    /**
     * Id of the last recommend block that settleData saw; load-more requests pass it in place of
     * the refresh id.
     */
    private String loadMoreId;

    /**
     * Row index in mNewData at which the last recommend block's items start.
     */
    private int recommendPos = -1;
    private int govAffairPos = -1;
    private int livePos = -1;

    /**
     * Counts the row lists settleData has built. A gov-affair answer for a list that a later
     * refresh has rebuilt is dropped; that refresh asks for its own.
     */
    private int settledLists = 0;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void requestDailyList(String id) {
        page = 1;

        // subscribeOn(io) is nearest the source, so the request runs on io. The later
        // subscribeOn(mainThread) only moves the subscribe step above it, so doOnSubscribe runs on
        // the main thread and can touch the view.
        mModel.getNewsList(id,page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    // The full loading state appears only when there are no rows yet; a refresh
                    // with rows already on screen leaves them visible.
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        settleData(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler before the view
                        // switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }
                });

    }

    /**
     * Both refresh paths end here. Example: blocks [X of another type, a gov-affairs block, a
     * recommend block with 10 items] give X at row 0, a gov request for row 1, and the 10 items at
     * rows 1 to 10 with hasNext true. When a gov answer of 3 rows arrives, it goes in at row 1 and
     * the items move to rows 4 to 13.
     */
    private void settleData(BaseEntity<NewsListEntity> entity) {
        LinkedList<NewsListEntity.BlockBean> blockBeans = entity.getData().getBlock();

        // Copy of the rows the adapter shows now, taken before mNewData changes;
        // refreshRecyclerView uses it as the before side of the diff. It is taken even when the
        // block list turns out empty.
        mOldData = new ArrayList<>(mAdapter.getData());

        // A null or empty block list leaves mNewData, hasNext and settledLists as they were and
        // only switches the view to its empty state.
        if (blockBeans == null || blockBeans.isEmpty()) {
            mRootView.showEmpty();
            return;
        } else {
            mNewData.clear();
            // The counter is raised before any gov request below is made, so those requests
            // capture this list's count.
            settledLists++;
            // hasNext ends as whichever recommend or gov block comes last sets it. A recommend
            // block of 8 items followed by a gov block ends false; a gov block followed by a
            // recommend block of 8 ends true.
            hasNext = false;

            for (int i = 0; i < blockBeans.size(); i++) {
                // The block type is prefixed with BlockType.BLOCK before it is compared with the
                // BlockType constants.
                if ((BlockType.BLOCK + blockBeans.get(i).getType()).equals(BlockType.RECOMMEND_NEWS)) {
                    recommendPos = mNewData.size();
                    NewsListEntity.BlockBean blockBean = blockBeans.get(i);
                    mNewData.addAll(blockBean.getItems());
                    // 7 items leave hasNext false; 8 or more set it true.
                    hasNext = blockBean.getItems().size() >= 8;
                    loadMoreId = blockBean.getId();

                } else if ((BlockType.BLOCK + blockBeans.get(i).getType()).equals(BlockType.RECOMMEND_NEWS2)) {
                    recommendPos = mNewData.size();
                    NewsListEntity.BlockBean blockBean = blockBeans.get(i);
                    mNewData.addAll(blockBean.getItems());
                    hasNext = blockBean.getItems().size() >= 8;
                    loadMoreId = blockBean.getId();

                } else if ((BlockType.BLOCK + blockBeans.get(i).getType()).equals(BlockType.GOVERNMENT_AFFAIRS)) {
                    // A BLOCK52 block adds no rows now; its rows are inserted later at the row
                    // position the block stands at (the rows of the blocks before it).
                    hasNext = false;
                    requestGovAffairList(blockBeans.get(i).getType() + "",
                            blockBeans.get(i).getSetting(), mNewData.size());

                } else if ((BlockType.BLOCK + blockBeans.get(i).getType()).equals(BlockType.LIVE_STREAM)) {
                    for (NewsListEntity.BlockBean.ItemsBean subItemsBean : blockBeans.get(i).getItems()) {
                        // Each live-stream item becomes its own row, marked with display type 666;
                        // the block itself is not added as a row.
                        subItemsBean.setDisplay_type(666);
                        mNewData.add(subItemsBean);
                    }
                } else {
                    // Any other block type becomes a single row that holds the whole block.
                    mNewData.add(blockBeans.get(i));
                }
            }
            mRootView.hideLoading();
            refreshRecyclerView();
        }
    }

    /**
     * Load-more runs only while hasNext is true; otherwise the view is told to stop loading.
     * It asks for the page after page, which advances only when that page arrives.
     */
    public void requestLoadMoreList() {
        if (hasNext) {
            // The page after the stored one is requested; doFinally hides the loading view after
            // success or failure alike.
            mModel.getNewsList(loadMoreId, page + 1)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> entity) {
                            // page advances before the answer is checked, so even a page with no
                            // items counts as fetched.
                            page++;
                            if (entity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                // Only the first block of the page is read, and its items go to
                                // the end of the rows. Example: a page of 5 items adds 5 rows and
                                // keeps hasNext true, while a page of 0 items sets hasNext false.
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = entity.getData().getBlock().getFirst().getItems();
                                if (items.size() > 0) {
                                    if ((BlockType.BLOCK + entity.getData().getBlock().getFirst().getType()).equals(BlockType.LIVE_STREAM)) {
                                        for (NewsListEntity.BlockBean.ItemsBean subItemsBean : items) {
                                            subItemsBean.setDisplay_type(666);
                                        }
                                    }
                                    mNewData.addAll(items);
                                    // Appended rows skip the DiffUtil pass, and the whole list is
                                    // redrawn instead.
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    hasNext = false;
                                }
                            }
                        }
                    });
        } else {
            // No request is made; the view is only told to finish loading.
            mRootView.finishLoading();
        }


    }


    /**
     * Only non-empty params become query entries. The returned rows get displayType and are
     * inserted at pos, unless a later refresh has rebuilt the rows since.
     */
    public void requestGovAffairList(String displayType, NewsListEntity.BlockBean.SettingBean govSetting, int pos) {
        // Captured now and compared in onNext. If settleData runs in between, settledLists grows,
        // for example from 3 to 4, and the answer is dropped.
        int settledAtRequest = settledLists;
        NewsListEntity.BlockBean.SettingBean.ParamsBean params = govSetting.getParams();
        Map<String, String> map = new HashMap<>();
        // Example: with only id and region non-empty, the map holds just those two keys.
        if (StringUtils.isNotEmpty(params.getId())) {
            map.put("id", params.getId());
        }
        if (StringUtils.isNotEmpty(params.getService_cid())) {
            map.put("service_cid", params.getService_cid());
        }
        if (StringUtils.isNotEmpty(params.getRegion())) {
            map.put("region", params.getRegion());
        }
        if (StringUtils.isNotEmpty(params.getAttribute())) {
            map.put("attribute", params.getAttribute());
        }
        if (StringUtils.isNotEmpty(params.getIs_grade())) {
            map.put("is_grade", params.getIs_grade());
        }
        // The setting's url is passed to the model together with the query map; doFinally hides
        // the loading view after success or failure.
        mModel.govAffairList(govSetting.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> entity) {
                        if (settledAtRequest != settledLists) {
                            return;
                        }
                        List<GovAffairListBean.CategoryInfoBean> govList = entity.getData().getCategoryinfo();

                        for (GovAffairListBean.CategoryInfoBean govAffair : govList) {
                            // Every row gets the block's type as a string, since the caller passes
                            // getType() + "".
                            govAffair.setDisplayType(displayType);
                        }
                        // pos is within the rows the answer was asked for: rows only grow
                        // until the next refresh, whose answers alone are inserted.
                        mNewData.addAll(pos, govList);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }


    /**
     * The same flow as requestDailyList, but against the matrix endpoint keyed by id and
     * showSubscribe.
     */
    public void requestMatrixDailyList(String id, int showSubscribe) {
        page = 1;
        // As in requestDailyList, page restarts at 1, and loading is shown only when there are no
        // rows.
        mModel.getMatrixNewsList(id, showSubscribe, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    if (mNewData.isEmpty()) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> entity) {
                        settleData(entity);

                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }


    /**
     * Follows the same rules as requestLoadMoreList. loadMoreId is passed in the position where
     * the refresh passes id.
     */
    public void requestMatrixDailyListLoadMore(int showSubscribe) {
        if (hasNext) {
            // showSubscribe comes from the caller each time; only loadMoreId and page come from
            // the last refresh.
            mModel.getMatrixNewsList(loadMoreId, showSubscribe, page + 1)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseEntity<NewsListEntity> entity) {
                            // Same rules as load-more above: page advances first, only the first
                            // block is read, and an empty answer ends hasNext.
                            page++;
                            if (entity.getData().getBlock().isEmpty()) {
                                hasNext = false;
                            } else {
                                LinkedList<NewsListEntity.BlockBean.ItemsBean> items = entity.getData().getBlock().getFirst().getItems();
                                if (items.size() > 0) {
                                    if ((BlockType.BLOCK + entity.getData().getBlock().getFirst().getType()).equals(BlockType.LIVE_STREAM)) {
                                        for (NewsListEntity.BlockBean.ItemsBean subItemsBean : items) {
                                            subItemsBean.setDisplay_type(666);
                                        }
                                    }
                                    mNewData.addAll(items);
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    hasNext = false;
                                }
                            }
                        }
                    });
        } else {
            mRootView.finishLoading();
        }

    }



    /**
     * Sends unsubscribe when isSubscribed is true and subscribe otherwise. On an answer, a toast
     * shows a fixed success text or the server's message; onFail does nothing in either branch.
     */
    private void townSubscribe(boolean isSubscribed, String id) {
        if (!isSubscribed) {
            mModel.subscribe(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                ToastUtils.showShort("订阅成功");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        } else {
            mModel.unsubscribe(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            if (entity.isSuccess()) {
                                ToastUtils.showShort("取消订阅成功");
                            } else {
                                ToastUtils.showShort(entity.getMsg());
                            }

                        }

                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class's teardown, the references to the adapter, the old-row snapshot and
        // the injected app objects are dropped.
        this.mAdapter = null;
        this.mOldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    private void refreshRecyclerView() {
        // Compares the snapshot with the rebuilt rows and sends the adapter only the inserts,
        // removals, moves and changes found; DiffCallBack decides which rows match.
        DiffUtil.calculateDiff(new DiffCallBack(mOldData, mNewData)).dispatchUpdatesTo(mAdapter);
    }

}
