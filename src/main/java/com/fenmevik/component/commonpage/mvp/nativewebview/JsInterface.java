/*
 * Exposes methods to JavaScript running in a web page. They open the login and register screens,
 * share, report login state and a source id, and stop parent views from taking touches during
 * in-page gestures. They also take the result of the goverAffair login: accepting passes the user
 * to a login service and posts EventBus events, and refusing finishes the screen and clears
 * cookies. The context and container are held weakly, so the page does not keep them alive. The
 * services come from ARouter injection in both constructors.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.UserLoginBean;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class JsInterface {

    /**
     * Null unless the three-argument constructor is used. goverAffairLoginAccept finishes the
     * screen only when this contains "login", ignoring case.
     */
    private String mSource;
    private WeakReference<Context> mContext;
    private WeakReference<ViewGroup> mWebView;

    @Autowired(name = "/common_page/service/dispatch_news_detail")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;

    public JsInterface(Context context, ViewGroup webView, String source) {
        this.mSource = source;
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        // Injection runs last, so both service fields are filled by the time construction returns.
        ARouter.getInstance().inject(this);
    }

    public JsInterface(Context context, ViewGroup webView) {
        mContext = new WeakReference<>(context);
        mWebView = new WeakReference<>(webView);
        ARouter.getInstance().inject(this);
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login() {
        if (mContext != null)
            ARouter.getInstance().build("/mine/login_activity").navigation();
    }

    /**
     * 注册
     */
    @JavascriptInterface
    public void register() {
        if (mContext != null)
            ARouter.getInstance()
                    .build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", 1)
                    .navigation();
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String target, String title, String url, String describe, String iconMiddle) {
        if (mContext != null) {
            // The fragment manager comes from the activity that hosts the web view. Only target,
            // title, url and describe reach doShare: the tracking behaviour and id are null and
            // the image argument is empty.
            new ShareUtils(mContext.get(), Utils.getActivity(mWebView.get()).getSupportFragmentManager(), R.mipmap.app_ic_launcher)
                    .doShare(null, null, url, describe, null, "", title, target);
        }
    }

    /**
     * 查看用户是否登录:true 或者 false
     */
    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isIsLogin();
    }

    /**
     * 来源id，固定为6
     */
    @JavascriptInterface
    public int getSourceId() {
        return 6;
    }

    @JavascriptInterface
    public void touchStart() {
        // The page calls this when a touch starts, so scrolling parents stop intercepting and the
        // in-page gesture keeps its events. touchMove releases that hold again.
        mWebView.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        mWebView.get().requestDisallowInterceptTouchEvent(false);

    }

    @JavascriptInterface
    public void goverAffairLoginAccept(String userLoginJson) {
        Log.i("SampleDev", "goverAffairLoginAccept");
        // Gson returns null for a null or empty string, which the check below turns into a no-op.
        // Malformed JSON throws instead.
        UserLoginBean userLoginBean = new Gson().fromJson(userLoginJson, UserLoginBean.class);
        if (mContext.get() != null && userLoginBean != null) {
            /* 跟踪登录状态 */
            if (goverAffairLoginService != null) {
                goverAffairLoginService.loadOtherSystemLoginOpera(userLoginBean);
            }
            /* 刷新mine页面数据并关闭登录页面 */
            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
            EventBus.getDefault().post(new Object(), "event_finish_login_activity");
            /* 回退到原来页面 */
            if (mContext.get() instanceof Activity && !TextUtils.isEmpty(mSource) && mSource.toLowerCase().contains("login")) {
                ((Activity) mContext.get()).finish();
            }
        }
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        Log.i("SampleDev", "goverAffairLoginRefuse");
        if (mContext.get() != null) {
            // finish only schedules the close, so the cookie clearing below still runs.
            if (mContext.get() instanceof Activity) {
                ((Activity) mContext.get()).finish();
            }
            // createInstance comes first so that getInstance has an instance to return on older
            // APIs. Session and persistent cookies are both removed, then persisted with sync
            // below Lollipop or with flush from Lollipop on.
            CookieSyncManager.createInstance(mContext.get());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        }
    }

    @JavascriptInterface
    public void detailJump(String target, String sourceid, String url, String title) {
        Log.i("SampleDev", "detailJump");
        // Without an injected dispatch service, the jump is dropped without notice.
        if (dispatchNewsDetailService != null) {
            dispatchNewsDetailService.startNewsDetailActivity(target, sourceid, url, title);
        }
    }
}
