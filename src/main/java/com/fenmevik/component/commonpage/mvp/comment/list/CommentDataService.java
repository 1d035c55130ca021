/*
 * Declares the two HTTP calls for comments: a paged list fetch for one target ID and a
 * form-encoded post of a new comment. Both send the same two headers, and each returns an
 * Observable that the model passes straight to the presenter.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentDataService {

    /**
     * Fetches one page of comments for target id; callers start page at 1.
     */
    @GET("comments/{id}")
    @Headers({"Domain-Name: wenling", "token:true"})
    Observable<BaseEntity<LinkedList<CommentEntity>>> comments(@Path("id") int id, @Query("page") int page);

    /**
     * The field map becomes the form body as given, so its keys decide which fields are posted.
     */
    @Headers({"Domain-Name: wenling", "token:true"})
    @FormUrlEncoded
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> fieldMap);
}
