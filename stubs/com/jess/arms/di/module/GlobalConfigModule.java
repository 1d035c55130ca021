// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.GsonBuilder;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

/**
 * What the ConfigModules set: base URL, OkHttp and Gson configuration, the error listener.
 */
public class GlobalConfigModule {
    final String baseUrl;
    final OkhttpConfiguration okhttpConfiguration;
    final GsonConfiguration gsonConfiguration;
    final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        baseUrl = builder.baseUrl;
        okhttpConfiguration = builder.okhttpConfiguration;
        gsonConfiguration = builder.gsonConfiguration;
        responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public GsonConfiguration getGsonConfiguration() {
        return gsonConfiguration;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return responseErrorListener;
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private OkhttpConfiguration okhttpConfiguration;
        private GsonConfiguration gsonConfiguration;
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;

        /**
         * Takes any string here, while MVPArms' baseurl throws a NullPointerException for an empty
         * URL.
         */
        public Builder baseurl(@NonNull String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        /**
         * A null listener stays null here, while MVPArms falls back to
         * ResponseErrorListener.EMPTY.
         */
        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
