/*
 * After a government-affairs login, stores the returned token, session id and basic profile as the
 * current user. It then asks RefreshModel to fetch a token by session id. ARouter registers it
 * under the route path so other modules can reach it through the GoverAffairLoginService
 * interface.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.fenmevik.component.mine.base.model.RefreshModel;

@Route(name = "用于执行政务登录成功，点击接收后的一系列对于其他系统的操作，比如执行token等",path = "/mine/service/gover_affair_login")
public class GoverAffairLoginServiceImp implements GoverAffairLoginService {
    //将提供此service的模块所依赖的context传入，相当于里面是个mContext
    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadOtherSystemLoginOpera(UserLoginBean userLoginBean) {
        // A null bean skips saving, but the token refresh below still runs.
        if(userLoginBean!=null){
            //保存token和其他信息到本地
            saveInfo(userLoginBean);
        }
        RefreshModel refreshModel = new RefreshModel(Utils.getApp());
        refreshModel.getTokenBySessionId();
    }

    /**
     * 保存token和其他信息到本地
     * @param loginBean
     */
    private void saveInfo(UserLoginBean loginBean) {
        // Drops the cached user before the token and session are replaced, so the old profile is
        // never paired with the new session.
        UserInfoContainer.setPeople(null);

        // A null or empty token is stored as an empty string.
        UserConfigUtil.setToken(TextUtils.isEmpty(loginBean.getToken()) ? "" : loginBean.getToken());
        UserConfigUtil.setSessionId(loginBean.getSessionId());

        // Builds a new profile with a user and an empty hudong object, so getUser() and
        // getHudong() are not null for readers of the cache.
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean userBean = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(userBean);
        personalInfo.getUser().setHudong(hudong);

        userBean.setAvatar(loginBean.getAvatar());
        userBean.setMobile(loginBean.getMobile());
        // The session id is kept both in the config store and on the cached profile.
        personalInfo.setSession_id(loginBean.getSessionId());
        userBean.setNickname(loginBean.getNickName());
        userBean.setUsedInvitationCode(loginBean.getUsedInvitationCode());

        UserInfoContainer.setPeople(personalInfo);
    }
}
