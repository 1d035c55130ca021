package com.fenmevik.component.moduleactivity.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 活动模块的接口。每个请求都带 token，服务器据此给出当前用户的报名状态 (is_signup)。
 */
public interface DataService {

    //活动列表，每页 10 条
    @GET("/events/getList")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<ActivityEntity>>> getEvents(@Query("page") int page);

    //活动详情
    @GET("/events/getDetail")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<ActivityDetail>> getEventsDetail(@Query("id") String id);

    //报名：event_id, mobile, user_name
    @FormUrlEncoded
    @POST("/events/signup")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Call<BaseEntity> signup(@FieldMap Map<String, String> map);
}
