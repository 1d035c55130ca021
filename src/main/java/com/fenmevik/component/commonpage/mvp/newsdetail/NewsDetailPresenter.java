/*
 * Loads a news article for the view. It shows the loading state, runs the model's request on an
 * I/O thread, and delivers the outcome on the main thread, bound to the view's lifecycle.
 * Successful data goes to setView; a false success flag, null data or a request error each ends in
 * showError.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 加载中 -> 详情 (setView) 或 出错页 (showError，可点击重试)
     */
    public void requestNewsDetail(String id) {
        // Runs before subscribing, on the caller's thread, so the loading state appears even when
        // the request fails at once.
        mRootView.showLoading();
        mModel.requestNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewDetail> data) {
                        // Even with success true, null data takes the error branch.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.setView(data.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to the injected handler first, and then showError
                        // switches the view to its error page.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so that the presenter keeps no reference to the
        // handler.
        this.mErrorHandler = null;
    }
}
