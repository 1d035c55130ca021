/*
 * Presenter for the tip list. It fetches a page from the model on an io thread and delivers the
 * result on the main thread. It then hands the view either the data or an error signal, and hides
 * the loading state in every outcome.
 */
package com.fenmevik.component.fact.mvp.FactList;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FactListPreseter extends BasePresenter<FactListContract.Model, FactListContract.View> {

    @Inject
    public FactListPreseter(FactListContract.Model model, FactListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 爆料列表第 page 页。先 hideLoading 再交数据或出错，空页面和出错页面才不会被盖掉。
     */
    public void tipList(int page) {
        // bindToLifecycle disposes the subscription when the view's lifecycle ends, so a late
        // response does not reach a torn-down view.
        mModel.tipList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<List<Tip>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<Tip>> entity) {
                        mRootView.hideLoading();
                        // A response that arrives but is marked unsuccessful is handled like a
                        // network failure, so the view shows the same error state in both cases.
                        if (entity.isSuccess()) {
                            mRootView.loadTipListData(entity.getData());
                        } else {
                            mRootView.loadTipListError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.loadTipListError();
                    }
                });
    }
}
