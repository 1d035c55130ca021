package com.fenmevik.moduletv.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 电视模块的接口
 */
public interface TvDataService {

    //直播、广播频道（不带节目单）
    @GET("tv/channels")
    Observable<BaseEntity<List<TvProgram>>> getLivesAndBroadcastTab();

    //频道当天的节目单
    @GET("tv/channels/{id}/programs")
    Observable<BaseEntity<TvProgram>> getPrograms(@Path("id") int id);

    //点播
    @GET("tv/vod")
    Observable<BaseEntity<LinkedList<VodBean>>> vod();
}
