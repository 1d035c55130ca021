/*
 * Declares the sign-up screen's contract. The model sends a form of string pairs and returns a
 * Retrofit Call, and the view exposes its host activity and a loadSignUp callback.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import retrofit2.Call;

public interface SignUpActivityContract {
    interface View extends IView {
        Activity getActivity();

        void loadSignUp();
    }

    interface Model extends IModel {
        Call<BaseEntity> signup(Map<String, String> map);
    }
}
