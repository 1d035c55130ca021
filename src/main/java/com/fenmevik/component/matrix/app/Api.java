/*
 * Holds the server constants for the matrix module: the activity domain and the relative paths
 * whose {id} DataService's Retrofit calls fill in.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonsdk.utils.AppUtil;

public interface Api {

    String ACTIVITY_DOMAIN = activityDomain();

    /**
     * Both build types return the same host.
     */
    static String activityDomain() {
        if (AppUtil.isDebug()) {
            return "https://i.newsportal.example";//内测环境也是线上
        } else {
            return "https://i.newsportal.example";
        }
    }


    String Matrix = "matrix";

    //乡镇
    String town = "columns_new/{id}";

    //新闻详情
    String news_detail = "/news/{id}";

    //订阅
    String subscribe = "columns_new/subscribe/{id}";

    //取消订阅
    String unsubscribe = "columns_new/unsubscribe/{id}";

}
