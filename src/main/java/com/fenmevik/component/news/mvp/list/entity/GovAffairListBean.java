/*
 * Holds the parsed gov-affair service list: categories, each wrapping an items object whose list
 * holds the service entries. Only categories act as adapter rows, their row kind being a display
 * type set after parsing, and each category's name doubles as its identity when rows are diffed.
 */
package com.fenmevik.component.news.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * 政务服务列表 (the gov-affair block's setting url): categories, each with its entries.
 */
public class GovAffairListBean {

    /**
     * No default: stays null when nothing fills it, so callers must check before iterating.
     */
    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    /**
     * 一个分类. Its row kind is the display type the presenter gives it (not sent by the server).
     */
    public static class CategoryInfoBean implements ViewTypeItem {
        /**
         * transient keeps it out of serialization, so it is null after parsing and getViewType
         * returns null until setDisplayType is called.
         */
        private transient String displayType;
        private String name;
        /**
         * A single object, not a list; the entries sit one level deeper, in items.list.
         */
        private ItemsBean items;

        @Override
        public String getViewType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getName() {
            return name;
        }

        public ItemsBean getItems() {
            return items;
        }

        public static class ItemsBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * 一个服务入口
             */
            public static class ListBean {
                private int id;
                private String name;
                private String intro;
                private String logo;
                private String link;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLogo() {
                    return logo;
                }

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
