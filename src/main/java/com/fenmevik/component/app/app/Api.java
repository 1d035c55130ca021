/*
 * Relative server paths used by DataService's GET annotations, plus a separate key-name constant.
 */
package com.fenmevik.component.app.app;

/**
 * ================================================
 * 存放一些与服务器交互的常量
 * ================================================
 */
public interface Api {
    String app = "/app";
    String privacy = "/app/privacy";
    //广告
    String advert = "/advert";
    String PUSH_KEY = "PUSH_KEY";
}
