// Stand-in for the RxErrorHandler library (not served by any registry): written from its callers in this app.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.support.annotation.NonNull;

import timber.log.Timber;

/**
 * Told of every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);

    ResponseErrorListener EMPTY = (context, t) -> Timber.w(t, "request failed");
}
