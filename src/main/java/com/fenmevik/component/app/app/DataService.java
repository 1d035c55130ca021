/*
 * Declares Retrofit endpoints whose Observable methods start their request only when subscribed,
 * while the one-argument downloadApk returns a Call that the caller must execute or enqueue. Both
 * downloadApk overloads are marked Streaming, so the body is read from the connection rather than
 * buffered whole. The Range overload lets a caller fetch one segment of a file. Most paths come
 * from Api; advertTop's path has no leading slash, so it resolves relative to the base URL's path.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.save.UIBean;
import com.githun.lvbing.mysplashview.Advert;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 服务地址
 */
public interface DataService {
    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null.
     */
    @GET(Api.app)
    Observable<BaseEntity<AppUpgrade>> app(@Query("sku") String sku, @Query("type") int type, @Query("v") String version);

    @GET(Api.privacy)
    Observable<BaseEntity<PrivacyEntity>> privacy(@Query("sku") String sku, @Query("privacy_version_client") String privacyVersionClient);

    /**
     * 分段下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Header("Range") String range, @Url String url);

    /**
     * 下载apk
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

    //启动页广告图片
    @GET(Api.advert)
    Observable<BaseEntity<ArrayList<Advert>>> advert();

    //首页弹广告
    @GET("advert/top")
    Observable<BaseEntity<List<UIBean>>> advertTop();
}
