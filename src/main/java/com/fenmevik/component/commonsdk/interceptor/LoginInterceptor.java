/*
 * Guards navigation through ARouter, as an interceptor at priority 5, by checking whether the
 * target path appears in a fixed list of routes that need a signed-in user. For such a path, it
 * asks UserInfoContainer for the login flag. If no user is logged in, it opens the login route and
 * interrupts the original navigation; otherwise, and for every unlisted path, it passes the
 * postcard on.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import java.util.Arrays;
import java.util.List;

/**
 * 路由拦截器
 */
@Interceptor(name = "登录拦截器", priority = 5)
public class LoginInterceptor implements IInterceptor {
    /**
     * Entries must equal the postcard path exactly, case included, because matching uses
     * List.contains.
     */
    private String[] needLoginPath = new String[]{
            "/mine/personal_info_activity",
            "/mine/my_favorite_activity",
            "/mine/my_comments_activity",
            "/mine/my_activity_activity",
            "/mine/feedback_activity",
            "/report/report_submit_activity",
            "/report/report_my_list_activity",
            "/mine/invite_code_activity",
            "/mine/MyPointActivity",
            "/sns/sns_mine_dynamic_publish_activity",
            "/sns/sns_user_personal_center",
            "/sns/sns_message_list",
            "/sns/sns_black_user_list"
    };
    /**
     * Fixed-size list view over the array above, built once per interceptor instance.
     */
    private List<String> needLoginPathList = Arrays.asList(needLoginPath);


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The login route itself is not listed, so navigating to it always continues and cannot
        // loop back here.
        if (needLoginPathList.contains(postcard.getPath())) {
            if (!UserInfoContainer.isIsLogin()) {
                ARouter.getInstance().build("/mine/login_activity").navigation();
                // Exactly one callback must fire per call; returning here keeps onContinue from
                // also running.
                callback.onInterrupt(new RuntimeException("需要登录"));
                return;
            }
        }
        callback.onContinue(postcard);

    }

    @Override
    public void init(Context context) {

    }
}
