/*
 * Loads a live room's details through the model on an I/O thread and delivers the result on the
 * main thread. It either hands the detail to the view or shows the server's message as a toast.
 * The request is tied to the view's lifecycle, and request errors go to the injected error
 * handler.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.Model, LiveRoomContract.View> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LiveRoomPresenter(LiveRoomContract.Model model, LiveRoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 直播间详情，失败时提示服务器返回的信息
     */
    public void requestLiveDetail(String id) {
        mModel.requestLiveDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LiveRoomDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LiveRoomDetailEntity> data) {
                        // A success flag that comes with null data also counts as failure; for
                        // example, success true with data null takes the toast branch.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.setView(data.getData());
                        } else {
                            // The server's message is shown as given, and the view keeps whatever
                            // it showed before.
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so that the presenter no longer refers to the handler.
        this.mErrorHandler = null;
    }
}
