/*
 * Unit-tests BaseEntity's success rule and BaseObserver without Robolectric. One anonymous
 * observer records what reaches onSuccess and onFail in two fields, and each test subscribes it to
 * a one-shot Observable. A reply that parses is delivered to onSuccess whatever its code. Errors
 * of the stream reach onFail as ResultException.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The response wrapper's success rule and BaseObserver's success and failure paths. */
public class BaseObserverTest {
    /**
     * Set only by the observer's callbacks; JUnit creates a new instance per test, so both start
     * null.
     */
    private Object success;
    private Throwable failure;

    private final BaseObserver<BaseEntity<String>> observer = new BaseObserver<BaseEntity<String>>() {
        @Override
        public void onSuccess(BaseEntity<String> entity) {
            success = entity;
        }

        @Override
        public void onFail(Throwable e) {
            failure = e;
        }
    };

    /**
     * The TypeToken keeps the generic type so Gson parses data as a String.
     */
    private static BaseEntity<String> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseEntity<String>>() {}.getType());
    }

    @Test
    public void onlyCode200IsSuccess() {
        // Code 200 counts as success; 401 does not, and its msg is kept for the caller.
        BaseEntity<String> ok = parse("{\"code\":200,\"msg\":\"成功\",\"data\":\"x\"}");
        assertTrue(ok.isSuccess());
        assertEquals("x", ok.getData());
        BaseEntity<String> refused = parse("{\"code\":401,\"msg\":\"请先登录\",\"data\":null}");
        assertFalse(refused.isSuccess());
        assertEquals("请先登录", refused.getMsg());
    }

    @Test
    public void deliveredReplyGoesToOnSuccessEvenWhenRefused() {
        // data is absent and the code is 500, yet the reply still reaches onSuccess, so checking
        // the code is left to onSuccess.
        BaseEntity<String> refused = parse("{\"code\":500,\"msg\":\"失败\"}");
        Observable.just(refused).subscribe(observer);
        assertEquals(refused, success);
        assertNull(failure);
    }

    @Test
    public void everyFailureReachesOnFailAsResultException() {
        // An HTTP 404 keeps its status as the error code.
        Response<Object> notFound = Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "no"));
        Observable.<BaseEntity<String>>error(new HttpException(notFound)).subscribe(observer);
        assertEquals(404, ((ResultException) failure).getErrCode());

        // An IOException becomes NETWORK_ERROR with a non-empty message; success stays null
        // because neither stream emitted an item.
        Observable.<BaseEntity<String>>error(new IOException("refused")).subscribe(observer);
        ResultException offline = (ResultException) failure;
        assertEquals(BaseObserver.NETWORK_ERROR, offline.getErrCode());
        assertTrue(offline.getErrMsg().length() > 0);
        assertNull(success);
    }
}
