/*
 * Declares the Retrofit endpoints for account, login, points, invitation and personal-list
 * requests; RefreshModel shows the repository manager turning it into a working service. Each
 * method returns an RxJava Observable, so no request goes out until something subscribes, and most
 * replies are wrapped in BaseEntity. A Domain-Name header names one of the keys MineUser, points
 * or YuHang, and the type and token headers are sent as the literal strings written here.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountriesBean;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointDetailBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataService {

    @POST(Api.registerByMobile)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> registerByMobile(@Body Map<String,String> param);
    /**
     * The path has no leading slash, unlike most MineUser calls, and the type header is UserPoint
     * although the domain key is MineUser; the request goes out with exactly these values.
     */
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    @POST(Api.CLOSE_MY_ACCOUNT)
    Observable<BaseEntity> closeMyAccount(@Body Map<String, String> param);
    //获取当前积分
    @POST(Api.queryMyPoints)
    @Headers({"Domain-Name: points", "type:UserCenter", "token:true"})
    Observable<BaseEntity<UserPointBean>> queryMyPoints();
    //获取验证码
    @POST(Api.getVerifyCodeByMobile)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String,Object> body);

    //更改个人信息
    @POST(Api.UPDATE_BY_USER)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> updateByUser(@Body Map<String,String> param);

    //检验邀请码
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    @POST(Api.checkInvitation)
    Observable<BaseEntity> checkInvitation(@Body  Map<String,String> param);
    /**
     * 后台登陆验证成功，返回的sessionID去换用户信息
     * @param sessionID sessionID
     */
    @GET("/getUserInfoBySessionId/{sessionID}")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> getUserInfoBySessionId(@Path("sessionID") String sessionID);


    /**
     * login and oauthLogin differ only in path: both post the caller's map unchanged.
     */
    @POST(Api.LOGIN)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> login(@Body Map<String,String> param);

    @POST(Api.OAUTH_LOGIN)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> oauthLogin(@Body Map<String,String> param);

    /**
     * Both aboutUs overloads hit the same path; this one sends the YuHang Domain-Name header and
     * no query.
     */
    @GET(Api.SITE_INFO)
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<News>> aboutUs();

    /**
     * This overload adds a tag query but sends no Domain-Name header, e.g. tag "about" gives
     * news/site_info?tag=about.
     */
    @GET(Api.SITE_INFO)
    Observable<BaseEntity<News>> aboutUs(@Query("tag") String tag);

    @POST(Api.RESET_PWD_PO_LOGIN)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPwdPoLogin(@Body Map<String,String> param);

    @POST(Api.resetPwdPo)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPwdPo(@Body Map<String,String> param);

    /**
     * RefreshModel calls this with the stored session id, sent as the session_id query parameter,
     * and keeps the returned PersonalInfo and its token.
     */
    @GET(Api.GET_TOKEN_BY_SESSION_ID)
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionId(@Query("session_id") String sessionId);

    /**
     * Like the other user calls on YuHang it carries token:true, so the server ends that session.
     */
    @GET(Api.LOGIN_OUT)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<Boolean>> logout();

    /**
     * The reply type CountriesBean is not wrapped in BaseEntity, so it is parsed straight from the
     * response body.
     */
    @POST(Api.COUNTRIES)
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<CountriesBean> getCountriesList(@Body Map<String,Object> param);

    @GET(Api.info)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<PersonalInfo>> info();

    /**
     * This is the only PUT; the map is sent as the body.
     */
    @PUT(Api.bind)
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> bind(@Body Map<String,String> param);

    /**
     * Builds the URL from a column id and a page, e.g. columnID "12" and page 2 give
     * columns_new/12?page=2.
     */
    @GET("columns_new/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String columnID, @Query("page") int page);

    /**
     * personEventList, userComments and favorites page the same way, e.g. page 1 and perPage 20
     * add ?page=1&per_page=20.
     */
    @GET(Api.MY_ACTIVITY_LIST)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonActivity>>> personEventList(@Query("page") int page, @Query("per_page") int perPage);

    @Multipart
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.AVATAR)
    Observable<BaseEntity> avatar(@Part MultipartBody.Part file,@Part("sourceId") RequestBody sourceId);

    @GET(Api.COMMENTS)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonComment>>> userComments(@Query("page") int page, @Query("per_page") int perPage);

    @GET(Api.FAVORITE)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MyFavority>>> favorites(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Retrofit URL-encodes the value into {id}, e.g. id "42" gives /user/favorites/42.
     */
    @DELETE(Api.DELETE_FAVORITES)
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") String id);

    @FormUrlEncoded
    @Headers({"Domain-Name: YuHang", "token:true"})
    @POST(Api.FEEDBACK)
    Observable<BaseEntity> feedback(@FieldMap Map<String, String> param);

    /**
     * Posts with no body and no token header, unlike queryMyPoints on the same domain key.
     */
    @Headers({"Domain-Name: points", "type:UserCenter"})
    @POST(Api.getPointsRemark)
    Observable<BaseEntity> getPointsRemark();

    /**
     * The Object-valued map lets numbers and nested values be posted as they are, leaving their
     * encoding to the converter.
     */
    @Headers({"Domain-Name: points", "type:UserPoint"})
    @POST(Api.doAction)
    Observable<BaseEntity> doAction(@Body  Map<String,Object> param);


    //获取邀请码和总数
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.getInvitationAndTotal)
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();

    //积分总额明细

    @POST(Api.queryMyPointsPageList)
    @Headers({"Domain-Name: points", "type:UserCenter"})
    Observable<BaseEntity<UserPointDetailBean>> queryMyPointsPageList(@Body  Map<String,Object> param);

    //积分规则
    @POST(Api.queryMyPointsRuleToday)
    @Headers({"Domain-Name: points", "type:UserCenter"})
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> queryMyPointsRuleToday();

    //根据日期查找积分
    @POST(Api.queryMyPointsRuleByDateList)
    @Headers({"Domain-Name: points", "type:UserCenter"})
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryMyPointsRuleByDateList(@Body  Map<String,Object> param);
    //邀请详情
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST(Api.queryMyInvitationList)
    Observable<BaseEntity<LinkedList<Invitee>>> queryMyInvitationList(@Body  Map<String,String> param);
}
