/*
 * Drives the on-demand list. vod() subscribes to the model's Observable on the io scheduler, moves
 * results to the main thread and reports to the view through loadVod or loadVodError. The
 * subscription is bound to the view's lifecycle, so delivery stops when that lifecycle ends.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import javax.inject.Inject;

@FragmentScope
public class VodPresenter extends BasePresenter<VodContract.Model, VodContract.View> {

    @Inject
    public VodPresenter(VodContract.Model model, VodContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 点播列表。先 hideLoading 再交数据或出错，空页面和出错页面才不会被盖掉。
     */
    public void vod() {
        mModel.vod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<BaseEntity<LinkedList<VodBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<VodBean>> entity) {
                        mRootView.hideLoading();
                        // A success flag with null data counts as an error, so loadVod never
                        // receives null.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadVod(entity.getData());
                        } else {
                            mRootView.loadVodError();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        mRootView.hideLoading();
                        // Failures reported by BaseObserver reach the view through the same
                        // loadVodError as an unsuccessful response, so the view cannot tell the
                        // two apart.
                        mRootView.loadVodError();
                    }
                });
    }
}
