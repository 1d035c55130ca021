/*
 * Holds the string codes that name list blocks by viewType; the layout chooser in
 * NewsListFragmentModule compares item view types against them with equals.
 */
package com.fenmevik.component.news.mvp.list.config;

/**
 * 新闻列表类型
 */

public interface BlockType{

    /**
     * Written as Unicode escapes and, unlike the other constants, does not follow the BLOCK
     * pattern.
     */
    String CHANGE_ADDRESS_FLAG_NAME = "\u516d\u6a2a";

    //推荐新闻列表
    String RECOMMEND_NEWS = "BLOCK8";
    String RECOMMEND_NEWS2 = "BLOCK78";

    //微报合集
    String SPECIALLISTCOLUMN = "BLOCK37";
    //头条
    String SHOT_TV = "BLOCK16";

    //顶部banner
    String BANNER = "BLOCK1";

    //快讯
    String EXPRESS = "BLOCK2";

    //热点
    String HOT_NEWS = "BLOCK3";

    String MATRIX_INTRO = "BLOCK65";

    //选题
    String SUBJECT = "BLOCK20";

    //热点视频
    String HOT_VIDEOS = "BLOCK5";

    //轮播
    String CAROUSEL = "BLOCK40";

    //直播
    String LIVE = "BLOCK61";

    //云峰号列表
    String MATRIX_LIST = "BLOCK45";
    String NEW_MATRIX_LIST = "BLOCK42";

    //固定云峰号列表
    String NEW_SUBSCRIBE_MATRIX_LIST = "BLOCK139";

    //新选题
    String NEW_SUBJECT = "BLOCK136";
    String LINK_SUBJECT = "BLOCK129";

    //推荐
    String RECOMMENDVOD = "BLOCK0";

    /**
     * The bare prefix shared by every code here except CHANGE_ADDRESS_FLAG_NAME, e.g. BLOCK plus
     * 40 gives CAROUSEL.
     */
    String BLOCK = "BLOCK";

    String TWO_IMAGES_ONE_ROW = "BLOCK10";

    //直播流
    String LIVE_STREAM = "BLOCK25";
    //微矩阵
    String MICROMATRIXICON = "BLOCK31";
    String MICROMATRIXLIST = "BLOCK32";

    //菜单按钮
    String MENU_BUTTON = "BLOCK28";

    //领导留言
    String GOVERNMENT_AFFAIRS = "BLOCK52";

    String ShortVideo = "BLOCK43";

    String ReadPaper2 = "BLOCK70";

    //短视频
    String DUAN_VIDEO = "BLOCK97";

    String NewShortVideo = "BLOCK128";
    //直播
    String IDIOT_LIVE = "BLOCK123";

    /**
     * Compared with exact equals, so BLOCK123112 never matches IDIOT_LIVE's BLOCK123 even though
     * it starts with it.
     */
    String LIVE_BANNER = "BLOCK123112";
}
