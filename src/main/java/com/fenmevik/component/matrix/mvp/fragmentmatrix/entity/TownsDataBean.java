/*
 * Models a column page response: optional cover and logo images plus an ordered list of blocks.
 * Each block has a numeric type, an id and a name, and carries either a grid of sub-categories or
 * a list of items. The outer classes expose only getters, so their fields are filled by
 * reflection. SubCategoryBean also has setters, so client code can build or adjust entries and set
 * its categoryLevel.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.entity;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * columns_new/{id} 的数据：乡镇栏目（区块 42 乡镇列表、121 链接）或矩阵号（cover、logo，区块 45 新闻、65 简介）。
 */
public class TownsDataBean {

    private String cover;
    private String logo;
    /**
     * The getter returns this same list object, so a caller that changes it changes it for every
     * holder of this bean.
     */
    private LinkedList<BlockBean> block;

    public String getCover() {
        return cover;
    }

    public String getLogo() {
        return logo;
    }

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {

        /**
         * Block type is an int, while sub-categories and items carry a String type, so the two
         * must be compared differently.
         */
        private int type;
        private String id;
        private String name;
        /**
         * sub_category and items stay null unless filled, so a block that carries only one kind
         * leaves the other null, and callers must check it before iterating.
         */
        private List<SubCategoryBean> sub_category;
        private LinkedList<ItemsBean> items;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        /**
         * 宫格里的一项（乡镇 / 链接），放进 Bundle 传给 FragmentMatrix，所以要能序列化。
         */
        public static class SubCategoryBean implements Serializable {

            /**
             * 客户端算出的级别：所在区块的序号（从 1 起）
             */
            private int categoryLevel;
            private String id;
            private String type;
            private String name;
            private String redirect_url;

            public int getCategoryLevel() {
                return categoryLevel;
            }

            public void setCategoryLevel(int categoryLevel) {
                this.categoryLevel = categoryLevel;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public void setRedirect_url(String redirect_url) {
                this.redirect_url = redirect_url;
            }
        }

        /**
         * Serializable like SubCategoryBean, but read-only: its fields have getters only.
         */
        public static class ItemsBean implements Serializable {

            private String id;
            private String type;
            private String title;
            private String redirect_url;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }
    }
}
