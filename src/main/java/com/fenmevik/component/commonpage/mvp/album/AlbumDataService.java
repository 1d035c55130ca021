/*
 * Retrofit interface for the album endpoints: fetch an album by id, post a comment from form
 * fields, and add or remove a favorite; each call returns an RxJava Observable of the BaseEntity
 * wrapper.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlbumDataService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative comments path.
     */
    @GET("/albums/{id}")
    Observable<BaseEntity<Album>> albums(@Path("id")int id);
    /**
     *提交评论
     */
    @Headers({"Domain-Name: wenling", "token:true"})
    @FormUrlEncoded
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String,String> map);


    /** 收藏图集 */
    @FormUrlEncoded
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int primaryId);

    /** 取消收藏 */
    @DELETE("/user/favorites/{id}")
    Observable<BaseEntity> deleteFavority(@Path("id")int id);
}
