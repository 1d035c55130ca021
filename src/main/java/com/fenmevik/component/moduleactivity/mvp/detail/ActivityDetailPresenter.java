/*
 * Fetches an activity detail through the model on the io scheduler and delivers it to the view on
 * the main thread. The subscription is bound to the view's lifecycle, so it is disposed when that
 * lifecycle ends. Server refusals toast the server's message, and failures toast the exception's
 * message. In both cases the view is left unchanged.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ActivityDetailPresenter extends BasePresenter<ActivityDetailContract.Model, ActivityDetailContract.View> {

    @Inject
    public ActivityDetailPresenter(ActivityDetailContract.Model model, ActivityDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 活动详情；失败时提示服务器或网络的错误信息
     */
    public void getEventsDetail(String id) {
        mModel.getEventsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<ActivityDetail>>() {
                    @Override
                    public void onSuccess(BaseEntity<ActivityDetail> entity) {
                        // The view is updated only when both the success flag and the data are
                        // present. Otherwise the message is shown and the view keeps what it
                        // already displays.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadEventsDetail(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Shows the exception's own message for any failure of the request.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
