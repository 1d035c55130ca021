/*
 * Runs a third-party login. It picks a ShareSDK platform and a type string by index and asks the
 * platform for the user. On completion it sends the platform's user id, token and user name to
 * DataService.oauthLogin. The server reply is observed on the main thread and leads to
 * loginSuccess, to the beforeOauthSuccess-then-startBind pair, or to loginFail. Platform errors
 * and cancellation are moved to the UI thread before failing, and each failure also shows its
 * message as a toast.
 */
package com.fenmevik.component.mine.mvp.login.utils;

import android.app.Activity;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.ResultException;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录：先在平台上授权取得账号（openid、token、昵称），再用它登录用户中心（/nbThirdLogin）。
 * 已绑定手机号的账号直接登录成功；没有绑定的先按"绑定前"处理，再去绑定手机号。
 * 回调都在主线程。
 */
public class OauthUtil {
    /** 平台：0 微信，1 QQ，2 微博 */
    private static final String[] PLATFORMS = {Wechat.NAME, QQ.NAME, SinaWeibo.NAME};
    /**
     * This array lines up with PLATFORMS by index: platformType 1 gives QQ.NAME and the snsType
     * "qq". An index outside 0 to 2 throws ArrayIndexOutOfBoundsException before any platform is
     * touched.
     */
    private static final String[] SNS_TYPES = {"weixin", "qq", "weibo"};

    public interface LoginCallback {
        void beforeOauthSuccess(String type, UserLoginBean loginBean);

        void startBind(String type, String phoneNum, String nickName, String sns_id, String sns_token, String avatar, String token, String userId);

        void loginSuccess(String type, UserLoginBean loginBean);

        void loginFail(String type, String desc);
    }

    public static void oauthLogin(int platformType, Activity activity, LoginCallback callback) {
        String type = SNS_TYPES[platformType];
        Platform platform = ShareSDK.getPlatform(PLATFORMS[platformType]);
        // The listener is registered before showUser, whose outcome arrives through these three
        // callbacks.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                // The platform's local record supplies the id and token sent here, and the same
                // ones go to startBind later.
                PlatformDb db = p.getDb();
                Map<String, String> params = new HashMap<>();
                params.put("snsType", type);
                params.put("snsId", db.getUserId());
                params.put("snsToken", db.getToken());
                params.put("nickName", db.getUserName());
                DataService service = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                        .obtainRetrofitService(DataService.class);
                service.oauthLogin(params).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                            @Override
                            public void onSuccess(BaseEntity<UserLoginBean> entity) {
                                UserLoginBean bean = entity.getData();
                                // A reply counts as failed when the entity reports failure or
                                // carries no data. Its message becomes both the toast and the
                                // loginFail description.
                                if (!entity.isSuccess() || bean == null) {
                                    fail(callback, type, entity.getMsg());
                                } else if (!TextUtils.isEmpty(bean.getMobile())) {
                                    callback.loginSuccess(type, bean);
                                } else {
                                    callback.beforeOauthSuccess(type, bean);
                                    callback.startBind(type, bean.getMobile(), bean.getNickName(), db.getUserId(),
                                            db.getToken(), bean.getAvatar(), bean.getToken(), bean.getUserId());
                                }
                            }

                            @Override
                            public void onFail(Throwable e) {
                                fail(callback, type, ((ResultException) e).getErrMsg());
                            }
                        });
            }

            @Override
            public void onError(Platform p, int action, Throwable throwable) {
                // runOnUiThread keeps these failures on the main thread, like the network ones.
                activity.runOnUiThread(() -> fail(callback, type, "授权失败"));
            }

            @Override
            public void onCancel(Platform p, int action) {
                activity.runOnUiThread(() -> fail(callback, type, "授权已取消"));
            }
        });
        platform.showUser(null);
    }

    /**
     * Every failure path uses this: toast first, then the callback with the same text.
     */
    private static void fail(LoginCallback callback, String type, String desc) {
        ToastUtils.showShort(desc);
        callback.loginFail(type, desc);
    }
}
