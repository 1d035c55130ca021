package com.fenmevik.component.news.mvp.navigation.entity;

/**
 * advert/top 的一项; the second one is the image above the news tabs.
 */
public class AdvertTopBean {

    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
