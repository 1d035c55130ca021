package com.fenmevik.component.fact.app;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 爆料模块的接口，走 commonpage 模块登记的域名（Api.COMMON_PAGE_DOMAIN_NAME，即 wenling）。
 */
public interface DataService {

    //爆料列表，每页 10 条
    @GET("/report/list")
    @Headers({"Domain-Name: wenling"})
    Observable<BaseEntity<List<Tip>>> tipList(@Query("page") int page);
}
