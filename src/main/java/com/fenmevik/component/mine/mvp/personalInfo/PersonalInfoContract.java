/*
 * Declares both sides of the profile screen. The View callbacks apply results. The Model calls
 * return raw Observable<BaseEntity> replies for a field update, a multipart avatar upload with a
 * source id, and an invitation-code check.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料：PersonalInfoActivity 为 View，PersonalInfoPresenter，PersonalInfoModel。
 */
public interface PersonalInfoContract {
    interface PersonalInfoView extends IView {
        void updateNickName(BaseEntity entity);

        void updateAvatar(BaseEntity entity);

        /**
         * 头像文件已上传，data 为它的地址。
         */
        void upLoadHead(BaseEntity entity);

        void inputInviteCode(BaseEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity> updateByUser(Map<String, String> map);

        Observable<BaseEntity> avatar(MultipartBody.Part file, RequestBody sourceId);

        Observable<BaseEntity> checkInvitation(Map<String, String> map);
    }
}
