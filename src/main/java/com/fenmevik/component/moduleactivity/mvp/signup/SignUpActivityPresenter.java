/*
 * Runs the model's signup call asynchronously and handles the Retrofit callback. On HTTP success
 * with a successful body, it shows a toast, finishes the view's activity and posts an EventBus
 * event tagged "tv/activity_detail_and_list_do_something". When the body reports failure, it shows
 * the server's message. A transport failure shows the throwable's message.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@FragmentScope
public class SignUpActivityPresenter extends BasePresenter<SignUpActivityContract.Model, SignUpActivityContract.View> {
    @Inject
    public SignUpActivityPresenter(SignUpActivityContract.Model model, SignUpActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @LoginCheck
    public void signUp(Map<String,String> map){
        mModel.signup(map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // Success needs HTTP 2xx and a BaseEntity with code 200. The null check skips
                // the toast and finish once the activity is unavailable.
                if(response.isSuccessful() && response.body()!=null && response.body().isSuccess() && mRootView.getActivity()!=null){
                    ToastUtils.showShort("报名成功");
                    mRootView.getActivity().finish();
                    // The payload is a plain new Object, so subscribers have only the tag string
                    // to go on.
                    EventBus.getDefault().post(new Object(),"tv/activity_detail_and_list_do_something");
                } else if (response.body() != null && !response.body().isSuccess()) {
                    // 服务器拒绝报名（如已报名）：提示服务器给的信息
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // Retrofit calls this instead of onResponse when the request could not complete or
                // its response could not be processed.
                ToastUtils.showShort(t.getMessage());
            }
        });
    }
}
