/*
 * RxJava Observer that passes each emitted value to onSuccess and turns every error into a
 * ResultException for onFail. An existing ResultException passes through unchanged. A Retrofit
 * HttpException keeps its HTTP status as the code, so a 404 gives code 404. Any other error gets
 * NETWORK_ERROR (-1).
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求结果回调：成功交给 onSuccess，任何失败都包装成 ResultException 交给 onFail
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public static final int NETWORK_ERROR = -1;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ResultException) {
            onFail(e);
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            onFail(new ResultException(code, "服务器错误(" + code + ")", e));
        } else {
            onFail(new ResultException(NETWORK_ERROR, "网络连接失败，请稍后重试", e));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
