/*
 * Reports one user action to the points endpoint as a behavior name and a target id. track can be
 * called from any thread, because the Handler runs doAction on the main looper. The request then
 * moves to the io scheduler with no observeOn, so its callbacks run off the main thread and only
 * write log lines. init must be called first, since doAction reaches the Retrofit service through
 * the stored context.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 积分：读新闻、读报、评论、收藏、分享、登录等行为报给积分服务 (POST /doAction)，由服务端按规则加分。
 * 未登录时不报；结果不提示用户。登录页在保存 session 之前调用 track，所以在主线程的下一轮才报。
 */
@Route(path = "/mine/PointServiceSetting", name = "积分行为上报")
public class PointServiceImp implements PointService {
    private Context mContext;
    /**
     * Bound to the main looper when it is created, whatever thread constructs the service.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void track(PointBehavior behavior, String id) {
        // Returns at once. The behavior and id are captured and checked only when the posted task
        // runs.
        mHandler.post(() -> doAction(behavior, id));
    }

    private void doAction(PointBehavior behavior, String id) {
        // 积分服务以 sessionId 认人（带 type 头的请求由 App 的拦截器加上）
        if (behavior == null || TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // name() sends the enum constant's own name, so renaming a constant changes what the
        // server receives.
        param.put("behavior", behavior.name());
        // A null id is sent as an empty string rather than leaving the key out.
        param.put("targetId", id == null ? "" : id);
        ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .obtainRetrofitService(DataService.class).doAction(param)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // Only logged. The server message is written whether or not the response
                        // reports success.
                        Timber.d("积分 %s %s: %s", behavior, id, entity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Timber.d("积分 %s %s 上报失败: %s", behavior, id, e.getMessage());
                    }
                });
    }
}
