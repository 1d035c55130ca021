/*
 * Declares the Retrofit calls of the matrix module, each returning an RxJava Observable of the
 * server's BaseEntity wrapper. Each path's {id} is filled from the id argument, so town("7")
 * requests columns_new/7. Every call except townDetail carries a token header set to true.
 * townDetail requests the same town path with a page query parameter and without that header.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataService {

    //乡镇大家长
    @Headers({"token:true"})
    @GET(Api.town)
    Observable<BaseEntity<TownsDataBean>> town(@Path("id") String id);

    //乡镇大家长
    @GET(Api.town)
    Observable<BaseEntity<TownsDataBean>> townDetail(@Path("id") String id, @Query("page") int page);


    //新闻详情
    @Headers({"token:true"})
    @GET(Api.news_detail)
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);

    //订阅
    @Headers({"token:true"})
    @GET(Api.subscribe)
    Observable<BaseEntity> subscribe(@Path("id") String id);

    //取消订阅
    @Headers({"token:true"})
    @GET(Api.unsubscribe)
    Observable<BaseEntity> unsubscribe(@Path("id") String id);


}
