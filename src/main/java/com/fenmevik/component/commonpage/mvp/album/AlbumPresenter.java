/*
 * Presenter for the album screen: fetch loads an album by id for the view, and uploadComment
 * checks and posts a comment. Both run the model call on an IO thread and deliver results on the
 * main thread. Both streams are bound to the view's lifecycle, and stream errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    /**
     * Set by field injection after construction, so it is still null inside the constructor;
     * onDestroy clears it again.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 图集详情，失败时提示服务器返回的信息
     */
    public void fetch(int primaryId) {
        mModel.getAlbum(primaryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Album>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Album> data) {
                        // A success flag with null data is treated like a failure and shows the
                        // server's message.
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.loadAlbumData(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论图集，参数同 CommentPresenter.uploadComment
     */
    public void uploadComment(int id, String content, int fatherId, String location) {
        // Whitespace is trimmed before the empty check: "  hi " is sent as "hi", and "   " is
        // rejected without sending a request.
        String text = content.trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("content", text);
        params.put("client", "android");
        // A fatherId of 0 marks a top-level comment and leaves out father_id; fatherId 12 sends
        // "father_id"="12". An empty or null location is left out as well.
        if (fatherId != 0) {
            params.put("father_id", fatherId + "");
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        mModel.uploadComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity data) {
                        ToastUtils.showShort(data.isSuccess() ? "评论成功" : data.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
