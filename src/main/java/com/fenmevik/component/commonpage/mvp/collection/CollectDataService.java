/*
 * Declares the Retrofit endpoints for liking media, posting a comment, and removing or adding a
 * favorite. Each method returns an RxJava Observable, and every call carries the same two headers.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CollectDataService {
    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("interact/media_like")
    Observable<BaseEntity<MediaAssetsLikeBean>>  likeMediaAssets(@Field("data_id") String data_id);

    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path, and the one in addfavorites, from the
     * host root. Any path on the base URL is dropped, unlike the relative media_like and comments
     * paths.
     */
    @Headers({"Domain-Name: wenling", "token:true"})
    @DELETE("/user/favorites/{id}")
    Observable<BaseEntity> deleteFavorite(@Path("id") int id);

    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int id);
}
