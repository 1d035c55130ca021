/*
 * Plain data holder for one album with read-only getters; nothing in the class assigns a field, so
 * each keeps its Java default, 0 or null, unless code outside the class writes it.
 */
package com.fenmevik.component.commonpage.mvp.album.entity;

import java.util.List;

/**
 * 图集：thumbs 为各张图片和它的说明；is_favorite 为 1 表示已收藏，no_comment 为 1 时不能评论，comment 为评论数
 */
public class Album {
    private int id;
    private String name;
    private String intro;
    private String thumb;
    private String wap_url;
    private int is_favorite;
    private int no_comment;
    private int comment;
    /**
     * Can be null as well as empty, so code that iterates it must check both.
     */
    private List<ThumbsBean> thumbs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWap_url() {
        return wap_url;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getNo_comment() {
        return no_comment;
    }

    public int getComment() {
        return comment;
    }

    public List<ThumbsBean> getThumbs() {
        return thumbs;
    }

    /**
     * Pairs a thumb string with an intro string and, like the outer class, exposes only getters.
     */
    public static class ThumbsBean {
        private String thumb;
        private String intro;

        public String getThumb() {
            return thumb;
        }

        public String getIntro() {
            return intro;
        }
    }
}
