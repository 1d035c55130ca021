/*
 * Sends add and remove requests through the model and reports the outcome to the view. Both public
 * methods share request, which runs the call on the IO scheduler, delivers results on the Android
 * main thread, ties the stream to the view's lifecycle and routes errors to the RxErrorHandler.
 * The error handler is field-injected after construction, so it is null inside the constructor and
 * must be set before favorite or deleteFavorite is called.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 收藏：成功后通知 View 切换收藏状态，失败时提示服务器返回的信息（如 "请先登录"）
 */
@ActivityScope
public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    public void favorite(int id) {
        request(mModel.favorite(id), true);
    }

    public void deleteFavorite(int id) {
        request(mModel.deleteFavorite(id), false);
    }

    /**
     * collect only selects which success callback fires: true from favorite, false from
     * deleteFavorite; it has no effect when isSuccess is false.
     */
    private void request(Observable<BaseEntity> observable, boolean collect) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        if (!data.isSuccess()) {
                            ToastUtils.showShort(data.getMsg());
                        } else if (collect) {
                            mRootView.isCollectSuccess();
                        } else {
                            mRootView.isDeleteCollectSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
