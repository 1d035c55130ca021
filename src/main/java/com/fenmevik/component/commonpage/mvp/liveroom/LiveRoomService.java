/*
 * Declares the Retrofit endpoint for live room details: a GET to the path in Api.live_detail, with
 * the room id sent as the id query parameter and a fixed header on each call.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.fenmevik.component.commonpage.app.Api;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface LiveRoomService {

    /**
     * 带上登录 token，返回的收藏状态是当前用户的
     */
    @Headers({"token:true"})
    @GET(Api.live_detail)
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(@Query("id") String id);
}
