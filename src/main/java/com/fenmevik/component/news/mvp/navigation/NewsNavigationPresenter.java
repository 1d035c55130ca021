/*
 * Drives the news navigation screen through four request methods, each making one model call:
 * fetch top adverts, load the tab list, refresh the tab list, and submit a new sort order. Every
 * request runs on the io scheduler, retries on failure, delivers its result on the main thread and
 * is bound to the view's lifecycle. Navigation results replace the injected adapter's data and
 * then ask the view to rebuild its tabs. A successful sort triggers a fresh load.
 */
package com.fenmevik.component.news.mvp.navigation;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.news.app.HttpParams;
import com.fenmevik.component.news.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The fields are set by field injection after the constructor returns, so they are still null
 * inside the constructor.
 */
@FragmentScope
public class NewsNavigationPresenter extends BasePresenter<NewsNavigationContract.Model, NewsNavigationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    List<Fragment> fragments;
    @Inject
    NewsNavigationAdapter mAdapter;
    @Inject
    List<MenuEntity.SubBean> mselectData;
    @Inject
    List<MenuEntity.OtherBean> mUnselectData;
    @Inject
    public NewsNavigationPresenter(NewsNavigationContract.Model model, NewsNavigationContract.View rootView) {
        super(model, rootView);
    }


    public void advertTop() {
        // The request runs on io because the subscribeOn nearest the source wins; the later
        // main-thread subscribeOn only moves the doOnSubscribe step, and observeOn brings each
        // result to the main thread. RetryWithDelay(2, 1) resubscribes up to two more times, one
        // second apart, before an error reaches the subscriber.
        mModel.advertTop()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<AdvertTopBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<AdvertTopBean>> entity) {
                        // The status bar image is the second advert entry
                        List<AdvertTopBean> data = entity.getData();
                        // Only the advert at index 1 is passed on. With a three-item list the view
                        // gets the second item; with zero or one item nothing is shown.
                        if(data != null && data.size()>=2){
                            mRootView.getStatusViewImg(data.get(1));
                        }

                    }

                    // super is not called, so an advert failure is only logged and reaches neither
                    // the error handler nor the view.
                    @Override
                    public void onError(Throwable t) {
                        Log.v("---", "advertTop" + t.getMessage());
                    }

                });
    }


    /**
     * Uses only the sub list of the first MenuEntity; in a response of three entries, entries 1
     * and 2 are ignored. A null or empty response returns early and leaves the loading state as it
     * was.
     */
    public void requestNavigationData(){
        String verifyPath = HttpParams.getVerifyPath(mRootView.getViewActivity(), "publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsNavigation(verifyPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> listBaseEntity) {
                        Log.v("---lzq","requestNavigationData");
                        if(listBaseEntity.getData() == null || listBaseEntity.getData().size() == 0){ return;}
                        List<MenuEntity.SubBean> sub = listBaseEntity.getData().get(0).getSub();

                        mAdapter.setData(sub);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to the injected error handler; after
                        // that the view switches to its error state.
                        super.onError(t);
                        mRootView.showError();
                    }

                });
    }


    /**
     * Same request and handling as requestNavigationData, with one extra step: after the tabs
     * refresh, the view also reloads the page currently shown.
     */
    public void refreshNavigationData(){
        String verifyPath = HttpParams.getVerifyPath(mRootView.getViewActivity(), "publish/clt/resource/portal/v1/navigation.jsp");
        mModel.getNewsNavigation(verifyPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<List<MenuEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<List<MenuEntity>> listBaseEntity) {
                        Log.v("---lzq","requestNavigationData");
                        if(listBaseEntity.getData() == null || listBaseEntity.getData().size() == 0){ return;}
                        List<MenuEntity.SubBean> sub = listBaseEntity.getData().get(0).getSub();

                        mAdapter.setData(sub);
                        mAdapter.notifyDataSetChanged();
                        mRootView.refreshTabLayout();
                        mRootView.refreshCurrentFragment();
                        mRootView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }

                });



    }


    /**
     * Linear scan for a tab whose name equals the fixed literal. TextUtils.equals accepts a null
     * name, an empty list gives false, and a null list throws.
     */
    public boolean isExitLiuHeng(List<MenuEntity.SubBean> list){
        for (MenuEntity.SubBean subBean : list) {
            if(TextUtils.equals("六横",subBean.getName())){
                return true;
            }
        }
        return false;
    }
    /**
     * Sends the sort string with a fixed second argument. On success it reloads through
     * requestNavigationData, so the current page is not refreshed; otherwise it toasts the
     * server's message.
     */
    public void sort(String sort){
        mModel.sort(sort,"2")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if(entity.isSuccess())
                            requestNavigationData();
                        else
                            ToastUtils.showShort(entity.getMsg());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                    }

                });

    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, then four injected references are dropped; the fragment
        // list and both menu lists stay set.
        super.onDestroy();
        this.mAdapter = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
