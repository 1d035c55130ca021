/*
 * Declares the Retrofit endpoints for the news list, each returning an RxJava Observable that runs
 * the request when subscribed. Column pages come from columns_new/{id} with a page number, the
 * navigation from menu, and subscribe, unsubscribe and sort change a user's columns;
 * getGovAffairList posts a form map to a URL the caller passes. Header annotations add a
 * Domain-Name value, and token:true on the matrix list, menu, subscribe, unsubscribe and sort
 * calls.
 */
package com.fenmevik.component.news.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.news.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.news.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.news.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.news.mvp.navigation.entity.MenuEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsListService {

    @GET("columns_new/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id, @Query("page") int page);

    /**
     * 云峰号
     * @param id id
     * @param sub 是否有关注头部
     * @return o
     */
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewsListEntity>> getMatrixNewsList(@Path("id")String id,@Query("show_subscribe")int sub,@Query("page")int page);

    @GET("menu")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    @GET
    Observable<String> getRequest(@Url String url);

    /**
     * @param sub_id id
     * @return o
     */
    @GET("columns_new/subscribe/{id}")
    @Headers("token:true")
    Observable<BaseEntity> subscribe(@Path("id") String sub_id);

    /**
     * @param sub_id id
     * @return o
     */
    @GET("columns_new/unsubscribe/{id}")
    @Headers("token:true")
    Observable<BaseEntity> unsubscribe(@Path("id") String sub_id);

    @FormUrlEncoded
    @POST("columns_new/sort")
    @Headers("token:true")
    Observable<BaseEntity> sort(@Field("data") String data,@Field("type")String type);

    @GET("advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

    /**
     * 政务号
     * @param url url
     * @param params 表单参数
     * @return o
     */
    @FormUrlEncoded
    @Headers("Domain-Name: service-i")
    @POST
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url,
                                                               @FieldMap Map<String,String> params);

}
