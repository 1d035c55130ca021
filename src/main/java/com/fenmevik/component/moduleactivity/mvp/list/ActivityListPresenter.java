/*
 * Requests a page of activities from the model and runs the request on the IO scheduler. Results
 * are delivered on the Android main thread, and the stream is bound to the view's lifecycle
 * through RxLifecycleUtils. Both outcomes end the loading state first. A response whose success
 * flag is set hands its list to the view, while a failed flag or the observer's failure callback
 * shows the error state.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {

    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 活动列表第 page 页。先 hideLoading（收起刷新/加载并显示内容），再交数据或显示出错，
     * 这样空页面和出错页面不会被 hideLoading 盖掉。
     */
    public void getEvents(int page) {
        mModel.getEvents(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<List<ActivityEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<ActivityEntity>> entity) {
                        mRootView.hideLoading();
                        // A response can arrive without any transport error yet report failure
                        // through isSuccess. That case is shown as an error, not as an empty list.
                        if (entity.isSuccess()) {
                            mRootView.loadEventsData(entity.getData());
                        } else {
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.showError();
                    }
                });
    }
}
