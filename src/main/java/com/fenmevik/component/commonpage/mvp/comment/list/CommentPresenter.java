/*
 * Runs the comment requests for the fragment's view. It adds threading, retries and lifecycle
 * binding to the model's Observables and turns each reply into view callbacks. Listing retries
 * failed fetches and then reports an error; posting validates and trims the text, builds the form
 * fields, and shows a toast with the result before handing the reply to the view.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fetches one page on the io scheduler and delivers it on the main thread. The subscription is
     * bound to the view's lifecycle, so no callback reaches a destroyed view.
     */
    public void getComments(int id, int page) {
        mModel.getComments(id, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<CommentEntity>>>(mErrorHandler) {
                    // A successful reply with 0 rows calls loadComment first and then
                    // hideLoading(false), which marks the list as having no more data.
                    @Override
                    public void onNext(BaseEntity<LinkedList<CommentEntity>> data) {
                        // An unsuccessful or null-data reply is reported to the view like an error.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.loadComment(data.getData());
                            if (data.getData().size() > 0) {
                                mRootView.hideLoading(true);
                            } else {
                                mRootView.hideLoading(false);
                            }
                        } else {
                            mRootView.loadErrorComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the failure first, and then the view fixes its
                        // page and loading state.
                        super.onError(t);
                        mRootView.loadErrorComment();

                    }
                });


    }

    /**
     * Example: content "  hi " is sent as "hi"; content "   " trims to empty, so a toast is shown
     * and no request is made. Only id, content and client are always sent; father_id is added for
     * a nonzero fatherId, and location only when non-empty.
     */
    @LoginCheck
    public void uploadComment(String id, String content, int fatherId, String location) {
        String text = content.trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("content", text);
        params.put("client", "android");
        // 针对文章评论的回复
        if (fatherId != 0) {
            params.put("father_id", fatherId + "");
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }

        mModel.uploadComment(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        if (data.isSuccess()) {
                            ToastUtils.showShort("评论成功");
                        } else {
                            ToastUtils.showShort("评论失败");
                        }
                        // The view is told of every reply, successful or not; a failed request
                        // goes to onError instead, so afterCommitComment is not called for it.
                        mRootView.afterCommitComment(data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference when the presenter is destroyed.
        this.mErrorHandler = null;
    }

}
