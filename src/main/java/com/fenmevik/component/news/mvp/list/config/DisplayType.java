/*
 * String codes for how a single list item is drawn; several names share one value, so equals
 * cannot tell those names apart.
 */
package com.fenmevik.component.news.mvp.list.config;

public interface DisplayType {

    String NO_IMAGE_TITLE = "0";
    //TODO ic_vector_default_card  云峰号列表
    String CARD_TYPE = "20";
    //TODO ic_vector_default_grid_four   云峰号列表
    String GRID_FOUR = "21";

    String LEFT_IMAGE_TITLE = "14";
    //TODO ic_vector_default_lunbo
    String SLIDE = "11";
    String TEXT_GIF = "9";
    String TEXT_IMAGE = "8";
    String TEXT = "5";
    //TODO ic_vector_default_lunbo
    String LIVE_NEWS_WITH_IMAGE = "6";
    String LIVE_NEWS = "7";
    String ONE_IMAGE_TITLE = "3";
    String ONE_IMAGE_TITLE2 = "4";
    String THREE_IMAGE_TITLE = "13";
    String IMAGE_VIDEO = "22";
    //TODO 点击无任何事件
    String LARGE_IMAGE_NO_TITLE = "22";
    /**
     * Same 14 as LEFT_IMAGE_TITLE; no code test in the chooser matches 14, so these reach the
     * ItemsBean check or the default.
     */
    String LEFT_IMAGE_TITLE_VIDEO = "14";
    String RIGHT_IMAGE_TITLE = "16";
    //脚标
    String suffix = "ITEM";
    String GOVERNMENT_AFFAIRS="52";

    String THREE_IMAGE_WITH_TITLE_DETAIL = "13";

    //直播
    String LIVE = "666";

    //短视频列表
    String SHORT_VIDEO_ITEM = "24";

    String RECOMMEND_VIDEO = "18";

    String BAO_LIAO = "10";
}
