/*
 * Sets up networking and app start-up for the app module. applyOptions maps two domain names to
 * base URLs and installs an OkHttp interceptor, and injectAppLifecycle adds two start-up hooks.
 * The interceptor reads the saved token and sessionId on every request, so a login or logout takes
 * effect on the next call without rebuilding the client.
 */
package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.matrix.app.Api;
import com.fenmevik.component.resyuhang.BuildConfig;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Request;

/**
 * ================================================
 * App 的全局配置信息在此配置, 需要将此实现类声明到 AndroidManifest 中
 * 请求地址, 各模块的 Domain-Name, 带 "token:true" 头的请求换上登录 token,
 * 带 "type" 头的 (用户中心和积分) 请求带上登录的 sessionId
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * Keys for RetrofitUrlManager: a request whose "Domain-Name" header carries one of these is
     * sent to the URL registered for it in applyOptions.
     */
    public static final String YUHANG_DOMAIN_NAME = "YuHang";
    public static final String SERVICE_I_DOMAIN_NAME = "service-i";

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        RetrofitUrlManager.getInstance().putDomain(YUHANG_DOMAIN_NAME, BuildConfig.PUBLIC_DOMAIN_URL);
        RetrofitUrlManager.getInstance().putDomain(SERVICE_I_DOMAIN_NAME, Api.ACTIVITY_DOMAIN);
        builder.baseurl(BuildConfig.PUBLIC_DOMAIN_URL)
                .okhttpConfiguration((appContext, okhttpBuilder) -> okhttpBuilder.addInterceptor(chain -> {
                    Request request = chain.request();
                    // "token: true" is only a marker. It is replaced by the saved token, or
                    // dropped when none is saved, so the literal "true" never reaches the server.
                    // Any other value is passed through unchanged.
                    if ("true".equals(request.header("token"))) {
                        String token = UserConfigUtil.getToken();
                        Request.Builder newRequest = request.newBuilder().removeHeader("token");
                        if (!TextUtils.isEmpty(token)) {
                            newRequest.header("token", token);
                        }
                        request = newRequest.build();
                    }
                    // 用户中心和积分的请求（带 "type" 头）以登录的 sessionId 认人
                    String sessionId = UserConfigUtil.getSessionId();
                    // Runs after the token step, on the request that step may have rebuilt.
                    // header() replaces any sessionId already set, and the "type" header itself
                    // stays on the request.
                    if (request.header("type") != null && !TextUtils.isEmpty(sessionId)) {
                        request = request.newBuilder().header("sessionId", sessionId).build();
                    }
                    return chain.proceed(request);
                }));
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Added before AppLifecyclesImpl, so a delegate that walks the list in order has Utils
        // initialised before that hook's onCreate.
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            @Override
            public void onCreate(@NonNull Application application) {
                Utils.init(application);
            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
