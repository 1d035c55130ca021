/*
 * Holds one tip with id, image, title, creation time and review status. Fields have no setters or
 * constructor, so values can only arrive by reflection.
 */
package com.fenmevik.component.fact.mvp.FactList.entity;

/**
 * 一条爆料。status 1 已审核，其他未审核；create_at 为秒（字符串）。
 */
public class Tip {
    private int id;
    private String image;
    private String title;
    private String create_at;
    private int status;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_at() {
        return create_at;
    }

    public int getStatus() {
        return status;
    }
}
