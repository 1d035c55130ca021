package com.fenmevik.component.news.mvp.navigation.entity;

/**
 * 频道排序 (columns_new/sort), sent as a JSON list of {id, sort}.
 */
public class SortBean {

    private String id;
    private int sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
