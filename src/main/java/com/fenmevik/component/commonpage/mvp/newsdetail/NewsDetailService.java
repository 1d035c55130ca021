/*
 * Declares the Retrofit call for one news item. The id fills the id path placeholder in
 * Api.news_detail, and the body arrives wrapped in BaseEntity as an RxJava Observable.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface NewsDetailService {

    /**
     * 带上登录 token，返回的收藏状态是当前用户的
     */
    @Headers({"token:true"})
    @GET(Api.news_detail)
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);
}
