/*
 * Runs the personal-info network calls for the profile screen and reports their results back to
 * its view. Each method takes a request from the model, subscribes on the IO scheduler, delivers
 * on the main thread and hides the loading indicator when the stream ends. It also ties the
 * subscription to the view's lifecycle and sends errors to the injected RxErrorHandler. A
 * successful BaseEntity goes to a view callback, and a failed one shows its message in a toast.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model,
        PersonalInfoContract.PersonalInfoView> {

    /**
     * Keys that updateByUser compares against its key argument to decide which view callback
     * receives a successful result. Both are public and can be changed.
     */
    public String NickName = "nickName";
    public String Avatar = "avatar";
    /**
     * Used by ErrorHandleSubscriber, which handles stream errors so that onNext only sees
     * responses that arrived.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model,
                                 PersonalInfoContract.PersonalInfoView rootView) {
        super(model, rootView);
    }


    /**
     * hashMap goes to the model unchanged, and key affects only the callback: with "nickName" a
     * success calls updateNickName, and with any unmatched key a success is dropped silently.
     */
    public void updateByUser(String key, Map<String,String> hashMap){
        mModel.updateByUser(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()){
                            if (TextUtils.equals(NickName, key)){
                                mRootView.updateNickName(entity);

                            }else if (TextUtils.equals(Avatar, key)){
                                mRootView.updateAvatar(entity);
                            }
                        }else{
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }
                });
    }



    /**
     * imagePath is a local file path. The file goes out as the "image" part under its own file name and
     * is read when the request body is written.
     */
    public void avatar(String imagePath){
        // The path is not checked here. A missing file surfaces only when OkHttp writes the body,
        // and then arrives through the error handler.
        File file = new File(imagePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // The sourceId part is sent as the plain text "6".
        RequestBody sourceId = RequestBody.create(MediaType.parse("text/plain"),
                ""+6);
        // The same threading, loading and lifecycle chain as updateByUser, and a success goes to
        // upLoadHead.
        mModel.avatar(body,sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()){
                            mRootView.upLoadHead(entity);
                        }else{
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }
                });

    }


    /**
     * Unlike the other two methods, this one shows the server message on success as well as on
     * failure. Only a success also calls inputInviteCode.
     */
    public void checkInvitation(Map<String,String> hashMap){
        mModel.checkInvitation(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()){
                            mRootView.inputInviteCode(entity);
                        }
                        ToastUtils.showShort(entity.getMsg());
                    }
                });
    }
}
