/*
 * Groups integer and string codes for news tabs, block kinds, list item styles and detail targets
 * into nested holders of static constants.
 */
package com.fenmevik.component.news.mvp.list.config;

public class Constant {
    //tab页面类型
    public static class TabType {
        public static final int AskPolicyTab = 23;
        public static final int MicroMatrixTab = 24;
        public static final int LiveStreamTab = 25;
        public static final int SubjectTab = 26;
        public static final int CommonTab = 20;
        public static final int RecommendTab = 21;
        public static final int RecommendPolitical = 22;
        public static final int TVTab = 29;
        public static final int RadioTab = 30;
        public static final int LinkAskPolicyTabByVerify = 34;

    }

    //内容定义类型
    public static class SubType {
        /**
         * All but Subject equal the number after BLOCK in a BlockType code, e.g. Banner 1 and
         * BANNER BLOCK1, CAROUSEL 40 and BLOCK40; there is no BLOCK7.
         */
        public static final int Subject = 7;
        public static final int Banner = 1;
        public static final int RecommendVod = 0;
        public static final int HotNew = 3;
        public static final int Report = 2;
        public static final int RecommendNews = 8;
        public static final int MicroMatrixIcon = 31;
        public static final int MicroMatrixList = 32;
        public static final int SpecialListColumn = 37;
        public static final int MenuButton = 28;
        public static final int CAROUSEL=40;
    }


    //新闻列表项数据类型
    public static class NewsType {
        /**
         * These are ints, so THREE_IMG_OTHER 13 and LEFT_IMG_VIDEO 14 equal DisplayType's string
         * codes 13 and 14 only after a conversion.
         */
        public static final int LEFT_IMG = 1;
        public static final int THREE_IMG = 2;
        public static final int BigImage = 3;
        public static final int BigImageVideo = 4;
        public static final int THREE_IMG_OTHER = 13;
        public static final int LEFT_IMG_VIDEO = 14;
    }

    //新闻详情跳转类型
    public static class NewsDetailType {
        /**
         * Lower-case string values; equals is case-sensitive, so NEWS does not match the text
         * News.
         */
        public static final String NEWS = "news";
        public static final String EVENTS = "events";
        public static final String VIDEO = "video";
        public static final String ALBUM = "album";
        public static final String LIVE = "live";
        public static final String LINK = "link";
    }
}
