/*
 * Holds one on-demand list item behind getters only; VodHolder shows its thumb and name.
 */
package com.fenmevik.moduletv.mvp.vod.entity;

/**
 * 点播栏目：app_style 0 进详情
 */
public class VodBean {

    private int id;
    private String name;
    private String thumb;
    private int app_style;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public int getApp_style() {
        return app_style;
    }
}
