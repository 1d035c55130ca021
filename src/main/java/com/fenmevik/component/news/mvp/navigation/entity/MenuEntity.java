/*
 * Holds the channel menu: getSub() lists the selected channels as SubBean, and OtherBean describes
 * channels not selected; every field is private with only a getter.
 */
package com.fenmevik.component.news.mvp.navigation.entity;

import java.util.List;

/**
 * 新闻频道菜单 (menu): the channels shown as tabs.
 */
public class MenuEntity {

    /**
     * Stays null until filled, so getSub() returns null rather than an empty list when no channels
     * were set.
     */
    private List<SubBean> sub;

    public List<SubBean> getSub() {
        return sub;
    }

    /**
     * 已选频道. type picks the page (NewsNavigationAdapter), e.g. "47" 电视直播; any other type is a
     * news list.
     */
    public static class SubBean {
        private String id;
        private String name;
        private String type;
        private String link_url;
        /**
         * sort is a String, so ordering by it as text puts "10" before "9"; parse it first for
         * numeric order.
         */
        private String sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getSort() {
            return sort;
        }
    }

    /**
     * 未选频道
     */
    public static class OtherBean {
        private String id;
        private String name;
        private String sort;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSort() {
            return sort;
        }
    }
}
